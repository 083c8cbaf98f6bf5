/*
 * List item built from a Clip. It adds a display number and the source clip to the id, checked
 * flag, item type and bitmap cache id inherited from RecycleItem. Each constructor and
 * setCloneClip copy the clip's id into the inherited id, so id follows the clip last given; the
 * overrides only read and write the inherited fields.
 */
package com.galdara.maxnerva.fragments.bean;

import com.galdara.maxnerva.fragments.view.recycle_viewpager.RecycleItem;
import com.galdara.maxnerva.model.bean.Clip;

public  class ThumbnailSpreadItemBean extends RecycleItem {
    private int number; //编号，如1.图片3.pdf
    private Clip cloneClip;//item对应的原始数据

    public ThumbnailSpreadItemBean() {
    }

    /**
     * cloneClip must be non-null because getId is called on it; this form leaves itemType at the
     * inherited default.
     */
    public ThumbnailSpreadItemBean(Clip cloneClip, int number, boolean isChecked, String bitmapCacheId) {
        this.cloneClip = cloneClip;
        this.number = number;
        this.isChecked = isChecked;
        this.id = cloneClip.getId();
        this.bitmapCacheId = bitmapCacheId;
    }

    public ThumbnailSpreadItemBean(Clip cloneClip, int number, boolean isChecked, int itemType, String bitmapCacheId) {
        this.cloneClip = cloneClip;
        this.id = cloneClip.getId();
        this.number = number;
        this.isChecked = isChecked;
        this.itemType = itemType;
        this.bitmapCacheId = bitmapCacheId;
    }

    /**
     * toString shows the clip only through its id.
     */
    @Override
    public String toString() {
        return "ThumbnailSpreadItemBean{" +
                "id='" + id + '\'' +
                ", itemType=" + itemType +
                ", isChecked=" + isChecked +
                ", bitmapCacheId='" + bitmapCacheId + '\'' +
                ", number=" + number +
                '}';
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public int getNumber() {
        return number;
    }

    /**
     * id is copied from the new clip before the field is replaced, so a null clip throws and
     * leaves both unchanged.
     */
    public void setCloneClip(Clip cloneClip) {
        this.id = cloneClip.getId();
        this.cloneClip = cloneClip;
    }

    public Clip getCloneClip() {
        return cloneClip;
    }

    /**
     * 设置是否选中，用于显示特定的背景或者全屏图片和全屏Checkbox，实现类似多选的方式。
     * @param isChecked 表征是否选中，true表示选中，需显示全屏图片和全屏Checkbox
     */
    @Override
    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    /**
     * 表征是否选中，true表示选中，需显示全屏图片和全屏Checkbox
     */
    @Override
    public boolean isChecked() {
        return isChecked;
    }

    /**
     * 获取记录 itemType 值，是否为隐藏画笔，占位画笔，真实画笔类型
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * 设置记录 itemType 值，是否为隐藏画笔，占位画笔，真实画笔类型
     */
    @Override
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
