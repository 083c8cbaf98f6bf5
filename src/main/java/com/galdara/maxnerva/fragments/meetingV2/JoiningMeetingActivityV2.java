/*
 * Screen where the user types a meeting id on an on-screen digit pad, plus a password for VIP
 * rooms, and then submits it to join. Its state is held in a few fields: isFreeMeeting picks the
 * free or VIP tab, isInputtingMeetingId picks the step, meetingIdBuilder and passwordBuilder hold
 * the digits, and savedMeetingId keeps the id once the VIP first step is confirmed. onClick sends
 * taps to appendDigit, deleteInput, confirmInput or the tab and step handlers, which change those
 * fields and call updateInputState to redraw. Joins go through JoiningMeetingPresenter, which
 * answers through the contract callbacks; EventBus events close the screen or reload hints.
 */
package com.galdara.maxnerva.fragments.meetingV2;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.fragments.eventbus.CloseJoinMeetingEvent;
import com.galdara.maxnerva.fragments.eventbus.JoinMeetingBackEvent;
import com.galdara.maxnerva.fragments.eventbus.UIEvent;
import com.galdara.maxnerva.fragments.utility.GlobalState;
import com.galdara.maxnerva.fragments.utility.MeetingSessionManager;
import com.galdara.maxnerva.fragments.view.CustomSwitchButton;
import com.galdara.maxnerva.fragments.view.login_v2.SettingsLoginDialogV2;
import com.galdara.maxnerva.network.UserSession;
import com.galdara.maxnerva.network.api.MeetingInfoTask;
import com.galdara.maxnerva.network.api.UserExperienceParser;
import com.galdara.maxnerva.network.exception.ErrorCode;
import com.galdara.maxnerva.network.param.JoinVIPMeetingParameter;
import com.galdara.maxnerva.network.param.MeetingRoomParameter;
import com.galdara.maxnerva.network.param.RoomParameter;
import com.galdara.maxnerva.network.request.ConfigQueryRequest;
import com.galdara.maxnerva.network.request.RecordSubmitRequest;
import com.galdara.maxnerva.network.scheduler.IoScheduler;
import com.galdara.maxnerva.network.scheduler.MainThreadScheduler;
import com.galdara.maxnerva.util.LoadingUtils;
import com.galdara.maxnerva.util.SystemPropertyUtils;
import com.galdara.maxnerva.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Activity for joining meetings.
 */
public class JoiningMeetingActivityV2 extends AppCompatActivity implements View.OnClickListener, CustomHistoryMeetingIdPopuWindow.HistoryMeetingIdListener,
    FreeMeetingHintView.FreeMeetingHintListener, JoiningMeetingContract.View {

  /**
   * Not read or written anywhere in this class; the session's meeting name is set from
   * savedMeetingId in submitJoinRequest.
   */
  StringBuilder meetingNameBuilder = new StringBuilder();

  private static final int STEP_MEETING_ID = 0;
  private static final int STEP_PASSWORD = 1;
  private View digitButton0;
  private View digitButton1;
  private View digitButton2;
  private View digitButton3;
  private View digitButton4;
  private View digitButton5;
  private View digitButton6;
  private View digitButton7;
  private View digitButton8;
  private View digitButton9;

  /**
   * Shows either the typed digits or a placeholder and is never read back; the builders hold the
   * real input.
   */
  private TextView meetingInput;
  /**
   * vipModeSwitch, the csb_open_mic view, supplies audioOn, and openVideoSwitch supplies videoOn,
   * for all four join requests built in this class.
   */
  CustomSwitchButton vipModeSwitch;
  CustomSwitchButton openVideoSwitch;

  private View confirmButton;
  private View deleteButton;
  private View backButton;
  private View stepOneIcon;
  private View stepTwoIcon;

  private TextView vipRoomTab;
  private TextView freeRoomTab;

  private View vipArrow;
  private View freeArrow;


  FreeMeetingHintView freeMeetingHintView;

  private View dividerLine;
  private ImageView triangleIcon;
  private ImageView closeIcon;

  private JoiningMeetingPresenter presenter;
  /**
   * Disposed in onDestroy when it is non-null.
   */
  private UserExperienceParser pendingRequest;
  /**
   * Starts false, so the pad first follows the VIP six-digit rule until the free tab or
   * onJoinClick sets it.
   */
  private boolean isFreeMeeting;
  /**
   * True while the pad edits the meeting id, false while it edits the VIP password.
   */
  private boolean isInputtingMeetingId = true;
  private StringBuilder meetingIdBuilder = new StringBuilder();
  private StringBuilder passwordBuilder = new StringBuilder();
  /**
   * The id sent at the password step and by submitJoinRequest; set by the VIP first confirm or a
   * history pick, and emptied by deleteInput on the id step.
   */
  private String savedMeetingId;
  private String meetingPassword = "";
  /**
   * Replaced by a new task on each submitJoinRequest call.
   */
  private MeetingInfoTask joinMeetingRequest;
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without a session token the login dialog opens at once, but the screen is still built
    // beneath it.
    if (!UserSession.hasSessionToken()) {
      SettingsLoginDialogV2.start(this);
    }
    setContentView(R.layout.activity_join_meeting_phone_v2);
    // Needed for the two @Subscribe handlers below; onDestroy unregisters.
    EventBus.getDefault().register(this);
    presenter = new JoiningMeetingPresenter();
    // The view is attached before bindClickListeners runs, so no confirm or create tap can reach
    // the presenter first.
    presenter.attachView(this);
    // bindViews must run first: initData and bindClickListeners both use the views it looks up.
    bindViews();
    initData();
    bindClickListeners();
  }

  private void bindViews() {
    digitButton0 = findViewById(R.id.btn_0);
    digitButton1 = findViewById(R.id.btn_1);

    digitButton2 = findViewById(R.id.btn_2);
    digitButton3 = findViewById(R.id.btn_3);
    digitButton4 = findViewById(R.id.btn_4);
    digitButton5 = findViewById(R.id.btn_5);
    digitButton6 = findViewById(R.id.btn_6);
    digitButton7 = findViewById(R.id.btn_7);
    digitButton8 = findViewById(R.id.btn_8);
    digitButton9 = findViewById(R.id.btn_9);

    meetingInput = findViewById(R.id.tv_meeting_input);

    vipModeSwitch = findViewById(R.id.csb_open_mic);
    openVideoSwitch = findViewById(R.id.csb_open_video);

    confirmButton = findViewById(R.id.btn_confirm);
    deleteButton = findViewById(R.id.btn_delete);
    backButton = findViewById(R.id.iv_back);
    stepOneIcon = findViewById(R.id.iv_step_1);
    stepTwoIcon = findViewById(R.id.iv_step_2);

    vipRoomTab = findViewById(R.id.tv_vip_meeting_room);
    freeRoomTab = findViewById(R.id.tv_free_meeting_room);

    vipArrow = findViewById(R.id.img_vip_meeting_arrow);
    freeArrow = findViewById(R.id.img_free_meeting_arrow);

    freeMeetingHintView = findViewById(R.id.free_meeting_hint_view);

    dividerLine = findViewById(R.id.view_line);
    triangleIcon = findViewById(R.id.img_triangle_popupwindow);
    closeIcon = findViewById(R.id.iv_dialog_close);

    // setOnClickListener keeps only the last listener, and bindClickListeners later sets this
    // activity on the same back view, so back taps end up in goBackStep.
    findViewById(R.id.iv_back).setOnClickListener(new JoiningMeetingFinishClickListener(this));

  }

  private void initData() {
    requestHints();
    // Shows the value already held in GlobalState without waiting for the request started in
    // requestHints.
    freeMeetingHintView.updateExperienceHint(GlobalState.getUserExperience());
  }

  private void requestHints() {
    // The parser is not stored in any field. This runs again after LOGIN_SUCCESS.
    new UserExperienceParser(new IoScheduler(),
        new MainThreadScheduler(),
        new ConfigQueryRequest())
        .request(null, new UserExperienceCallback(this));
  }

  private void bindClickListeners() {
    digitButton0.setOnClickListener(this);
    digitButton1.setOnClickListener(this);
    digitButton2.setOnClickListener(this);
    digitButton3.setOnClickListener(this);
    digitButton4.setOnClickListener(this);
    digitButton5.setOnClickListener(this);
    digitButton6.setOnClickListener(this);
    digitButton7.setOnClickListener(this);
    digitButton8.setOnClickListener(this);
    digitButton9.setOnClickListener(this);

    confirmButton.setOnClickListener(this);
    deleteButton.setOnClickListener(this);
    backButton.setOnClickListener(this);
    vipRoomTab.setOnClickListener(this);
    freeRoomTab.setOnClickListener(this);
    triangleIcon.setOnClickListener(this);
    stepOneIcon.setOnClickListener(this);

    freeMeetingHintView.setOnFreeMeetingHintView(this);
    closeIcon.setOnClickListener(this);

  }

  @Override
  public void onClick(View v) {
    int id = v.getId();
    // Each digit id appends its own digit; an id that matches no branch does nothing.
    if (id == R.id.btn_0) {
      appendDigit(0);
    } else if (id == R.id.btn_1) {
      appendDigit(1);
    } else if (id == R.id.btn_2) {
      appendDigit(2);
    } else if (id == R.id.btn_3) {
      appendDigit(3);
    } else if (id == R.id.btn_4) {
      appendDigit(4);
    } else if (id == R.id.btn_5) {
      appendDigit(5);
    } else if (id == R.id.btn_6) {
      appendDigit(6);
    } else if (id == R.id.btn_7) {
      appendDigit(7);
    } else if (id == R.id.btn_8) {
      appendDigit(8);
    } else if (id == R.id.btn_9) {
      appendDigit(9);
    } else if (id == R.id.btn_confirm) {
      confirmInput();
    } else if (id == R.id.btn_delete) {
      deleteInput();
    } else if (id == R.id.iv_back) {
      goBackStep();
    } else if (id == R.id.iv_dialog_close) {
      closeDialog();
    } else if (id == R.id.iv_step_1) {
      // Returns to step one with the saved id shown and any typed password dropped; does nothing
      // if already on step one.
      if (!isInputtingMeetingId) {
        isInputtingMeetingId = true;
        meetingInput.setText(savedMeetingId);
        passwordBuilder = new StringBuilder();
        updateInputState();
      }

    } else if (id == R.id.tv_vip_meeting_room) {
      isFreeMeeting = false;
      dividerLine.setVisibility(View.VISIBLE);
      triangleIcon.setVisibility(View.VISIBLE);
      vipArrow.setVisibility(View.VISIBLE);
      freeArrow.setVisibility(View.INVISIBLE);
      freeMeetingHintView.setVisibility(View.INVISIBLE);
      stepOneIcon.setVisibility(View.VISIBLE);
      stepTwoIcon.setVisibility(View.VISIBLE);

      // Both builders are reset and the id step restored, so digits typed under the free tab's
      // rule never carry into the six-digit VIP entry.
      meetingIdBuilder = new StringBuilder();
      passwordBuilder = new StringBuilder();
      isInputtingMeetingId = true;
      meetingInput.setText(R.string.meeting_id_place_holder);
      vipRoomTab.setTextColor(Color.parseColor("#303336"));
      freeRoomTab.setTextColor(Color.parseColor("#80303336"));
      updateInputState();
    } else if (id == R.id.tv_free_meeting_room) {
      isInputtingMeetingId = true;
      dividerLine.setVisibility(View.GONE);
      triangleIcon.setVisibility(View.GONE);
      freeArrow.setVisibility(View.VISIBLE);
      vipArrow.setVisibility(View.INVISIBLE);
      freeMeetingHintView.setVisibility(View.VISIBLE);
      stepOneIcon.setVisibility(View.INVISIBLE);
      stepTwoIcon.setVisibility(View.INVISIBLE);
      meetingInput.setText(R.string.meeting_id_place_holder);
      freeRoomTab.setTextColor(Color.parseColor("#303336"));
      vipRoomTab.setTextColor(Color.parseColor("#80303336"));
      // isFreeMeeting is set before updateInputState, so the confirm button is judged by the
      // four-digit rule.
      isFreeMeeting = true;
      updateInputState();
    } else if (id == R.id.img_triangle_popupwindow) {
      // The arrow points up while the history popup is open; onClearAll turns it back down.
      triangleIcon.setImageResource(R.drawable.icon_triangle_top);
      CustomHistoryMeetingIdPopuWindow.showPopup(this, meetingInput, this);
    }
  }

  /**
   * Without a session token this opens the login dialog and sends nothing; otherwise it shows the
   * loading indicator and submits.
   */
  final void joinMeeting() {
    if (!UserSession.hasSessionToken()) {
      SettingsLoginDialogV2.start(this);
    } else {
      LoadingUtils.showLoading((Context) this);
      submitJoinRequest();
    }
  }

  private void submitJoinRequest() {
    joinMeetingRequest = new MeetingInfoTask(new IoScheduler(), new MainThreadScheduler(), new RecordSubmitRequest());
    MeetingRoomParameter param = new MeetingRoomParameter();
    param.setMeetingId(savedMeetingId);
    param.setAudioOn(vipModeSwitch.isChecked());
    param.setVideoOn(openVideoSwitch.isChecked());
    String deviceName = SystemPropertyUtils.getDeviceName(getApplicationContext());
    // TextUtils.isEmpty also covers null, so a missing device name leaves the display name unset
    // instead of sending an empty one.
    if (!TextUtils.isEmpty(deviceName)) {
      param.setDisplayName(deviceName);
    }
    param.setPassword(meetingPassword);
    // Set before the request is sent, so the session holds this id even if the join fails.
    MeetingSessionManager.getInstance().meetingName = savedMeetingId;
    joinMeetingRequest.request(param, new JoiningMeetingJoinCallback(this));
  }

  /**
   * Example: on VIP with 5 digits, a sixth digit is added and confirm turns on; a seventh tap
   * meets the length-6 check, shows the exceeded toast and is dropped. Passwords have no length
   * cap and enable confirm from the first digit.
   */
  private void appendDigit(int digit) {
    if (isInputtingMeetingId) {
      // Free meeting ids have 4 digits, VIP meeting ids 6.
      if (isFreeMeeting ? meetingIdBuilder.length()== 4 : meetingIdBuilder.length() == 6) {
        ToastUtils.showShortToast(getApplicationContext(), getString(R.string.string_metting_id_exceeded));
        return;
      }
      meetingIdBuilder.append(digit);
      confirmButton.setEnabled(isFreeMeeting ? meetingIdBuilder.length() == 4 : meetingIdBuilder.length() == 6);
      meetingInput.setText(meetingIdBuilder.toString());
    } else {
      passwordBuilder.append(digit);
      confirmButton.setEnabled(passwordBuilder.length() > 0);
      meetingInput.setText(passwordBuilder.toString());
    }
  }

  /**
   * Clears the whole current field, not only the last digit.
   */
  private void deleteInput() {
    if (isInputtingMeetingId) {
      meetingIdBuilder = new StringBuilder();
      savedMeetingId = "";
      confirmButton.setEnabled(false);
      meetingInput.setText(getString(R.string.meeting_id_place_holder));
    } else {
      passwordBuilder = new StringBuilder();
      confirmButton.setEnabled(passwordBuilder.length()> 0);
      meetingInput.setText(getString(R.string.join_Meeting_password_place_holder));
    }
  }

  /**
   * A free room joins in one step with an empty password through joinMeetingByPasswordRequest. A
   * VIP room takes two confirms: the first stores the id and moves to the password step, the
   * second sends the id and password through joinVipMeetingRequest.
   */
  private void confirmInput() {
    if (isFreeMeeting) {
      String s = meetingIdBuilder.toString();
      if (TextUtils.isEmpty(s)) {
        ToastUtils.showShortToast(this, getString(R.string.meeting_id_place_holder));
      } else {
        MeetingRoomParameter param = new MeetingRoomParameter();
        param.setMeetingId(s);
        param.setVideoOn(openVideoSwitch.isChecked());
        param.setAudioOn(vipModeSwitch.isChecked());
        // Here the display name is the user id, while submitJoinRequest uses the device name.
        param.setDisplayName(UserSession.getUserId());
        param.setVersion("V2");
        param.setPassword("");
        presenter.joinMeetingByPasswordRequest(param);
      }
    } else {
      if (isInputtingMeetingId) {
        String s = meetingIdBuilder.toString();
        if (TextUtils.isEmpty(s)) {
          ToastUtils.showShortToast(this, getString(R.string.meeting_id_place_holder));
        } else {
          // savedMeetingId is what the password request later sends and what goBackStep shows
          // again.
          savedMeetingId = s;
          // The step must change before updateInputState, so it draws step two and bases confirm
          // on the password length.
          isInputtingMeetingId = false;
          updateInputState();
          meetingInput.setText(R.string.join_Meeting_password_place_holder);
        }
      } else {
        Log.d("TAG", "handleConfirm: ------> ");
        String password = passwordBuilder.toString();
        if (TextUtils.isEmpty(password)) {
          ToastUtils.showShortToast(this, getString(R.string.join_Meeting_password_place_holder));
        } else {
          JoinVIPMeetingParameter param = new JoinVIPMeetingParameter();
          param.setAudioOn(vipModeSwitch.isChecked());
          param.setVideoOn(openVideoSwitch.isChecked());
          param.setVersion("V2");
          param.setDisplayName(UserSession.getUserId());
          param.setName("vpanelMeeting");
          param.setMeetingId(savedMeetingId);
          param.setPassword(password);
          presenter.joinVipMeetingRequest(param);
        }
      }
    }
  }

  /**
   * Step one shows the divider and history arrow, enables confirm only at the tab's full id length
   * and hides back; step two hides them, enables confirm once a password digit exists and shows
   * back.
   */
  private void updateInputState() {
    if (isInputtingMeetingId) {
      dividerLine.setVisibility(View.VISIBLE);
      triangleIcon.setVisibility(View.VISIBLE);
      stepOneIcon.setBackgroundResource(R.drawable.one_sel);
      stepTwoIcon.setBackgroundResource(R.drawable.two_nor);
      confirmButton.setEnabled(isFreeMeeting ? meetingIdBuilder.length() == 4 : meetingIdBuilder.length() == 6);
      backButton.setVisibility(View.GONE);
    } else {
      dividerLine.setVisibility(View.GONE);
      triangleIcon.setVisibility(View.GONE);
      stepOneIcon.setBackgroundResource(R.drawable.one_nor);
      stepTwoIcon.setBackgroundResource(R.drawable.two_sel);
      confirmButton.setEnabled(passwordBuilder.length() > 0);
      backButton.setVisibility(View.VISIBLE);
    }
  }

  /**
   * On the free tab, back only shows the hint panel again and hides itself, keeping the typed id.
   * On VIP it returns to the id step with the saved id shown and the password dropped.
   */
  private void goBackStep() {
    if (isFreeMeeting) {
      freeMeetingHintView.setVisibility(View.VISIBLE);
      backButton.setVisibility(View.GONE);
    } else {
      isInputtingMeetingId = true;
      meetingInput.setText(savedMeetingId);
      passwordBuilder = new StringBuilder();
      updateInputState();
    }
  }

  private void closeDialog() {
    finish();
  }


  /**
   * Hides the hint panel and opens an empty four-digit id entry; back is shown so goBackStep can
   * bring the hint panel back.
   */
  @Override public void onJoinClick(View view) {
    isFreeMeeting = true;
    dividerLine.setVisibility(View.GONE);
    triangleIcon.setVisibility(View.GONE);
    freeMeetingHintView.setVisibility(View.INVISIBLE);
    backButton.setVisibility(View.VISIBLE);

    meetingIdBuilder.setLength(0);
    meetingInput.setText(R.string.meeting_id_place_holder);
    confirmButton.setEnabled(false);
  }

  @Override public void onCreateClick(View view) {
    // Asks the presenter to join by code as host, with an empty meeting code and the current audio
    // and video switches.
    RoomParameter param = new RoomParameter();
    param.setSource("vpanelMeetingHD");
    param.setMeetingCode("");
    param.setUserId(UserSession.getUserId());
    param.setHost(true);
    param.setVideoOn(openVideoSwitch.isChecked());
    param.setAudioOn(vipModeSwitch.isChecked());
    presenter.joinMeetingByCode(param);

  }

  /**
   * Ignored on the free tab. On VIP, the three meeting-id error names, compared without regard to
   * case, reset the screen to an empty id step.
   */
  @Override
  public void showError(String errorName, Throwable t) {
    if (isFreeMeeting) {
      return;
    }
    if (ErrorCode.MEETING_ID_NO_EXITS.name().equalsIgnoreCase(errorName)
        || ErrorCode.MEETING_ID_FROZEN.name().equalsIgnoreCase(errorName)
        || ErrorCode.MEETING_ID_EXPIRED.name().equalsIgnoreCase(errorName)) {
      // Both values are cleared first so goBackStep shows empty text and disables confirm;
      // deleteInput, now on the id step, then puts back the placeholder.
      meetingIdBuilder = new StringBuilder();
      savedMeetingId = "";
      goBackStep();
      deleteInput();
    }
  }

  @Override
  public void onJoinSuccess() {
    finish();
  }

  @Override
  public FragmentManager provideFragmentManager() {
    return this.getSupportFragmentManager();
  }

  @Override
  public Context getContext() {
    return this;
  }

  /**
   * A pick replaces both the builder and savedMeetingId, so a VIP id can be confirmed at once.
   * Confirm turns on only when the id has the tab's full length: a six-digit pick on the free tab
   * leaves it off.
   */
  @Override
  public void onItemSelected(String meetingId) {
    savedMeetingId = meetingId;
    meetingIdBuilder = new StringBuilder(meetingId);
    if (TextUtils.isEmpty(meetingId)) {
      meetingInput.setText(R.string.meeting_id_place_holder);
      confirmButton.setEnabled(isFreeMeeting ? meetingIdBuilder.length() == 4 : meetingIdBuilder.length() == 6);
    } else {
      meetingInput.setText(meetingId);
      confirmButton.setEnabled(isFreeMeeting ? meetingIdBuilder.length() == 4 : meetingIdBuilder.length() == 6);
    }
  }

  /**
   * A failed join also closes the screen, just like onJoinSuccess.
   */
  @Override
  public void onJoinFailed() {
    finish();
  }

  /**
   * Turns the arrow back down after it was flipped up when the popup opened.
   */
  @Override
  public void onClearAll() {
    triangleIcon.setImageResource(R.drawable.icon_triangle_bottom);
  }
  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (pendingRequest != null) {
      pendingRequest.dispose();
    }
    // Checking isRegistered first avoids unregistering a subscriber that EventBus does not hold.
    if (EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().unregister(this);
    }
  }
  /**
   * Lets other code close this screen by posting CloseJoinMeetingEvent; it is handled on the main
   * thread.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void handleCloseJoinMeetingEvent(CloseJoinMeetingEvent event) {

    finish();
  }
  @Override
  public void onBackPressed() {
    // JoinMeetingBackEvent is posted after the default back handling, which normally finishes the
    // activity.
    super.onBackPressed();
    EventBus.getDefault().post(new JoinMeetingBackEvent());
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void handleUIEvent(UIEvent event) {
    // Hints are requested again because the call in onCreate may have run before any login.
    if (event.getType() == UIEvent.EventBusMsgType.LOGIN_SUCCESS) {
      requestHints();
    }
  }
}
