/*
 * Settings dialog for changing the account password. It shows the session user ID, wires three
 * show/hide eye toggles, and turns save clicks into an RxBinding stream throttled to one per 500
 * ms and filtered by ChangePwdVisibilityPredicate before ChangePwdSubmitConsumer handles it.
 * changePassword sends the old and new password through a BooleanResponseTask whose reply goes to
 * ChangePwdResponseListener, and onDestroy disposes that task.
 */
package com.galdara.maxnerva.fragments.view;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxView;
import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.network.UserSession;
import com.galdara.maxnerva.network.api.BooleanResponseTask;
import com.galdara.maxnerva.network.param.ChangePwdParameter;
import com.galdara.maxnerva.network.request.ResponseParser;
import com.galdara.maxnerva.network.scheduler.IoScheduler;
import com.galdara.maxnerva.network.scheduler.MainThreadScheduler;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

/**
 * 修改密码
 */

public class ChangePwdDialog extends BaseSettingDialog {
    EditText etOldPwd;
    EditText etNewPwd;
    EditText etConfirmPwd;
    ImageView ivOldPwdVisi;
    ImageView ivNewPwdVisi;
    ImageView ivConfirmPwdVisi;
    TextView btnSave;
    private TextView tvAccount;

    /**
     * Package-visible per-field flags for whether each password is shown as plain text.
     */
    boolean oldPwdVisible;    // 是否显示密码
    boolean newPwdVisible;    // 是否显示密码
    boolean confirmPwdVisible;    // 是否显示密码

    /**
     * Holds only the most recent request task, so onDestroy can dispose it.
     */
    private BooleanResponseTask apiManager;

    @Override
    protected int getContentLayoutId() {
        return R.layout.dialog_change_pwd;
    }

    @Override
    protected void initViews() {
        tvAccount = getContentContainer().findViewById(R.id.tvAccount);
        etOldPwd = getContentContainer().findViewById(R.id.et_old_pwd);
        etNewPwd = getContentContainer().findViewById(R.id.etNewPwd);
        etConfirmPwd = getContentContainer().findViewById(R.id.etConfirmPwd);
        ivOldPwdVisi = getContentContainer().findViewById(R.id.ivOldPwdVisi);
        ivNewPwdVisi = getContentContainer().findViewById(R.id.ivNewPwdVisi);
        ivConfirmPwdVisi = getContentContainer().findViewById(R.id.ivConfirmPwdVisi);
        btnSave = getContentContainer().findViewById(R.id.tvSave);
    }

    @Override
    protected void initData() {
        String account = UserSession.getUserId();
        if(!TextUtils.isEmpty(account)){
            tvAccount.setText(account);
        }
    }

    @Override
    protected void initListeners() {
        // 取消关闭关闭按钮事件
        setNextVisible(false);

        // 返回事件点击事件
        setLeftHintClickListener(new ChangePwdFinishCallback(this));

        // 关闭按钮事件
        getContentContainer().findViewById(R.id.ivBack).setOnClickListener(new ChangePwdCloseListener(this));

        // throttleFirst keeps the first click in each 500 ms window and drops the rest, so rapid
        // taps send one request. Both schedulers are the main thread, so the filter and the
        // consumer run on the UI thread.
        RxView.clicks(btnSave)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .filter(new ChangePwdVisibilityPredicate(this))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangePwdSubmitConsumer(this));

        ivOldPwdVisi.setOnClickListener(new OldPwdEyeToggleListener(this));
        ivNewPwdVisi.setOnClickListener(new NewPwdEyeToggleListener(this));
        ivConfirmPwdVisi.setOnClickListener(new ConfirmPwdEyeToggleListener(this));
    }

    /**
     * Returns silently when either password is empty; the confirm field is not checked here.
     */
    final void changePassword(String originPassword, String newPassword) {
        // 检测空值
        if(TextUtils.isEmpty(originPassword) || TextUtils.isEmpty(newPassword)){
            return;
        }

        // 修改密码
        apiManager = new BooleanResponseTask(new IoScheduler(),new MainThreadScheduler(),new ResponseParser());
        ChangePwdParameter parameter = new ChangePwdParameter();
        parameter.setOldPassword(originPassword);
        parameter.setPassword(newPassword);
        apiManager.request(parameter, new ChangePwdResponseListener(this));
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.resetPwd);
    }

    /**
     * Disposes the last request task, if one was started.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (apiManager != null) {
            apiManager.dispose();
        }
    }
}
