/*
 * Scans two log folders on external storage and the conversion directory for file counts and byte
 * totals, lets the user tick the log and cache rows, and shows the ticked total on the clear
 * button. onResume starts the looping scan animation and queues a ClearCacheTask on TaskExecutor.
 * onEmailSent fills the three CacheFileSizeAndCount holders and the totals, which
 * onPermissionsReady then reads, so it must run first. sumCacheSize both counts and deletes,
 * walking a directory tree recursively.
 */
package com.galdara.maxnerva.fragments.view;

import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.fragments.bean.CacheFileSizeAndCount;
import com.galdara.maxnerva.task.TaskExecutor;
import com.galdara.maxnerva.util.LogUtil;
import com.galdara.maxnerva.util.StorageUtil;

import java.io.File;

public class SettingsClearCacheDialog extends BaseSettingDialog {

    LottieAnimationView loadingView;
    SettingsCommonItem logItem;
    SettingsCommonItem imageItem;

    private TextView clearButton;
    View itemsContainer;   //清除内容列表
    View scanningView;   //扫描页
    View completedView;   //完成页
    /**
     * The directories and their matching info holders are replaced on every scan, so they are null
     * until onEmailSent has run once.
     */
    File errorLogDir;
    File vpanelLogDir;
    File cacheDir;
    //错误日志信息(文件大小,文件个数)
    CacheFileSizeAndCount errorLogInfo;
    CacheFileSizeAndCount vpanelLogInfo;
    CacheFileSizeAndCount cacheInfo;
    // 缓存文件总数
    private int totalCount;
    // 缓存文件总大小
    private long totalSize;
    //错误日志文件路径
    private String errorLogPath = Environment.getExternalStorageDirectory().getPath() + "/ErrorLogDir";
    /**
     * Both log paths sit directly under the external storage root and are fixed when the dialog is
     * built; if a folder does not exist, its count and size stay zero.
     */
    private String vpanelLogPath = Environment.getExternalStorageDirectory().getPath() + "/VpanelLog";

    @Override
    protected int getContentLayoutId() {
        return R.layout.setting_cache_clear_content;
    }

    @Override
    protected void initViews() {
        logItem = (SettingsCommonItem) getContentContainer().findViewById(R.id.sci_log);
        imageItem = (SettingsCommonItem) getContentContainer().findViewById(R.id.sci_image);
        clearButton = (TextView) getContentContainer().findViewById(R.id.sci_clear);
        itemsContainer = getContentContainer().findViewById(R.id.items_container_ll);
        scanningView = getContentContainer().findViewById(R.id.clear_Cache_scaning);
        completedView = getContentContainer().findViewById(R.id.clear_cache_completed);
        loadingView = (LottieAnimationView) getContentContainer().findViewById(R.id.lav_cache_clear_loading);

        setNextVisible(false);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the looping animation started in onResume so it does not keep running after the
        // dialog is destroyed.
        if (loadingView != null && loadingView.isAnimating()) {
            loadingView.cancelAnimation();
        }
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.cache_clear);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume shows the scan view again, restarts the animation and queues another
        // ClearCacheTask.
        scanningView.setVisibility(View.VISIBLE);
        loadingView.loop(true);
        loadingView.playAnimation();
        TaskExecutor.getInstance().execute(new ClearCacheTask(this));
    }

    final void onEmailSent() {

        LogUtil.error("TAG", "scanCacheSize: ");
        errorLogDir = new File(errorLogPath);
        vpanelLogDir = new File(vpanelLogPath);
        // The conversion directory is resolved on each scan, not once, because StorageUtil
        // computes it from this dialog.
        cacheDir = new File(StorageUtil.getConvertDir(this));

        // New holders are made on each scan, so counts from an earlier scan are not added to.
        errorLogInfo = new CacheFileSizeAndCount();
        vpanelLogInfo = new CacheFileSizeAndCount();
        cacheInfo = new CacheFileSizeAndCount();

        sumCacheSize(errorLogDir, errorLogInfo, false);
        sumCacheSize(vpanelLogDir, vpanelLogInfo, false);
        sumCacheSize(cacheDir, cacheInfo, false);
        // The totals combine all three locations whichever rows are ticked; for example, 3 log
        // files plus 2 cache files give totalCount 5.
        totalCount = errorLogInfo.getCount() + vpanelLogInfo.getCount() + cacheInfo.getCount();
        totalSize = errorLogInfo.getSize() + vpanelLogInfo.getSize() + cacheInfo.getSize();
    }

    /**
     * 当 isDelete为false时：计算目录内的文件个数/大小； 当isDelete 为true时：删除目录以及目录内的文件及文件夹
     *
     * @param dir FileSize
     */
    public long sumCacheSize(File dir, CacheFileSizeAndCount FileSize, boolean isDelete) {
        // In counting mode each regular file adds 1 to the holder's count and its length to the
        // holder's size. Subdirectories are walked with the same holder, so one holder collects
        // the whole tree, and a missing path leaves it unchanged.
        long totalSize = 0;
        if (dir.exists() && dir.isDirectory()) {
            File[] children = dir.listFiles();
            // listFiles returns null when a directory cannot be read, so the empty array keeps the
            // loop from throwing.
            for (File f : children != null ? children : new File[0]) {
                if (f.exists()) {
                    if (f.isDirectory()) {
                        //递归所有文件夹
                        totalSize += sumCacheSize(f, FileSize, isDelete);
                    } else {
                        if (!isDelete) {
                            int n = FileSize.getCount() + 1;
                            FileSize.setSize(FileSize.getSize() + f.length());
                            FileSize.setCount(n);
                            totalSize += FileSize.getSize();
                        } else {
                            f.delete();
                        }
                    }
                }
            }
        } else if (dir.exists() && dir.isFile()) {
            if (!isDelete) {
                int n = FileSize.getCount() + 1;
                FileSize.setSize(FileSize.getSize() + dir.length());
                FileSize.setCount(n);
                totalSize += FileSize.getSize();
            } else {
                dir.delete();
            }
        }
        // In delete mode the files go first, and each subdirectory deletes itself after its
        // contents on the way back up, because File.delete removes a directory only when it is
        // empty.
        if (isDelete) {
            dir.delete();
        }
        return totalSize;
    }

    @Override
    protected void initListeners() {
        setLeftHintClickListener(new ClearCacheDismissCallback(this));

        logItem.setOnClickListener(new ClearCacheItemOneClickListener(this));

        imageItem.setOnClickListener(new ClearCacheItemTwoClickListener(this));

        clearButton.setOnClickListener(new ClearCacheConfirmClickListener(this));
    }

    final void onPermissionsReady() {

        // Sums only the ticked rows: the log row covers both log folders and the image row covers
        // the conversion directory, using the holders filled by onEmailSent.
        long totalSelectedSize = 0;
        if (logItem.isChecked()) {
            totalSelectedSize += vpanelLogInfo.getSize() + errorLogInfo.getSize();
        }
        if (imageItem.isChecked()) {
            totalSelectedSize += cacheInfo.getSize();
        }
        // 大于1M 按M显示 小于1M 按K显示
        int suffix = 1024;
        // Picks the divisor passed to StorageUtil.formatSize: 500 bytes gives 1 and 2048 bytes
        // gives 1024, while 2,000,000 bytes reaches the 1,024,000 threshold and gives 1024 * 1000.
        if (totalSelectedSize >= 1024 * 1000) {
            suffix = 1024 * 1000;
        } else if (totalSelectedSize < 1024) {
            suffix = 1;
        }
        clearButton.setHint(
                String.format(getString(R.string.btn_cache_Clear), StorageUtil.formatSize(totalSelectedSize, suffix)));
    }
}
