/*
 * Shows a titled navigation section whose items are listed by a BrowserNavigationModuleAdapter
 * inside a vertical RecyclerView. Two XML attributes are read at construction: the
 * mIsNavigationYunPanMode flag, passed to the adapter as 1 or 0, and the title text. Item clicks
 * go from the adapter to onItemClick and on to the registered listener. List updates, selection
 * reset and the selected id are all delegated to the adapter.
 */
package com.weltarex.filebrowser.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weltarex.filebrowser.R;
import com.weltarex.filebrowser.adapter.BrowserNavigationModuleAdapter;
import com.weltarex.filebrowser.bean.BrowserNavigationItem;

import java.util.List;

/**
 * @describe 文件浏览器导航栏模块
 */

public class BrowserNavigationModule extends LinearLayout implements BrowserNavigationModuleAdapter.OnBrowserNavigationModuleClickListener {

    private TextView mTvTitle;
    private RecyclerView mRecyclerView;
    private String mTitle;
    private boolean mIsNavigationYunPanMode; // 设置是否是云盘导航模式

    private BrowserNavigationModuleAdapter mBrowserNavigationModuleAdapter;

    public BrowserNavigationModule(Context context) {
        // Passes null attrs, so the mode falls back to false and the title to null.
        this(context, null);
    }

    public BrowserNavigationModule(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.broswer_navigation_module, this);

        // Attributes must be read before initView, which passes the mode to the adapter and sets
        // the title text.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BrowserNavigationModule);
        mIsNavigationYunPanMode =  typedArray.getBoolean(R.styleable.BrowserNavigationModule_is_yunpan_navigation_module, false);
        mTitle = typedArray.getString(R.styleable.BrowserNavigationModule_navigation_title);
        // The TypedArray is recycled right after both values are copied out, and it is not touched
        // again.
        typedArray.recycle();
        initView();
    }

    private OnBrowserNavigationModuleItemClickListener navigationItemClickListener;

    public void setOnBrowserNavigationModuleItemClickListener(OnBrowserNavigationModuleItemClickListener navigationItemClickListener) {
        this.navigationItemClickListener = navigationItemClickListener;
    }

    private void initView() {
        mTvTitle = (TextView) findViewById(R.id.tv_navigation_module_title);
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(manager);

        // The adapter gets 1 when the mode attribute is true, otherwise 0, and starts with a null
        // list until updateNavigationList is called.
        mBrowserNavigationModuleAdapter = new BrowserNavigationModuleAdapter(mIsNavigationYunPanMode ? 1 : 0, null);
        mBrowserNavigationModuleAdapter.setOnBrowserNavigationModuleClickListener(this);
        mRecyclerView.setAdapter(mBrowserNavigationModuleAdapter);

        mTvTitle.setText(mTitle);
    }

    @Override
    public void onItemClick(int type, String id, String name, String path) {
        // Clicks are dropped while no listener has been set.
        if (navigationItemClickListener != null) {
            navigationItemClickListener.onNavigationItemClick(type, id, name, path);
        }
    }

    public interface OnBrowserNavigationModuleItemClickListener {
        // 导航栏点击事件
        void onNavigationItemClick(int type, String id, String name, String path);
    }

    public void updateNavigationList(List<BrowserNavigationItem> list) {
        // The adapter owns the items; this view only forwards the list.
        mBrowserNavigationModuleAdapter.updateNavigationList(list);
    }

    /**
     * 重置列表选中状态
     */
    public void resetNavigationState(int category) {
        // Selection state lives in the adapter; the category is passed through unchanged.
        mBrowserNavigationModuleAdapter.resetSelect(category);
    }

    /*
        选中的导航条目
     */
    public String getSelcectNavigationItemId() {
        // Returns whatever id the adapter currently reports as selected.
        return mBrowserNavigationModuleAdapter.getSelectItemId();
    }
}
