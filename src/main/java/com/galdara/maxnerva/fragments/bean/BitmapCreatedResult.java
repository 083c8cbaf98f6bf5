/*
 * Public-field record of a finished bitmap: the views it goes to, its cache id and path, and the
 * list item it belongs to. It carries the same views, bean and indices as BindBitmapBean's full
 * form, without the clip and task ids or view size.
 */
package com.galdara.maxnerva.fragments.bean;

import android.view.View;
import android.widget.ImageView;

public class BitmapCreatedResult {
    /**
     * 封面View
     */
    public ImageView imageView;
    /**
     * 封面生成的loadingView
     */
    public ImageView loadingView;
    /**
     * 选中时全屏的 checkBox
     */
    public ImageView checkBox;
    /**
     * 图片缓存ID
     */
    public String cacheId;
    /**
     * 图片路径
     */
    public String url;

    /**
     * 记录相关的ItemView
     */
    public View itemView;
    /**
     * 记录对应的bean，实例，避免正常索引，节省效率。
     */
    public ThumbnailSpreadItemBean bean;
    /**
     * 记录在 ActiveClipView列表中的位置，通过该确定在哪一个 ActiveClipView中。
     * 进一步确定 ItemViewHolder种类，封面图变化，删除图标变化，选中 全屏图片显示与否 等等
     */
    public int rvIndex;

    /**
     * 记录item在列表中的位置
     */
    public int position;

    /**
     * Short form leaves the loading view, checkbox, item view and bean null and rvIndex and
     * position 0.
     */
    public BitmapCreatedResult(ImageView imageView, String url, String cacheId) {
        this.imageView = imageView;
        this.cacheId = cacheId;
        this.url = url;
    }

    public BitmapCreatedResult(ImageView imageView, ImageView loadingView, ImageView checkBox, String url, String cacheId, View itemView, ThumbnailSpreadItemBean bean, int rvIndex, int position) {
        this.imageView = imageView;
        this.loadingView = loadingView;
        this.checkBox = checkBox;
        this.cacheId = cacheId;
        this.url = url;
        this.itemView = itemView;
        this.bean = bean;
        this.rvIndex = rvIndex;
        this.position = position;
    }

    /**
     * toString omits itemView, bean, rvIndex and position.
     */
    @Override
    public String toString() {
        return "BitmapCreatedResult{" +
                "imageView=" + imageView +
                "checkBox="+checkBox+
                ", loadingView=" + loadingView +
                ", cacheId=" + cacheId +
                ", url='" + url + '\'' +
                '}';
    }
}
