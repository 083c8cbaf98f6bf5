/*
 * Builds the left navigation panel from a title row, a local-storage BrowserNavigationModule and a
 * cloud BrowserNavigationModule. The constructor reads the title and the cloud-module switch from
 * XML attributes, wires the clicks, then loads the local roots. A click in either module goes to
 * the one OnFileNavigationItemClickListener with browser type 0 for local or 1 for cloud, and the
 * item's id and type are then kept in mCurNavigationItem. Each later initData call uses that kept
 * item to check whether the local selection still exists, falling back to the first entry if not.
 * Cloud entries come in separately through initYunPanData.
 */
package com.weltarex.filebrowser.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weltarex.filebrowser.CloudGlobal;
import com.weltarex.filebrowser.R;
import com.weltarex.filebrowser.base.YunPanFileBrowser;
import com.weltarex.filebrowser.bean.BrowserNavigationItem;
import com.weltarex.filebrowser.utils.StorageUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 显示列表的左侧View
 */

public class BrowserNavigationView extends LinearLayout {
    private static final String TAG = "BrowserNavigationView";
    /**
     * The single outside listener; while it is null, module clicks are dropped and
     * mCurNavigationItem is not updated.
     */
    OnFileNavigationItemClickListener mLl;
    private TextView mTvTitle;
    private View mLlTitleContainer;
    private String mTitle;
    private BrowserNavigationModule mBrowserNavigationCloudModule;
    private BrowserNavigationModule mBrowserNavigationLocalModule;
    /**
     * After initLocalData, index 0 is the internal storage entry and any USB entries follow it.
     */
    private List<BrowserNavigationItem> mLocalStorageItems = new ArrayList<>();
    private List<BrowserNavigationItem> mYunPans = new ArrayList<>();
    private List<BrowserNavigationItem> mEmailItems = new ArrayList<>();
    private List<YunPanFileBrowser> mYunPanBrowsers;
    /**
     * Last picked item, holding its id and browser type (0 local, 1 cloud); it starts with no id,
     * so initLocalData skips its existence check until a first click.
     */
    BrowserNavigationItem mCurNavigationItem = new BrowserNavigationItem();
    private boolean mIsShowYunPanNavigation;

    public BrowserNavigationView(Context context) {
        this(context, null);
    }

    public BrowserNavigationView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The layout must be inflated before initView looks up its children.
        LayoutInflater.from(context).inflate(R.layout.browser_navigation_view, this);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BrowserNavigationView);
        // Falls back to the open-file title when browser_title is not set; show_yun_pan defaults
        // to true.
        int titleResId = typedArray.getResourceId(R.styleable.BrowserNavigationView_browser_title, R.string.file_open_file);
        mIsShowYunPanNavigation = typedArray.getBoolean(R.styleable.BrowserNavigationView_show_yun_pan, true);
        mTitle = context.getString(titleResId);
        typedArray.recycle();
        // initView must run first, because initData writes into mTvTitle and the local module
        // found there.
        initView();
        initData();
    }

    public void setOnFileNavigationItemClickListener(OnFileNavigationItemClickListener listener) {
        mLl = listener;
    }

    private void initView() {
        mTvTitle = (TextView) findViewById(R.id.tv_navigation_title);
        mLlTitleContainer = findViewById(R.id.ll_title_container);
        mBrowserNavigationCloudModule = (BrowserNavigationModule) findViewById(R.id.browser_navigation_module_cloud);
        mBrowserNavigationLocalModule = (BrowserNavigationModule) findViewById(R.id.browser_navigation_module_local);
        // GONE also frees the cloud module's space in the panel.
        if (mIsShowYunPanNavigation) {
            mBrowserNavigationCloudModule.setVisibility(VISIBLE);
        } else {
            mBrowserNavigationCloudModule.setVisibility(GONE);
        }
        mBrowserNavigationCloudModule.setOnBrowserNavigationModuleItemClickListener(new BrowserNavigationModule.OnBrowserNavigationModuleItemClickListener() {

            @Override
            public void onNavigationItemClick(int navigationType, String itemId, String itemName, String itemPath) {
                if (null != mLl) {
                    // The listener gets the path before the name, the reverse of the module
                    // callback's order, and the item is recorded only after it returns.
                    mLl.onItemClick(navigationType, 1, itemId, itemPath, itemName);
                    mCurNavigationItem.setItemId(itemId);
                    Log.d(TAG, "initLocalData: setYun ,itemId = " + itemId);
                    mCurNavigationItem.setFileBrowserType(1);
                }
            }
        });//云盘icon点击事件处理

        mBrowserNavigationLocalModule.setOnBrowserNavigationModuleItemClickListener(new BrowserNavigationModule.OnBrowserNavigationModuleItemClickListener() {

            @Override
            public void onNavigationItemClick(int navigationType, String itemId, String itemName, String itemPath) {
                if (null != mLl) {
                    // Browser type 0 marks a local root; initLocalData only re-checks selections
                    // of this type.
                    mLl.onItemClick(navigationType, 0, itemId, itemPath, itemName);
                    mCurNavigationItem.setItemId(itemId);
                    Log.d(TAG, "initLocalData: setLocal ,itemId = " + itemId);
                    mCurNavigationItem.setFileBrowserType(0);
                }
            }
        });//本地icon点击事件处理

        mLlTitleContainer.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (null != mLl) {
                    //返回按钮点击事件处理
                    mLl.onBackClick();
                }
            }
        });
    }

    /**
     * Returns true only when the last local choice is still among the rebuilt local roots.
     */
    public boolean initData() {
        if (!TextUtils.isEmpty(mTitle)) {
            mTvTitle.setText(mTitle);
        }

        return  initLocalData();
    }

    private boolean initLocalData() {
        // Cleared first so a rebuild does not duplicate entries.
        mLocalStorageItems.clear();
        String vdpDir = StorageUtil.getDefaultVpdDir();
        String storagePath = StorageUtil.getStoragePath(CloudGlobal.sContext);

        BrowserNavigationItem itemLocal = new BrowserNavigationItem();
        itemLocal.setItemName(getContext().getString(R.string.local_storage));
        itemLocal.setItemPath(vdpDir);
        // Id equals the path, so the selection check below compares paths.
        itemLocal.setItemId(vdpDir);
        itemLocal.setIconResource(R.drawable.icon_local);
        mLocalStorageItems.add(itemLocal);

        // USB labels use the list index plus one, so skipped entries leave gaps: if index 0 is
        // internal storage and index 1 a drive, the drive is labelled "USB2".
        List<String> usbList = StorageUtil.getStoragePath(getContext(), true);
        if (null != usbList) {
            for (int i = 0; i < usbList.size(); i++) {
                String path = usbList.get(i);
                if (TextUtils.isEmpty(path)) {
                    continue;
                }
                // Case-insensitive match against the internal storage path, which already has its
                // own entry.
                if (path.equalsIgnoreCase(storagePath)) {
                    // 忽略InternalStorage
                    continue;
                }
                File usbFile = new File(usbList.get(i));
                if (!usbFile.exists() || !usbFile.isDirectory()) {
                    continue;
                }

                BrowserNavigationItem itemUsb = new BrowserNavigationItem();
                itemUsb.setItemName("USB" + (i + 1));
                itemUsb.setItemPath(usbFile.getAbsolutePath());
                itemUsb.setItemId(usbFile.getAbsolutePath());
                itemUsb.setIconResource(R.drawable.icon_usb);
                mLocalStorageItems.add(itemUsb);

            }
            // The module is refreshed only when a USB list was returned.
            mBrowserNavigationLocalModule.updateNavigationList(mLocalStorageItems);
        }

        // Example: the user picked a USB root, then the drive was removed; its path no longer
        // matches any id, so initSelect(0) selects internal storage, clears the cloud selection
        // and false is returned. With no local choice recorded, false is returned without touching
        // the selection.
        if (!TextUtils.isEmpty(mCurNavigationItem.getItemId()) && mCurNavigationItem.getFileBrowserType() == 0) {
            Log.d(TAG, "initLocalData: start ");
            boolean isExist = false;
            for (BrowserNavigationItem item : mLocalStorageItems) {
                Log.d(TAG, "initLocalData: mCurNavigationItem.id = " + mCurNavigationItem.getItemId() + " , item.id = " + item.getItemId());
                if (mCurNavigationItem.getItemId().equalsIgnoreCase(item.getItemId())) {
                    isExist = true;
                    break;
                }
            }
            Log.d(TAG, "initLocalData: end ");
            if (!isExist) {
                initSelect(0);
            }
            return isExist;
        }
        return false;
    }

    /**
     * Rebuilds the cloud entries from the given browsers, using each browser's request-code URL as
     * the id; a null list leaves the cloud module empty.
     */
    public void initYunPanData(List<YunPanFileBrowser> yunPanBrowsers) {
        mYunPans.clear();
        mYunPanBrowsers = yunPanBrowsers;
        if (null != mYunPanBrowsers) {
            for (YunPanFileBrowser yunPanBrowser : mYunPanBrowsers) {
                Log.d("TAG", "initYunPanData: yunPanBrowser = " + yunPanBrowser.getClass());
                BrowserNavigationItem item = new BrowserNavigationItem();
                item.setItemName(yunPanBrowser.getBrowserName());
                item.setItemPath(yunPanBrowser.getRootPath());
                item.setItemId(yunPanBrowser.getRequestCodeUrl());
                item.setIconResource(yunPanBrowser.getIconResource());
                mYunPans.add(item);
            }
        }
        mBrowserNavigationCloudModule.updateNavigationList(mYunPans);
    }

    public void initEmailData() {
        mEmailItems.clear();
        BrowserNavigationItem item = new BrowserNavigationItem();
        item.setItemName("本地存储");
        item.setItemPath("123");
        item.setItemId("123");
        item.setIconResource(R.drawable.icon_local);
        mEmailItems.add(item);
    }

    /**
     * Appends to mYunPans without clearing, so each call adds another FTP entry with browser type
     * 3; the cloud module is not refreshed here.
     */
    public void initFtpData() {
        BrowserNavigationItem item = new BrowserNavigationItem();
        item.setItemName("FTP");
        item.setItemPath("ftp");
        item.setItemId("ftp");
        item.setIconResource(R.drawable.icon_ftp);
        item.setFileBrowserType(3);
        mYunPans.add(item);
    }

    /**
     * Only the named module is reset; the other keeps its selection.
     */
    public void resetNavigationState(boolean isLocal) {
        if (isLocal) {
            mBrowserNavigationLocalModule.resetNavigationState(-1);
        } else {
            mBrowserNavigationCloudModule.resetNavigationState(-1);
        }
    }

    /**
     * Selects the given index in the local module and clears the cloud one, the same fallback
     * initLocalData uses.
     */
    public void initSelect(int select) {
        mBrowserNavigationLocalModule.resetNavigationState(select);
        mBrowserNavigationCloudModule.resetNavigationState(-1);
    }

    /**
     * Types other than 0 and 1 leave the title unchanged.
     */
    public void setTitle(int type) {
        switch (type) {
            case 0:
                mTitle = getContext().getString(R.string.file_open_file);
                mTvTitle.setText(mTitle);
                break;
            case 1:
                mTitle = getContext().getString(R.string.file_save_file);
                mTvTitle.setText(mTitle);
                break;
        }
    }

    public interface OnFileNavigationItemClickListener {
        /**
         * @param navigationType       网盘的类型， 打开文件，还是保存文件
         * @param browserType          文件的类型
         * @param itemId               网盘服务器行进name标记
         * @param itemSelectPath              当前文件夹地址
         * @param title
         */
        void onItemClick(int navigationType, int browserType, String itemId, String itemSelectPath, String title);

        void onBackClick();
    }

    public BrowserNavigationItem getLocalNavigationItem() {
        // The internal storage entry, which initLocalData adds first on every rebuild.
        return mLocalStorageItems.size() == 0 ? null : mLocalStorageItems.get(0);
    }

    public String getLocalNavigationItemId() {
        // Read from the local module's own selection, not from mCurNavigationItem.
        return mBrowserNavigationLocalModule.getSelcectNavigationItemId();
    }
}
