/*
 * Bundles what identifies one thumbnail in a list: the ImageView and containing View, the
 * ThumbnailSpreadItemBean shown, and its position and span as ints. Every field has a setter, so
 * the event can be built all at once or filled piece by piece.
 */
package com.galdara.maxnerva.fragments.eventbus;

import android.view.View;
import android.widget.ImageView;

import com.galdara.maxnerva.fragments.bean.ThumbnailSpreadItemBean;

public class ThumbnailItemEvent {

    private View view;
    private int position;
    private int span;
    private ThumbnailSpreadItemBean item;
    private ImageView imageView;

    /**
     * The ImageView is passed as the first argument and the View second, an order different from
     * the field declarations; callers that swap them compile without error because ImageView is
     * itself a View.
     */
    public ThumbnailItemEvent(ImageView imageView, View view, ThumbnailSpreadItemBean item, int position, int span) {
        this.imageView = imageView;
        this.view = view;
        this.item = item;
        this.position = position;
        this.span = span;
    }

    /**
     * Leaves both views and the item null and the position and span 0 until the setters are
     * called.
     */
    public ThumbnailItemEvent() {
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setImageView(ImageView imageView) {
        this.imageView = imageView;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public void setView(View view) {
        this.view = view;
    }

    public void setItem(ThumbnailSpreadItemBean item) {
        this.item = item;
    }

    public void setSpan(int span) {
        this.span = span;
    }

    public View getView() {
        return view;
    }

    public ThumbnailSpreadItemBean getItem() {
        return item;
    }

    public int getSpan() {
        return span;
    }

}
