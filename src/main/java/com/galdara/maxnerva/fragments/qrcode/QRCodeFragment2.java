/*
 * Shares the active board by QR code. It requests a group id, uploads clones of each clip on the
 * board to that group, then draws a code for a web URL carrying the group id, and it can lock the
 * group with a four-digit password. The listener and callback classes in this package read and
 * write its package-private fields directly, so those fields are state shared by all of them. A
 * generation starts when the view is created, or when the view is shown again after the board
 * changed or tasks were cancelled. Hiding cancels the tasks, and viewAlive makes upload results
 * arriving after onDestroy do nothing.
 */
package com.galdara.maxnerva.fragments.qrcode;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.obsavel.meetmenu.R;
import com.galdara.maxnerva.base.ToastFragment;
import com.galdara.maxnerva.fragments.eventbus.UploadFileProgressEvent;
import com.galdara.maxnerva.fragments.filemgt.RefreshListener;
import com.galdara.maxnerva.fragments.upload.ClipUploader;
import com.galdara.maxnerva.fragments.utility.GlobalState;
import com.galdara.maxnerva.fragments.utility.MeetingSessionManager;
import com.galdara.maxnerva.model.ClipEditorView;
import com.galdara.maxnerva.model.bean.Clip;
import com.galdara.maxnerva.model.bean.ClipGroup;
import com.galdara.maxnerva.model.eventbus.ClipEvent;
import com.galdara.maxnerva.network.api.BooleanUpdateTask;
import com.galdara.maxnerva.network.api.QuotedStringRequest;
import com.galdara.maxnerva.network.request.StringQueryRequest;
import com.galdara.maxnerva.network.scheduler.IoScheduler;
import com.galdara.maxnerva.network.scheduler.MainThreadScheduler;
import com.galdara.maxnerva.util.AppInfoUtil;
import com.galdara.maxnerva.util.DeviceInfo;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Flow: generateQr gets a group id, GenerateResultCallback passes it to loadClips, and
 * QRCodeMeetingUrlCallback turns the finished upload into the URL that showQrCode draws.
 */
public class QRCodeFragment2 extends ToastFragment {

    /**
     • 生成二维码按钮
     */
    @BindView(R.id.iv_generate_qr)
    ImageView mIvGenerateQr;

    /**
     • 缩放按钮
     */
    @BindView(R.id.iv_zoom)
    ImageView mIvZoom;

    /**
     • 二维码图片
     */
    @BindView(R.id.iv_qr)
    ImageView mIvQr;

    /**
     • 密码显示标签
     */
    @BindView(com.galdara.maxnerva.fragments.R.id.tv_pwd)
    TextView mTvPwd;

    /**
     • 生成百分比标签
     */
    @BindView(com.galdara.maxnerva.fragments.R.id.tv_generate_percentage)
    TextView mTvGeneratePercentage;

    /**
     • 返回按钮
     */
    @BindView(R.id.iv_back)
    ImageView mIvBack;

    /**
     • 加锁按钮
     */
    @BindView(R.id.iv_lock)
    ImageView mIvLock;

    /**
     • 二维码加载错误标签
     */
    @BindView(R.id.tv_qr_error)
    TextView mTvQrError;

    /**
     • 重新加载按钮
     */
    @BindView(com.galdara.maxnerva.fragments.R.id.iv_reload)
    ImageView mIvReload;

    /**
     * Set in onCreateView; onDestroy unbinds it and sets it to null.
     */
    Unbinder unbinder;
    // Url
    String qrUrl;
    // Clip result group id
    String groupId;
    // Current password
    String currentPassword = "";
    // Pending password
    String pendingPassword;
    /**
     * Last non-empty password applied; LockClickListener may reuse it while the board is unchanged
     * since passwordSetAt.
     */
    String lastPassword;
    // Date of password setting
    Date passwordSetAt = new Date();
    // Date of QR generated
    Date generatedAt = null;
    // Password task
    BooleanUpdateTask passwordTask;
    // QR task
    private QuotedStringRequest qrTask;
    // Clip task
    private ClipUploader clipTask;
    // Refresh listener
    RefreshListener listener;

    /**
     * Used by the back button; it may stay null, and the back handler checks for that.
     */
    public void setListener(RefreshListener l) {
        listener = l;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.galdara.maxnerva.fragments.R.layout.qrcode_fragment, container, false);
        // Fills the annotated view fields; the returned Unbinder clears them in onDestroy.
        unbinder = ButterKnife.bind(this, view);
        // Registration lets handleUploadQrFileProgress update the progress label during uploads.
        EventBus.getDefault().register(this);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Unregistering here stops progress events once the view is torn down, while the bindings
        // are kept until onDestroy.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The code and zoom icon stay hidden until showQrCode draws a URL.
        mIvQr.setVisibility(View.INVISIBLE);
        mIvZoom.setVisibility(View.INVISIBLE);

        String generateError = getString(com.galdara.maxnerva.fragments.R.string.generate_qr_error);
        // The string resource is parsed as HTML so its markup shows as styled text in the label.
        mTvQrError.setText(Html.fromHtml(generateError));

        // Must be set before onHiddenChanged(false) starts a generation, because
        // QRCodeMeetingUrlCallback drops results while viewAlive is false.
        viewAlive = true;

        // On a fresh fragment generatedAt is null, so this call starts the first generation.
        onHiddenChanged(false);

        // Each listener gets this fragment and works on its fields directly.
        mIvGenerateQr.setOnClickListener(new GenerateClickListener(this));

        mIvQr.setOnClickListener(new ShareClickListener(this));

        mIvLock.setOnClickListener(new LockClickListener(this));

        mIvBack.setOnClickListener(new BackClickListener(this));

        mTvQrError.setOnClickListener(new RetryClickListener(this));

        mIvReload.setOnClickListener(new ReloadClickListener(this));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Does nothing while viewAlive is false and an uploader is still referenced.
        if (!viewAlive && (clipTask != null))
            return;

        if (!hidden) {
            // Regenerates when nothing was generated yet, when the board changed after
            // generatedAt, or when a task reference was cleared. For example, hide then show with
            // no edits still regenerates, because cancelTasks nulled qrTask.
            if (generatedAt == null
                    || GlobalState.getActiveBoardModel().isContentModified(generatedAt)
                    || (qrTask == null)
                    || (clipTask == null)) {
                mIvQr.setVisibility(View.INVISIBLE);

                hideViews();

                generateQr();
            }
        } else {
            // Hiding stops every pending request, which also makes the next show regenerate.
            cancelTasks();
        }
    }

    /**
     生成四位随机密码
     - returns: password, left padded with '0'
     */
    final String generatePassword() {
        SecureRandom r = new SecureRandom();
        // nextInt(10000) yields 0 to 9999, so the result has at most four digits.
        String pwd = String.valueOf(r.nextInt(10000));
        // Pads short values to four digits, e.g. 42 becomes 0042.
        return padLeft(pwd, 4, '0');
    }

    /**
     填充
     @param padstr 字符串
     @param padLength 填充多少位
     @param padChar 填充字符
     @return
     */
    private static String padLeft(String padstr, int padLength, char padChar) {
        // Number of pad characters; zero or less returns the input as it is, so longer strings are
        // never cut.
        int repeat = padLength - padstr.length();
        if (repeat > 0) {
            char[] buff = new char[padLength];
            char[] src = padstr.toCharArray();
            // Copies the input to the right end of the buffer; e.g. "42" at length 4 lands in
            // slots 2 and 3, and slots 0 and 1 get the pad char.
            System.arraycopy(src, 0, buff, repeat, src.length);
            for (int i = 0; i < repeat; i++) {
                buff[i] = padChar;
            }
            padstr = new String(buff);
        }
        return padstr;
    }

    /**
     取消任务
     */
    final void cancelTasks() {
        // Each task is stopped and its field nulled, so a second call does nothing.
        // onHiddenChanged treats null tasks as a reason to regenerate.
        if (passwordTask != null) {
            passwordTask.dispose();
            passwordTask = null;
        }
        if (qrTask != null) {
            qrTask.dispose();
            qrTask = null;
        }

        if (this.clipTask != null) {
            this.clipTask.cancel();
            this.clipTask = null;
        }
    }

    /**
     * Lock and generate stay disabled until QRCodeMeetingUrlCallback or an error callback re-enables
     * them.
     */
    private void resetViews() {
        // Reset views
        mIvLock.setImageResource(com.galdara.maxnerva.fragments.R.drawable.qr_code_lock_normal);
        mTvPwd.setText("");

        mTvPwd.setVisibility(View.INVISIBLE);

        mIvZoom.setVisibility(View.INVISIBLE);

        mIvLock.setEnabled(false);

        mIvQr.setVisibility(View.INVISIBLE);

        mIvGenerateQr.setEnabled(false);

        // handleUploadQrFileProgress raises this value as upload parts arrive.
        mTvGeneratePercentage.setText("0%");
        mTvGeneratePercentage.setVisibility(View.VISIBLE);
    }

    /**
     * Starts a new group request. Results flow through GenerateResultCallback, loadClips and
     * QRCodeMeetingUrlCallback.
     */
    final void generateQr() {
        // if this board is empty
        if(GlobalState.getActiveBoardModel().getClipCount().intValue() == 0)
        {
            // An empty board gets one new clip, so the upload has something to send. The clip
            // becomes the active clip, and two events tell the rest of the app about it.
            Clip clip = new Clip(GlobalState.getActiveBoardModel().getClipGroup());
            GlobalState.getActiveBoardModel().getClipGroup().addClip(clip);
            GlobalState.getActiveBoardModel().getClipGroup().setActiveClipId(clip.getId() );

            EventBus.getDefault().post(new ClipEvent(ClipEvent.EventBusMsgType.NEW_CLIP));
            EventBus.getDefault().post(new ClipEvent(ClipEvent.EventBusMsgType.CHANGE_ACTIVE_CLIP));
            // With a meeting id the board model is also cast to ClipEditorView to create and show
            // the clip, so it must implement that type.
            if(MeetingSessionManager.getInstance().hasMeetingId()) {
                ((ClipEditorView) GlobalState.getActiveBoardModel()).createClip(clip);
                ((ClipEditorView) GlobalState.getActiveBoardModel()).showClipById(clip.getId());
            }

        }

        // Stamped before the request, so onHiddenChanged measures later board edits from this
        // start.
        generatedAt = new Date();

        resetViews();

        // Kept so cancelTasks can dispose it and onHiddenChanged sees a live task.
        qrTask = new QuotedStringRequest(
                new IoScheduler(),
                new MainThreadScheduler(),
                new StringQueryRequest());

        String uid = DeviceInfo.getSnKey(getContext());
        if (TextUtils.isEmpty(uid)) {
            // Fallback used when the device serial key is null or empty.
            uid = "android_device";
        }
        // The client string joins the identifier, "qrshare_" and the app version with no
        // separator, e.g. android_deviceqrshare_ followed by the version.
        String client = uid + "qrshare_" + AppInfoUtil.getAppVersion(getContext());


        qrTask.request(client,new GenerateResultCallback(this));
    }

    /**
     * Hides only the status and action views; the progress label and QR image are left for callers
     * to set.
     */
    final void hideViews() {
        // Reset views
        mIvReload.setVisibility(View.INVISIBLE);
        mTvPwd.setVisibility(View.INVISIBLE);

        mIvLock.setVisibility(View.INVISIBLE);
        mIvZoom.setVisibility(View.INVISIBLE);
        mTvQrError.setVisibility(View.INVISIBLE);
    }

    /**
     加在剪贴板到后台上面
     @param meetingId group id that the clips are uploaded to
     */
    final void loadClips(String meetingId) {
        ClipGroup group = GlobalState.getActiveBoardModel().getClipGroup();

        List<Clip> clips = new ArrayList<Clip>();

        for (int i = 0; i < group.getClipCount(); i++)
        {
            // The uploader gets clones made at this moment, not the board's live clip objects.
            clips.add(((Clip) group.getClips().get(i)).clone());
        }

        // Kept so cancelTasks can cancel it. The callback carries the group id used to build the
        // URL.
        clipTask = new ClipUploader(new IoScheduler(), new MainThreadScheduler(), getContext(), meetingId, clips);
        clipTask.request(null,new QRCodeMeetingUrlCallback(this,meetingId));
    }

    /**
     Has view been created
     */
    boolean viewAlive;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Tasks are cancelled before the bindings are cleared. Setting viewAlive to false then
        // makes QRCodeMeetingUrlCallback ignore late results.
        cancelTasks();

        // Guarded because unbinding twice throws IllegalStateException; setting it to null makes a
        // later call skip this block.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }

        viewAlive = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleUploadQrFileProgress(UploadFileProgressEvent uploadFileProgressEvent) {
        int total = uploadFileProgressEvent.getTotalPart();
        int current = uploadFileProgressEvent.getCurrentPart();
        // The division is done in float, then truncated; e.g. 3 of 8 parts gives 37. A total of 0
        // gives Infinity or NaN, which the cast turns into Integer.MAX_VALUE or 0.
        int percentage = (int) (current * 1.0f / total * 100f);
        // Capped at 99, so 100% never shows before the upload callback hides the label.
        if (percentage>= 100) {
            percentage = 99;
        }
        mTvGeneratePercentage.setText(percentage+"%");
    }

    public void showQrCode(String url) {
        mTvGeneratePercentage.setVisibility(View.INVISIBLE);
        // Encodes the URL into a 400 by 400 bitmap for the image view.
        Bitmap qrImage = QrCodeUtils.createQrCode(url, 400, 400, null);
        mIvQr.setImageBitmap(qrImage);
        mIvQr.setVisibility(View.VISIBLE);
        mIvZoom.setVisibility(View.VISIBLE);
    }

}
