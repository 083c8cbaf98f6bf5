/*
 * Declares storage for views paired with x and y coordinates: a private array of ViewState
 * entries. Each entry holds a view and two floats, which stay 0 when it is built with the view
 * alone.
 */
package com.galdara.maxnerva.fragments.utility;

import android.view.View;

/**
 * 视图状态保存(视图及坐标)
 */
public class ViewStateHolder {
    private ViewState[] states;

    private static class ViewState {
        private View view;
        private float x;
        private float y;

        public ViewState(View view) {
            this.view = view;
        }

        public ViewState(View view, float x, float y) {
            this.view = view;
            this.x = x;
            this.y = y;
        }

        public void setView(View view) {
            this.view = view;
        }

        public void setX(float x) {
            this.x = x;
        }

        public void setY(float y) {
            this.y = y;
        }

    }
}
