/*
 * Overlay that switches between loading, error and empty panels from its layout. Each show method
 * makes the frame visible and leaves exactly one of the three panels visible, using INVISIBLE so
 * hidden panels keep their layout space. No method here hides the frame itself; callers do that
 * through setVisibility.
 */
package com.weltarex.filebrowser.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.weltarex.filebrowser.R;

public class StateView extends FrameLayout {

    private View mEmptyView,mErrorView,mLoadingView,mTvSearchEmptyHint;

    public StateView(@NonNull Context context) {
        this(context, null);
    }

    public StateView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.state_view,this);
        initView();
    }


    private void initView() {
        mEmptyView = findViewById(R.id.fl_empty_view);
        mErrorView = findViewById(R.id.fl_error_view);
        mLoadingView = findViewById(R.id.fl_loading_view);
        //带搜索的
        mTvSearchEmptyHint = findViewById(R.id.tv_search_empty_hint);
        // A click listener, even an empty one, makes the empty panel take taps so they do not
        // reach views beneath the overlay.
        mEmptyView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    public void showLoading(){
        setVisibility(VISIBLE);
        mEmptyView.setVisibility(INVISIBLE);
        mErrorView.setVisibility(INVISIBLE);
        mLoadingView.setVisibility(VISIBLE);
    }
    public void showError(){
        setVisibility(VISIBLE);
        mErrorView.setVisibility(VISIBLE);
        mEmptyView.setVisibility(INVISIBLE);
        mLoadingView.setVisibility(INVISIBLE);
    }
    /**
     * The search hint is shown only for an empty search result; isSearch false hides it again.
     */
    public void showEmpty(boolean isSearch){
        setVisibility(VISIBLE);
        mErrorView.setVisibility(INVISIBLE);
        mEmptyView.setVisibility(VISIBLE);
        mLoadingView.setVisibility(INVISIBLE);
        if (isSearch){
            mTvSearchEmptyHint.setVisibility(VISIBLE);
        }else {
            mTvSearchEmptyHint.setVisibility(INVISIBLE);
        }
    }
}
