/*
 * Shows a card where the user types a file name and picks one of three save formats, then confirms
 * or cancels by posting EventBus events. The constructor inflates the layout, binds the views,
 * wires the listeners and then seeds the default name and saveType. When confirm is pressed, the
 * trimmed name and saveType are combined with CloudGlobal.sCurrentPath and CloudGlobal.isLocal
 * into a SaveFileEvent. refreshMeetingTitle asynchronously swaps the default name for one built
 * from the meeting theme, and falls back to the timestamp name whenever the data is missing or the
 * request fails.
 */
package com.weltarex.filebrowser.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.galdara.maxnerva.network.bean.GetMeetingSummaryBean;
import com.galdara.maxnerva.network.base.ResultCallback;
import com.galdara.maxnerva.network.api.RequestManager;
import com.galdara.maxnerva.network.exception.VPanelThrowable;
import com.galdara.maxnerva.network.param.GetMeetingSummaryParameter;
import com.galdara.maxnerva.network.request.MeetingSummaryRequest;
import com.galdara.maxnerva.network.scheduler.IoScheduler;
import com.galdara.maxnerva.network.scheduler.MainThreadScheduler;
import com.galdara.maxnerva.util.LogUtil;
import com.galdara.maxnerva.util.ToastUtils;
import com.weltarex.filebrowser.CloudGlobal;
import com.weltarex.filebrowser.R;
import com.weltarex.filebrowser.bean.event.DismissFileBrowserEvent;
import com.weltarex.filebrowser.bean.event.SaveFileEvent;

import org.greenrobot.eventbus.EventBus;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * @describe 文件浏览器保存文件工具栏
 */

public class BrowserFileSaveToolbar extends CardView {

    private static final String TAG = "BrowserFileSaveToolbar";

    EditText mEdtFileName;
    private RadioGroup mRgSaveFile;
    private TextView mTvConfirm;
    private TextView mTvCancel;

    final View mView;

    /**
     * Holds the latest meeting summary request so that refreshMeetingTitle can dispose it before
     * it creates a replacement.
     */
    private RequestManager<GetMeetingSummaryBean, GetMeetingSummaryParameter> getMeetingSummaryInteractor;
    /**
     * Format code carried by SaveFileEvent: 0 for radio_isd, 1 for radio_png, 2 for radio_pdf. It
     * keeps the int default 0 if none of these ids is checked.
     */
    int saveType;
    View mTvSaveFileName;
    View mTvFileType;
    /**
     * Row whose left margin is recomputed once after the first layout so that it lines up with the
     * file name row.
     */
    View mLlSaveFileType;
    View mllContainer;

    public BrowserFileSaveToolbar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // The inflate call is given this view as root, so the layout's children attach under the
        // card and the returned mView is this card itself.
        mView = LayoutInflater.from(context).inflate(R.layout.browser_file_save_toolbar, this);
        // Order matters: initView binds the fields that the listeners in initEvent and the code in
        // initData dereference.
        initView();
        initEvent();
        initData();
    }

    private void initData() {

        setDefaultFileName();

        // The change listener only fires on later changes, so saveType is synced here with
        // whatever radio the inflated layout already has checked.
        int checkedRadioButtonId = mRgSaveFile.getCheckedRadioButtonId();

        if (checkedRadioButtonId == R.id.radio_isd) { // vpd
            saveType = 0;
        } else if (checkedRadioButtonId == R.id.radio_png) { // png
            saveType = 1;
        } else if (checkedRadioButtonId == R.id.radio_pdf) { // pdf
            saveType = 2;
        }
    }

    private void initEvent() {
        mTvConfirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The name is trimmed, so a name of only spaces counts as empty and shows a toast
                // instead of posting.
                String fileName = mEdtFileName.getText().toString().trim();
                if (!TextUtils.isEmpty(fileName)) {
                    Log.d(TAG, "onClick: sCurrentPath = " + CloudGlobal.sCurrentPath + " , isLocal = " + CloudGlobal.isLocal + " , saveType = " + saveType);
                    // Path and local flag are read from CloudGlobal's static state at click time.
                    // The toolbar does not hide itself; subscribers to SaveFileEvent decide what
                    // happens next.
                    EventBus.getDefault().post(new SaveFileEvent(CloudGlobal.sCurrentPath, fileName, CloudGlobal.isLocal, saveType));
                } else {
                    ToastUtils.showShortToast(getContext(), "文件名不能为空");
                }
            }
        });

        mTvCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel only posts the dismiss event; the typed name and the chosen format are
                // left unchanged.
                EventBus.getDefault().post(new DismissFileBrowserEvent());
            }
        });

        mRgSaveFile.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                // Any checked id other than these three leaves saveType at its previous value.
                if (id == R.id.radio_isd) { // vpd
                    saveType = 0;
                    Log.i(TAG, "onCheckedChanged: vpd");
                } else if (id == R.id.radio_png) { // png
                    saveType = 1;
                    Log.i(TAG, "onCheckedChanged: png");
                } else if (id == R.id.radio_pdf) { // pdf
                    saveType = 2;
                    Log.i(TAG, "onCheckedChanged: pdf");
                }
            }
        });
    }

    private void initView() {
        mEdtFileName = (EditText) mView.findViewById(R.id.edt_file_name);
        mRgSaveFile = (RadioGroup) mView.findViewById(R.id.rg_save_file_type);
        mTvConfirm = (TextView) mView.findViewById(R.id.tv_save_confirm);
        mTvCancel = (TextView) mView.findViewById(R.id.tv_save_cancel);
        mTvSaveFileName = mView.findViewById(R.id.tv_save_file_name);
        mTvFileType = mView.findViewById(R.id.tv_file_type);
        mLlSaveFileType = mView.findViewById(R.id.ll_save_file_type);
        mllContainer = mView.findViewById(R.id.ll_save_file_name);

        // Positions and widths are only valid after layout, so the margin is computed inside this
        // callback rather than directly in initView.
        mView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 重新调整文件类型layout
                int left = mllContainer.getLeft();
                Log.d(TAG, "initView: left = " + left);
                int right = mTvSaveFileName.getRight();
                Log.d(TAG, "initView: right = " + right);
                int width = mTvFileType.getWidth();
                Log.d(TAG, "initView: width = " + width);

                MarginLayoutParams fileTypelayoutParams = (MarginLayoutParams) mTvFileType.getLayoutParams();
                MarginLayoutParams layoutParams = (MarginLayoutParams) mLlSaveFileType.getLayoutParams();
                // Example: container left 20, name label right 100, type label width 60 and type
                // label leftMargin 8 give 20 + 100 - 60 - 8 = 52. When the type label is the row's
                // first child, this puts its right edge at 120, the same x as the name label's
                // right edge.
                layoutParams.leftMargin = left + right - width - fileTypelayoutParams.leftMargin;
                mLlSaveFileType.setLayoutParams(layoutParams);
                // Removing the listener from inside the callback makes this a one-shot adjustment,
                // so later layout passes do not shift the row again.
                mView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

    }

    private void setDefaultName() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmm", Locale.CHINA);
        String defaultName = sdf.format(new Date());
        mEdtFileName.setText(defaultName);
    }

    // 设置默认的文件名
    final void setDefaultFileName() {
        // In a meeting, the name is the unnamed string resource followed by "-" and a twelve-digit
        // year-to-minute timestamp. Outside a meeting, it is the timestamp alone.
        if (CloudGlobal.isInMeeting()) { // 会议中
            // The leading "-" in the pattern is output literally as a separator before the digits.
            SimpleDateFormat sdf = new SimpleDateFormat("-yyyyMMddHHmm", Locale.CHINA);
            String defaultName = getContext().getResources().getString(R.string.str_unnamed) + sdf.format(new Date());
            mEdtFileName.setText(defaultName);
        } else { // 非会议中
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmm", Locale.CHINA);
            String defaultName = sdf.format(new Date());
            mEdtFileName.setText(defaultName);
        }
    }

    public void refreshMeetingTitle() {
        // Outside a meeting nothing is requested and the current name stays as it is.
        if (!CloudGlobal.isInMeeting()) {
            Log.d(TAG, "initData: -----> ");
            return;
        }

        // Any earlier request is disposed before the field is replaced, so only the newest
        // request's callback is meant to write the name.
        if (getMeetingSummaryInteractor != null) {
            getMeetingSummaryInteractor.dispose();
        }

        getMeetingSummaryInteractor = new RequestManager<>(new IoScheduler(), new MainThreadScheduler(), new MeetingSummaryRequest());
        getMeetingSummaryInteractor.request(new GetMeetingSummaryParameter(CloudGlobal.meetingId), new ResultCallback<GetMeetingSummaryBean>() {

            @Override
            public void onSucceed(GetMeetingSummaryBean bean) {
                // The success path writes into mEdtFileName, so it relies on the result being
                // delivered on the main-thread scheduler passed above.
                LogUtil.debug(TAG, "获取MeetingSummary 请求成功:" + bean.toString());
                GetMeetingSummaryBean.MeetingSummary meetingSummary = bean.getMeetingSummary();

                // A missing summary or an empty start time falls back to the default name.
                if (meetingSummary == null || TextUtils.isEmpty(meetingSummary.getStartTime())) { // 获取theme数据有问题，使用默认的
                    setDefaultFileName();
                    return;
                }

                // Dashes, spaces and colons are removed, so a "YYYY-MM-DD HH:MM:SS" value becomes
                // 14 digits. It is then cut to 12 digits (year to minute) so it can be compared
                // with the theme.
                String startAt = meetingSummary.getStartTime().replaceAll("-", "").replaceAll(" ", "").replaceAll(":", "");
                if (startAt.length() >= 12) {
                    startAt = startAt.substring(0, 12);
                }

                // 使用调用API获取的会议信息替换默认文件名
                if (!CloudGlobal.isInMeeting() || TextUtils.equals(startAt, meetingSummary.getTheme())) {
                    // Meeting state is checked again because it may have changed while the request
                    // ran. A theme equal to the compacted start time is treated as no real theme,
                    // so the default name is used.
                    setDefaultFileName();
                } else {
                    // The suffix is the current time at response arrival, not the meeting's start
                    // time.
                    SimpleDateFormat sdf = new SimpleDateFormat("-yyyyMMddHHmm", Locale.CHINA);
                    String defaultName = meetingSummary.getTheme() + sdf.format(new Date());
                    mEdtFileName.setText(defaultName);
                }

            }

            @Override
            public void onError(VPanelThrowable throwable) {
                LogUtil.debug(TAG, "获取会议信息-->异常");
                throwable.printStackTrace();
                // Any request error leaves the name at the default value.
                setDefaultFileName();
            }
        });
    }

    // 点击事件
    public interface OnBrowserFileSaveToolbarControlListener {

        // 保存文件点击事件
        void onSaveClick(String fileName, String saveSuffix);

        // 取消保存文件点击事件
        void onCancelClick();
    }
}
