package com.weltarex.filebrowser;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.galdara.maxnerva.fragments.service.SaveFileService;
import com.galdara.maxnerva.fragments.utility.MeetingSessionManager;
import com.weltarex.filebrowser.adapter.FtpFileAdapter;
import com.weltarex.filebrowser.adapter.LocalFileDataAdapter;
import com.weltarex.filebrowser.base.FileBrowserType;
import com.weltarex.filebrowser.base.YunPanFileBrowser;
import com.weltarex.filebrowser.bean.BrowserNavigationItem;
import com.weltarex.filebrowser.bean.event.DismissFileBrowserEvent;
import com.weltarex.filebrowser.bean.event.SaveFileEvent;
import com.weltarex.filebrowser.ftp.FtpBrowser;
import com.weltarex.filebrowser.local.LocalFileBrowser;
import com.weltarex.filebrowser.utils.StorageUtil;
import com.weltarex.filebrowser.view.BrowserFileListView;
import com.weltarex.filebrowser.view.BrowserFileSaveToolbar;
import com.weltarex.filebrowser.view.BrowserNavigationView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Open/save file dialog: the navigation pane (local storage, USB, cloud drives, FTP) beside the file
 * list with its toolbars. Argument "file_browser_type_key": 0 open, 1 save.
 */
public class FileBrowserFragment extends DialogFragment implements BrowserNavigationView.OnFileNavigationItemClickListener {

    private static final String FILE_BROWSER_TYPE_KEY = "file_browser_type_key";
    private int mFileBrowserType;
    private BrowserNavigationView mNavigationView;
    private BrowserFileListView mFileListView;
    private LocalFileBrowser mLocalFileBrowser;
    private FtpBrowser mFtpBrowser;
    private List<YunPanFileBrowser> mYunPanBrowsers;

    public static FileBrowserFragment newInstance(Bundle bundle) {
        FileBrowserFragment fragment = new FileBrowserFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
        mFileBrowserType = getArguments() == null ? FileBrowserType.OPEN_TYPE : getArguments().getInt(FILE_BROWSER_TYPE_KEY, FileBrowserType.OPEN_TYPE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The browsers and views read these statics, so they are set before anything is built.
        CloudGlobal.sContext = getContext().getApplicationContext();
        CloudGlobal.activityContext = getActivity();
        MeetingSessionManager meeting = MeetingSessionManager.getInstance();
        CloudGlobal.meetingId = meeting.hasMeetingId() ? meeting.clientId : null;
        CloudGlobal.initHosts(CloudGlobal.sContext);

        mNavigationView = new BrowserNavigationView(getContext());
        mNavigationView.setTitle(mFileBrowserType);
        mNavigationView.setOnFileNavigationItemClickListener(this);
        mFileListView = new BrowserFileListView(getContext());
        mFileListView.setFragmentManager(getChildFragmentManager());

        mLocalFileBrowser = new LocalFileBrowser(new LocalFileDataAdapter());
        mLocalFileBrowser.setFileBrowserType(mFileBrowserType);
        mFtpBrowser = new FtpBrowser(new FtpFileAdapter());
        mFtpBrowser.setFileBrowserType(mFileBrowserType);
        BrowserManager.getInstance().initYunPanBrowser();
        mYunPanBrowsers = BrowserManager.getInstance().getYunPanFileBrowser();
        for (YunPanFileBrowser browser : mYunPanBrowsers) {
            browser.setFileBrowserType(mFileBrowserType);
        }
        mNavigationView.initYunPanData(mYunPanBrowsers);
        mNavigationView.initFtpData();

        mNavigationView.initSelect(0);
        BrowserNavigationItem localItem = mNavigationView.getLocalNavigationItem();
        mFileListView.updateBrowser(localItem.getItemName(), localItem.getItemPath(), mLocalFileBrowser, true);
        mFileListView.switchBrowserFileListType(mFileBrowserType);
        mFileListView.initState();
        ((BrowserFileSaveToolbar) mFileListView.findViewById(R.id.browser_file_save_toolbar)).refreshMeetingTitle();

        LinearLayout root = new LinearLayout(getContext());
        root.addView(mNavigationView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        root.addView(mFileListView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 3));
        EventBus.getDefault().register(this);
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        mFileListView.unregisterEventbus();
        EventBus.getDefault().unregister(mLocalFileBrowser);
    }

    /**
     * browserType 0 comes from the local module (local storage or a USB volume), 1 from the cloud
     * module (a cloud drive, found by its request code URL, or FTP).
     */
    @Override
    public void onItemClick(int navigationType, int browserType, String itemId, String itemSelectPath, String title) {
        if (browserType == 0) {
            mNavigationView.resetNavigationState(false);
            boolean isUsb = !itemSelectPath.equalsIgnoreCase(mNavigationView.getLocalNavigationItem().getItemPath());
            mLocalFileBrowser.setRootPath(isUsb ? itemSelectPath : StorageUtil.getStoragePath(CloudGlobal.sContext));
            mLocalFileBrowser.setRootPathReplacement(isUsb ? title : getString(R.string.local_storage));
            mFileListView.updateBrowser(title, itemSelectPath, mLocalFileBrowser, true);
            return;
        }
        mNavigationView.resetNavigationState(true);
        if (navigationType == FileBrowserType.FTP_TYPE) {
            mFileListView.updateBrowser(title, itemSelectPath, mFtpBrowser, false);
            return;
        }
        for (YunPanFileBrowser browser : mYunPanBrowsers) {
            if (browser.getRequestCodeUrl().equals(itemId)) {
                mFileListView.updateBrowser(title, itemSelectPath, browser, false);
            }
        }
    }

    @Override
    public void onBackClick() {
        dismissAllowingStateLoss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDismissFileBrowserEvent(DismissFileBrowserEvent event) {
        dismissAllowingStateLoss();
    }

    /**
     * The save itself runs in SaveFileService; a cloud save comes back as SaveTempFileSuccessEvent,
     * which the cloud browser uploads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSaveFileEvent(SaveFileEvent event) {
        Intent intent = new Intent(getContext(), SaveFileService.class);
        intent.putExtra("save_file_type", event.getSaveType());
        intent.putExtra("save_file_folder", event.getFileName());
        intent.putExtra("save_file_path", event.getCurPath());
        intent.putExtra("save_file_is_local", event.isLocal());
        getContext().startService(intent);
    }
}
