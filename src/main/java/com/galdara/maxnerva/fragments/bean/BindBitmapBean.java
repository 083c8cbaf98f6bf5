/*
 * Bundles a target image view with the fields of a bitmap request (source URI, view size, cache,
 * clip and task ids) and, optionally, the item context: loading and checkbox views, the item's
 * view, its bean, its list index and its position. A short constructor fills only the request
 * fields, and a full one also records the item context. isValid checks only the request fields.
 * Every field can be changed through a setter except itemView, which only the full constructor
 * sets.
 */
package com.galdara.maxnerva.fragments.bean;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

public class BindBitmapBean {
    private ImageView imageView;
    /**
     * 封面生成的loadingView
     */
    private ImageView loadingView;
    /**
     * 选中时全屏的 checkBox
     */
    private ImageView checkBox;
    private String viewUri;
    private int viewWidth;
    private int viewHeight;
    private String cacheId;
    private String clipId;
    private String taskId;
    private ThumbnailSpreadItemBean bean;
    private View itemView;
    private int position;
    /**
     * rvIndex and position stay 0 when the short constructor is used, so a 0 cannot tell an unset
     * index from the first one.
     */
    private int rvIndex;

    /**
     * Short form: loadingView, checkBox, itemView and bean stay null and rvIndex and position stay
     * 0, yet isValid can still return true.
     */
    public BindBitmapBean(ImageView imageView, String viewUri, int viewWidth, int viewHeight, String cacheId, String clipId, String taskId) {
        this.imageView = imageView;
        this.viewUri = viewUri;
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;
        this.cacheId = cacheId;
        this.clipId = clipId;
        this.taskId = taskId;
    }

    /**
     * Full form: adds the loading and checkbox views and the item's view, bean, rvIndex and
     * position; rvIndex comes before position in the argument list.
     */
    public BindBitmapBean(ImageView imageView,ImageView loadingView,ImageView checkBox, String viewUri, int viewWidth, int viewHeight, String cacheId, String clipId, String taskId,View itemView,ThumbnailSpreadItemBean bean,int rvIndex,int position) {
        this.imageView = imageView;
        this.loadingView = loadingView;
        this.checkBox = checkBox;
        this.viewUri = viewUri;
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;
        this.cacheId = cacheId;
        this.clipId = clipId;
        this.taskId = taskId;
        this.itemView = itemView;
        this.bean = bean;
        this.rvIndex = rvIndex;
        this.position = position;
    }

    /**
     * True only when imageView is non-null, viewUri, cacheId, clipId and taskId are non-empty and
     * both sizes are at least 0; zero passes, so width 0 and height 0 is valid while width -1
     * fails. The loading view, checkbox, item view and bean are not checked.
     */
    public boolean isValid() {
        return this.imageView != null
                && !TextUtils.isEmpty(this.viewUri)
                && this.viewWidth >= 0 && this.viewHeight >= 0
                && !TextUtils.isEmpty(this.cacheId)
                && !TextUtils.isEmpty(this.clipId)
                && !TextUtils.isEmpty(this.taskId);
    }

    /**
     * Lists the image, loading and checkbox views and the request fields; itemView, bean, rvIndex
     * and position are left out.
     */
    @Override
    public String toString() {
        return "BindBitmapBean{" +
                "imageView=" + imageView+
                "loadingView="+loadingView+
                "checkBox="+checkBox+
                ", viewUri='" + viewUri + '\'' +
                ", viewWidth=" + viewWidth +
                ", viewHeight=" + viewHeight +
                ", cacheId='" + cacheId + '\'' +
                ", clipId='" + clipId + '\'' +
                ", taskId='" + taskId + '\'' +
                '}';
    }

    public int getRvIndex() {
        return rvIndex;
    }

    public void setRvIndex(int rvIndex) {
        this.rvIndex = rvIndex;
    }

    public View getItemView() {
        return itemView;
    }

    public void setBean(ThumbnailSpreadItemBean bean) {
        this.bean = bean;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public ThumbnailSpreadItemBean getBean() {
        return bean;
    }

    public int getPosition() {
        return position;
    }

    public void setCheckBox(ImageView checkBox) {
        this.checkBox = checkBox;
    }

    public ImageView getCheckBox() {
        return checkBox;
    }

    public void setLoadingView(ImageView loadingView) {
        this.loadingView = loadingView;
    }

    public ImageView getLoadingView() {
        return loadingView;
    }

    public void setImageView(ImageView imageView) {
        this.imageView = imageView;
    }

    public void setViewUri(String viewUri) {
        this.viewUri = viewUri;
    }

    public void setViewWidth(int viewWidth) {
        this.viewWidth = viewWidth;
    }

    public void setViewHeight(int viewHeight) {
        this.viewHeight = viewHeight;
    }

    public void setCacheId(String cacheId) {
        this.cacheId = cacheId;
    }

    public void setClipId(String clipId) {
        this.clipId = clipId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public String getViewUri() {
        return viewUri;
    }

    public int getViewWidth() {
        return viewWidth;
    }

    public int getViewHeight() {
        return viewHeight;
    }

    public String getCacheId() {
        return cacheId;
    }

    public String getClipId() {
        return clipId;
    }

    public String getTaskId() {
        return taskId;
    }
}
