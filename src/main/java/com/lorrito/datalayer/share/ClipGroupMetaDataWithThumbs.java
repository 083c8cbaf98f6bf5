/*
 * Adds a Thumb list at seqNo 2600, after the parent's last field at 2500.
 */
package com.lorrito.datalayer.share;

import com.lorrito.datalayer.binPack.PackAttribute;

import java.util.List;

public class ClipGroupMetaDataWithThumbs extends ClipGroupMetaData {
    @PackAttribute(seqNo = 2600)
    public List<Thumb> thumbs;

    /**
     * Delegates to the parent, so the thumbs are left out of the text.
     */
    @Override
    public String toString() {
        return super.toString();
    }
}
