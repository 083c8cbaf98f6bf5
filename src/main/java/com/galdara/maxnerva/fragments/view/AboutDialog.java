/*
 * Settings screen showing the app version plus rows for service phone, website, feedback and the
 * two agreements, each wired to its own click listener. Calling goes through onEmailSent, which
 * checks the phone-call permission and asks for it when missing. The grant comes back in
 * onRequestPermissionsResult, which re-checks and dials phoneNumber. The base dialog supplies the
 * layout, title and the initViews/initData/initListeners hooks.
 */
package com.galdara.maxnerva.fragments.view;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.TextView;

import com.galdara.maxnerva.fragments.R;

public class AboutDialog extends BaseSettingDialog {
    /**
     * Request code for the call permission prompt.
     */
    private  static final int REQUEST_CODE_CALL_PHONE = 101;
    private  String[] permissions = {Manifest.permission.CALL_PHONE};

    private TextView versionText;
    /**
     * Package-visible fields; phoneNumber is appended to tel: when the call is placed.
     */
    TextView phoneNumText;
    String phoneNumber;

    @Override
    protected int getContentLayoutId() {
        return R.layout.dialog_about;
    }

    @Override
    protected void initViews() {
        versionText = getContentContainer().findViewById(R.id.tv_version_name);
        phoneNumText = getContentContainer().findViewById(R.id.phone_num);
    }

    @Override
    protected void initData() {

        String versionName = null;

        try {
            // Looks up this app's own package; on NameNotFoundException versionName stays null and
            // the version label is left unchanged.
            versionName = getPackageManager().getPackageInfo(getPackageName(),0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        if(!TextUtils.isEmpty(versionName)){
            versionText.setText(getString(R.string.version_code) + ":" + versionName);
        }
    }

    @Override
    protected void initListeners() {
        // 取消关闭关闭按钮事件
        setNextVisible(false);

        // 返回事件点击事件
        setLeftHintClickListener(new AboutDialogFinishListener(this));

        // 拨打电话
        getContentContainer().findViewById(R.id.click_service_phone).setOnClickListener(new AboutDialogCallListener(this));

        // 进入官方网站
        getContentContainer().findViewById(R.id.click_offitial_webset).setOnClickListener(new OfficialWebsiteClickListener(this));

        // 进入在线反馈
        getContentContainer().findViewById(R.id.click_online_feedback).setOnClickListener(new FeedbackClickListener(this));

        // 用户许可协议
        getContentContainer().findViewById(R.id.click_user_license_agreement).setOnClickListener(new ServiceTermsClickListener(this));

        // 隐私策略协议
        getContentContainer().findViewById(R.id.click_privacy_strategy).setOnClickListener(new PrivacyPolicyClickListener(this));
    }

    /**
     * Returns true when every permission in the array is granted, and always true below API level
     * M, where runtime checks are skipped. On any missing grant it starts the system request and
     * returns false, so the caller must not dial yet.
     */
    final boolean onEmailSent() {
        boolean hasAllPermission = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (String permission : permissions) {
                int result =  ContextCompat.checkSelfPermission(getApplicationContext(),permission);
                if(result != PackageManager.PERMISSION_GRANTED){
                    hasAllPermission = false;
                }
            }
            // 申请权限(由Activity继承的接口回调检测结果)
            if(!hasAllPermission){
                ActivityCompat.requestPermissions(this,permissions,REQUEST_CODE_CALL_PHONE);
            }
        }
        return hasAllPermission;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Re-checks actual permission state instead of reading grantResults, so the call is placed
        // only if every permission is now granted, whatever request code arrived.
        boolean hasAllPermission = true;
        for (String permission : this.permissions) {
            int result =  ContextCompat.checkSelfPermission(getApplicationContext(),permission);
            if(result != PackageManager.PERMISSION_GRANTED){
                hasAllPermission = false;
            }
        }

        if(hasAllPermission){
            //用intent启动拨打电话
            startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:"+phoneNumber)));
        }
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.settings_about);
    }
}
