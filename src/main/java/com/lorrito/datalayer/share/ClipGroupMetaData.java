/*
 * Describes a clip group by version, last update time, device width and height, owner and
 * password. cloneToClipGroupMetaDataWithThumbs copies these six fields into the subclass that adds
 * a Thumb list, since an existing instance cannot be cast down to that subclass.
 */
package com.lorrito.datalayer.share;

import com.lorrito.datalayer.binPack.PackAttribute;

public class ClipGroupMetaData {

    @PackAttribute(seqNo = 2000)
    public long version;

    @PackAttribute(seqNo = 2100)
    public long lastUpdateTime;

    @PackAttribute(seqNo = 2200)
    public double deviceWidth;

    @PackAttribute(seqNo = 2300)
    public double deviceHeight;

    @PackAttribute(seqNo = 2400)
    public String owner;

    @PackAttribute(seqNo = 2500)
    public String password;

    @Override
    public String toString() {
        return "ClipGroupMetaData{" +
                "version=" + version +
                ", lastUpdateTime=" + lastUpdateTime +
                ", deviceWidth=" + deviceWidth +
                ", deviceHeight=" + deviceHeight +
                ", owner='" + owner + '\'' +
                ", password='" + password + '\'' +
                '}';
    }

    /**
     * Returns a new object whose thumbs list stays null. The fields are copied by reference, so
     * the two objects share the same immutable owner and password Strings.
     */
    public ClipGroupMetaDataWithThumbs cloneToClipGroupMetaDataWithThumbs() {
        ClipGroupMetaDataWithThumbs thumbs = new ClipGroupMetaDataWithThumbs();

        thumbs.deviceHeight = this.deviceHeight;
        thumbs.deviceWidth = this.deviceWidth;
        thumbs.version = this.version;
        thumbs.lastUpdateTime = this.lastUpdateTime;
        thumbs.owner = this.owner;
        thumbs.password = this.password;

        return thumbs;
    }
}
