/*
 * Holds one entry of the pager's flat item list: an id, a key for finding its bitmap in the cache,
 * an item type and a checked flag, with plain accessors.
 */
package com.galdara.maxnerva.fragments.view.recycle_viewpager;

public class RecycleItem {

    public String id;
    public String bitmapCacheId;
    /**
     * New items count as normal; only the padding placeholders get the empty type, and those keep
     * a null id and cache key.
     */
    public int itemType = RecycleItemAdapter.TYPE_NORMAL;
    public boolean isChecked;

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }



    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setBitmapCacheId(String bitmapCacheId) {
        this.bitmapCacheId = bitmapCacheId;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getItemType() {
        return itemType;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public String getBitmapCacheId() {
        return bitmapCacheId;
    }
}
