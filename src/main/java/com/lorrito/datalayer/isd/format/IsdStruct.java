/*
 * Holds a clip group's metadata, name, group id and active clip id; VpdPackage extends it with the
 * clips.
 */
package com.lorrito.datalayer.isd.format;

import com.lorrito.datalayer.share.ClipGroupMetaData;
import com.lorrito.datalayer.share.Guid;

/**
 * ISD Base object, include ISD File Structure
 *
 */

public class IsdStruct {
    public ClipGroupMetaData meta;
    public com.lorrito.datalayer.share.Guid activeClipId;
    public com.lorrito.datalayer.share.Guid groupId;
    public String name;
}
