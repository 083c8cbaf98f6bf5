/*
 * Cloud-drive list that extends BrowserListView with the imported SDK's WebView for loading a
 * request-code URL, and builds the inherited RecyclerView setup itself. initView configures the
 * page, creates a linear manager and a four-column staggered grid manager plus list and thumbnail
 * adapters, and attaches only the linear pair; this view receives item clicks from both adapters.
 * Callers install their own WebViewClient and WebChromeClient, call showRequestCodeWebView with
 * the URL, and later hideRequestCodeWebView.
 */
package com.weltarex.filebrowser.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.weltarex.filebrowser.R;
import com.weltarex.filebrowser.adapter.BrowserListAdapter;
import com.weltarex.filebrowser.adapter.BrowserThumbAdapter;

public class YunPanBrowserListView extends BrowserListView{
    private WebView mWebView;

    public YunPanBrowserListView(@NonNull Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.yunpan_browser_list_view,this);
        initView();
    }

    private void initView() {
        mWebView = (WebView) findViewById(R.id.web_view);
        WebSettings webSettings = mWebView.getSettings();
        // DOM storage and JavaScript are on for the loaded page; the app cache is off while
        // LOAD_DEFAULT keeps normal HTTP caching.
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAppCacheEnabled(false);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setSupportZoom(false);
        // Wide viewport with overview mode fits the page's width to the view.
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDisplayZoomControls(true);
        // These assign fields inherited from BrowserListView.
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        mLinearLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        // The grid manager and thumbnail adapter are created here but not attached.
        mStaggeredGridLayoutManager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        mBrowserListAdapter = new BrowserListAdapter();
        mBrowserListAdapter.setOnBrowserListItemClick(this);
        mRecyclerView.setAdapter(mBrowserListAdapter);
        mBrowserThumbAdapter = new BrowserThumbAdapter();
        mBrowserThumbAdapter.setOnBrowserListItemClick(this);
    }

    public void setWebViewClient(WebViewClient webViewClient) {
        // A null client is ignored, so the previous client stays in place.
        if (null != webViewClient && null != mWebView) {
            mWebView.setWebViewClient(webViewClient);
        }
    }

    public void setChromeWebViewClient(WebChromeClient webViewClient) {
        if (null != webViewClient && null != mWebView) {
            mWebView.setWebChromeClient(webViewClient);
        }
    }

    public void showRequestCodeWebView(String url) {
        if (null != mWebView) {
            Log.d("TAG", "showRequestCodeWebView: -----------> url = " + url);
            // Made visible before loading so the page shows while it loads.
            mWebView.setVisibility(VISIBLE);
            mWebView.loadUrl(url);
        }
    }

    /**
     * Empty, so no error view is ever shown for cloud lists.
     */
    public void showErrorView() {
    }

    public void hideRequestCodeWebView() {
        // INVISIBLE keeps the web view's layout space.
        mWebView.setVisibility(INVISIBLE);
    }
}
