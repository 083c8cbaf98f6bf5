/*
 * Adds a clip source to the group fields; Load sets a file-backed one, but any ClipDataProvider
 * may be set.
 */
package com.lorrito.datalayer.isd.op;

import com.lorrito.datalayer.isd.format.IsdStruct;

/**
 * VpdPackage is a collection of multiple ClipData.
 *
 */
public class VpdPackage extends IsdStruct {
    ClipDataProvider ClipData;

    public ClipDataProvider getClipData() {
        return ClipData;
    }

    public void setClipData(ClipDataProvider clipData) {
        ClipData = clipData;
    }
}
