/*
 * A settings screen showing the stored name, a masked phone number and an email, and letting the
 * name be changed. initViews sets every value to "-" and hides Next; initData then replaces those
 * with non-empty preference values and uses the stored "nick_name" to choose between an editable
 * name row and a visible extra container. A new name arrives through onInput and is sent by a
 * BooleanBindTask, whose result goes to UserNameSaveCallback; the task is disposed in onDestroy.
 * String results from started screens arrive in onActivityResult.
 */
package com.galdara.maxnerva.fragments.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.network.api.BooleanBindTask;
import com.galdara.maxnerva.network.param.UpdateUserNameParameter;
import com.galdara.maxnerva.network.preferences.PreferenceHelper;
import com.galdara.maxnerva.network.request.UserInfoRequest;
import com.galdara.maxnerva.network.scheduler.IoScheduler;
import com.galdara.maxnerva.network.scheduler.MainThreadScheduler;
import com.galdara.maxnerva.util.LoadingUtils;

public class UserInfoDialog extends BaseSettingDialog implements UpdateItemInfoDialog.ItemInfoCallback {

    TextView userNameView;
    private TextView phoneNumView;
    private TextView emailView;
    private View clickNameView;
    private View goneViewsContainer;
    private View nameArrowView;
    /**
     * Replaced by each requestUpdateNickName call; onDestroy disposes the latest one.
     */
    private BooleanBindTask userInfoPresenter;

    /**
     * Extra key read from result intents in onActivityResult.
     */
    public static final String RESULT_DATA_KEY = "resultDataKey";
    /**
     * Request codes that onActivityResult matches against.
     */
    private static final int REQUEST_CODE_NAME = 101;
    private static final int REQUEST_CODE_EMAIL = 102;


    @Override
    protected int getContentLayoutId() {
        return R.layout.user_info_content;
    }

    @Override
    protected void initViews() {
        nameArrowView = getContentContainer().findViewById(R.id.img_user_name_arrow);
        clickNameView = getContentContainer().findViewById(R.id.click_name);
        userNameView = getContentContainer().findViewById(R.id.userName);
        phoneNumView = getContentContainer().findViewById(R.id.phoneNum);
        emailView = getContentContainer().findViewById(R.id.email);
        goneViewsContainer = getContentContainer().findViewById(R.id.gone_pwd_phone_email);
        // These placeholders remain for any value that is missing or empty in preferences.
        emailView.setText("-");
        phoneNumView.setText("-");
        userNameView.setText("-");
        setNextVisible(false);
    }

    @Override
    protected void initData() {
        String userName = PreferenceHelper.getString(this, "user_name", "");
        String phone = PreferenceHelper.getString(this, "phoneNum", "");
        String email = PreferenceHelper.getString(this, "email", "");
        String nickName = PreferenceHelper.getString(this, "nick_name", "");

        // Without a nickname, the name row is enabled with its arrow and the extra container is
        // hidden; with one, the row is disabled, its arrow hidden and the container shown.
        if (TextUtils.isEmpty(nickName)) {
            goneViewsContainer.setVisibility(View.GONE);
            nameArrowView.setVisibility(View.VISIBLE);
            clickNameView.setEnabled(true);
            if (!TextUtils.isEmpty(userName)) {
                userNameView.setText(userName);
            }
        } else {
            goneViewsContainer.setVisibility(View.VISIBLE);
            nameArrowView.setVisibility(View.GONE);
            clickNameView.setEnabled(false);
            userNameView.setText(nickName);
        }

        if (!TextUtils.isEmpty(userName)) {
            userNameView.setText(userName);
        }
        if (!TextUtils.isEmpty(phone)) {
            setMaskedPhoneNum(phone);
        }
        if (!TextUtils.isEmpty(email)) {
            emailView.setText(email);
        }
    }

    /**
     * "0" leaves the current text unchanged. For more than 8 characters, the first three are kept,
     * four asterisks are added, then everything from index 7 follows: "12345678901" (11 chars)
     * becomes "123****8901". Up to 8 characters are shown unmasked.
     */
    private void setMaskedPhoneNum(String phone) {
        if (!phone.equalsIgnoreCase("0")) {
            if (phone.length() > 8) {
                String firstThree = phone.substring(0, 3);
                String lastSix = phone.substring(7, phone.length());
                phoneNumView.setText(firstThree + "****" + lastSix);
            } else {
                phoneNumView.setText(phone);
            }
        }
    }

    @Override
    protected void initListeners() {
        setLeftHintClickListener(new UserInfoFinishCallback(this));
        clickNameView.setOnClickListener(new EditUserNameClickListener(this));
        goneViewsContainer.setOnClickListener(new NoOpClickListener(this));

        getContentContainer().findViewById(R.id.click_phone).setOnClickListener(new ResetPhoneClickListener(this));
        getContentContainer().findViewById(R.id.click_reset_email).setOnClickListener(new ResetEmailClickListener(this));
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.settings_user_info);
    }

    @Override
    public void onInput(String newContent) {
        // Empty input does nothing; otherwise loading opens before the request.
        if (!TextUtils.isEmpty(newContent)) {
            LoadingUtils.showLoading((Context) this);
            requestUpdateNickName(newContent);
        }
    }

    private void requestUpdateNickName(String newNickName) {
        // A fresh task is built for each request.
        userInfoPresenter = new BooleanBindTask(new IoScheduler(), new MainThreadScheduler(), new UserInfoRequest());
        final UpdateUserNameParameter parameter = new UpdateUserNameParameter();
        // The stored "user_name", or an empty string if absent, is sent together with the new
        // display name.
        parameter.setUserName(PreferenceHelper.getString(this, "user_name", ""));
        parameter.setDisplayName(newNickName);
        userInfoPresenter.request(parameter, new UserNameSaveCallback(this, newNickName));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (userInfoPresenter != null) {
            userInfoPresenter.dispose();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with a non-empty string under RESULT_DATA_KEY updates a view; anything
        // else is ignored.
        if (data != null && resultCode == RESULT_OK) {
            String resultData = data.getStringExtra(RESULT_DATA_KEY);
            if (!TextUtils.isEmpty(resultData)) {
                if (requestCode == REQUEST_CODE_NAME) {
                    emailView.setText(resultData);
                } else if (requestCode == REQUEST_CODE_EMAIL) {
                    setMaskedPhoneNum(resultData);
                }
            }
        }
    }

}
