package com.galdara.maxnerva.model.bean;

import com.lorrito.datalayer.share.ClipGroupMetaData;

/**
 * Size of the board a group was made on; strokes and elements are scaled between it and the
 * screen. save2Vpd tells elements whether they are written to a .vpd file or shared.
 */
public class MetaData implements Cloneable {
    private float width;
    private float height;
    private boolean save2Vpd;
    private long version;
    private long lastUpdateTime;
    private String owner;
    private String password;

    public MetaData(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public MetaData(ClipGroupMetaData meta) {
        this.width = (float) meta.deviceWidth;
        this.height = (float) meta.deviceHeight;
        this.version = meta.version;
        this.lastUpdateTime = meta.lastUpdateTime;
        this.owner = meta.owner;
        this.password = meta.password;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public boolean isSave2Vpd() {
        return save2Vpd;
    }

    public void setSave2Vpd(boolean save2Vpd) {
        this.save2Vpd = save2Vpd;
    }

    public ClipGroupMetaData getClipGroupMetaData() {
        ClipGroupMetaData meta = new ClipGroupMetaData();
        meta.deviceWidth = width;
        meta.deviceHeight = height;
        meta.version = version;
        meta.lastUpdateTime = lastUpdateTime;
        meta.owner = owner;
        meta.password = password;
        return meta;
    }

    @Override
    public MetaData clone() {
        try {
            return (MetaData) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
