/*
 * Carries an app-level error code for network calls, either parsed from a code string or taken
 * from another instance of this class that it wraps, and turns that code into a localized message.
 * Instances built from a code point mVPanelThrowable at themselves, while wrapping instances point
 * it at the wrapped one. Any other Throwable is kept only as the cause. getErrorMessage reads the
 * code, the web message and the string resource through that reference, then appends the extra
 * code held in trueErrorCode. For the account-lock case, a lock time taken from the web message is
 * formatted into the resource text, so setWebErrorMsg must be called on the referenced instance
 * before getErrorMessage.
 */
package com.galdara.maxnerva.network.exception;

import android.content.Context;
import android.support.annotation.StringRes;
import android.text.TextUtils;

import com.obsavel.network.R;

public class VPanelThrowable extends Throwable {
  
  /**
   * True for instances built from a code string or wrapping another VPanelThrowable; false when
   * wrapping any other Throwable, in which case getErrorMessage falls back to the cause's message.
   */
  private final boolean mIsCustomerError;
  
  /**
   * Null when wrapping a foreign Throwable; for a code-built instance it is whatever
   * ErrorCode.parseErrorCode returns for the string.
   */
  private ErrorCode mErrorCode;
  
  /**
   * The instance whose code, web message and resource getErrorMessage uses: this, the wrapped
   * VPanelThrowable, or null for a foreign cause, which is harmless because it is only read when
   * mIsCustomerError is true.
   */
  private VPanelThrowable mVPanelThrowable;
  
  /**
   * Starts empty so that, with no web message set, the account-lock split yields a single empty
   * part and no lock time is found.
   */
  private String webErrorMsg = "";
  
  /**
   * Set only by the two-argument constructor and shown in parentheses after the localized text,
   * e.g. "E12" adds "(E12)"; a wrapping instance never copies it, so it shows no suffix.
   */
  private String trueErrorCode;
  
  /**
   * No cause is passed to super, so getMessage returns "" and getCauseThrowable returns this.
   */
  public VPanelThrowable(String code) {
    this.mErrorCode = ErrorCode.parseErrorCode(code);
    this.mVPanelThrowable = this;
    this.mIsCustomerError = true;
  }
  
  /**
   * Behaves like the one-argument constructor, but also stores the code to show as a parenthesized
   * suffix.
   */
  public VPanelThrowable(String code, String trueErrorCode) {
    this.mErrorCode = ErrorCode.parseErrorCode(code);
    this.mVPanelThrowable = this;
    this.mIsCustomerError = true;
    this.trueErrorCode = trueErrorCode;
  }
  
  /**
   * The throwable becomes the cause. When it is a VPanelThrowable, its code is copied through its
   * own getErrorCode and it becomes the source for messages. Otherwise no code is kept and
   * messages come from the cause.
   */
  public VPanelThrowable(Throwable throwable) {
    super(throwable);
    if (throwable instanceof VPanelThrowable) {
      this.mVPanelThrowable = ((VPanelThrowable) throwable);
      this.mErrorCode = mVPanelThrowable.getErrorCode();
      this.mIsCustomerError = true;
    } else {
      this.mIsCustomerError = false;
    }
  }
  
  private boolean isCustomerError() {
    return mIsCustomerError;
  }
  
  /**
   * Returns the cause's message, or "" when there is no cause, as with the code-built
   * constructors; a detail message of this instance is never used.
   */
  @Override
  public String getMessage() {
    return getCause() != null ? getCause().getMessage() : "";
  }
  
  /**
   * For customer errors this returns the stored code, which may be null if parsing gave none.
   * Otherwise it returns the cause's code when the cause is a VPanelThrowable, and null in any
   * other case.
   */
  public ErrorCode getErrorCode() {
    if (isCustomerError()) {
      return mErrorCode;
    }
    if (getCause() instanceof VPanelThrowable) {
      return ((VPanelThrowable) getCause()).mErrorCode;
    }
    return null;
  }
  
  /**
   * Code-built instances have no cause, so they return themselves here instead of null.
   */
  public Throwable getCauseThrowable() {
    return getCause() != null ? getCause() : this;
  }
  
  /**
   * For customer errors the result is the localized text for mVPanelThrowable's code plus this
   * instance's "(trueErrorCode)" suffix. For any other error it is getMessage, the cause's
   * message, with no suffix. The Context is used only to resolve string resources.
   */
  public String getErrorMessage(Context context) {
    String message = "";
    if(!TextUtils.isEmpty(trueErrorCode)){
      message = "(" + trueErrorCode + ")";
    }
    String rtnStr = "";
    if (isCustomerError()) {
      // The code, web message and resource id all come from mVPanelThrowable, so a wrapper shows
      // the wrapped instance's text; a web message set on the wrapper itself is not read here.
      ErrorCode errorCode = mVPanelThrowable.getErrorCode();
      
      String msg = ((VPanelThrowable)mVPanelThrowable).getWebErrorMsg();
      if(errorCode == ErrorCode.ACCOUNT_LOCK){
        // the lock time is the fourth bracket-delimited part of the web message
        String[] strings = msg.split("\\[|\\]");
        String time = "";
        // Example: "locked [2] times, retry after [30]" splits at each bracket into "locked ",
        // "2", " times, retry after ", "30", so index 3 is "30"; with fewer than four parts, time
        // stays empty.
        if(strings.length > 3 && strings[3] != null){
          time = strings[3];
        }
        // With a time, the resource is used as a format string with that one argument; without
        // one, the unformatted resource text is shown.
        if(!TextUtils.isEmpty(time)){
          rtnStr = String.format(context.getResources().getString(mVPanelThrowable.getErrorMessageRes()),time) + message;
        }else {
          rtnStr =  context.getResources().getString(mVPanelThrowable.getErrorMessageRes()) + message;
        }
      }else {
        rtnStr =  context.getResources().getString(mVPanelThrowable.getErrorMessageRes()) + message;
      }
    } else {
      // Non-customer errors have a foreign cause, so its own message is shown untranslated.
      rtnStr = getMessage();
    }
    return rtnStr;
  }
  
  /**
   * Maps the stored code to a string resource id; a null code and any code without a case both
   * fall back to error_unknown. It is called only on mVPanelThrowable, so it reads that instance's
   * mErrorCode.
   */
  @StringRes
  private int getErrorMessageRes() {
    int errorMessageRes;
    if (mErrorCode == null) {
      errorMessageRes = R.string.error_unknown;
    } else {
      switch (mErrorCode) {
        case NONE:
          errorMessageRes = R.string.error_none;
          break;
        case UNKNOWN:
          errorMessageRes = R.string.error_unknown;
          break;
        
        // common
        case ARGUMENT_INVALID:
          errorMessageRes = R.string.error_argument_invalid;
          break;
        case OPERATION_INVALID:
          errorMessageRes = R.string.error_operation_invalid;
          break;
        case INTERNET_ACCESS_DENIED:
          errorMessageRes = R.string.error_internet_access_denied;
          break;
        case ACCESS_TOKEN_TIMEOUT:
          errorMessageRes = R.string.error_access_token_timeout;
          break;
        // ACCESS_TOKEN_INVALID shares the access-token-timeout text.
        case ACCESS_TOKEN_INVALID:
          errorMessageRes = R.string.error_access_token_timeout;
          break;
        case METHOD_NOT_FOUND:
          errorMessageRes = R.string.error_method_not_found;
          break;
        case SERVER_INTERNAL_ERROR:
          errorMessageRes = R.string.error_server_internal_error;
          break;
        case MISSING_PARAMETERS:
          errorMessageRes = R.string.error_missing_parameters;
          break;

        case HTTP_OPERATING_FREQUENTLY:
          errorMessageRes = R.string.error_operating_frequently;
          break;
        // Auth
        case UID_PWD_ERROR:
          errorMessageRes = R.string.error_uid_pwd_error;
          break;
        case UNKNOWN_DEVICE:
          errorMessageRes = R.string.error_unknown_device;
          break;
        case ACCOUNT_HAS_LOGGED_IN:
          errorMessageRes = R.string.error_account_has_logged_in;
          break;
        case ACCOUNT_UNACTIVATED:
          errorMessageRes = R.string.error_account_unactivated;
          break;
        
        // meeting
        case DEVICE_NOT_BIND:
          errorMessageRes = R.string.error_device_not_bind;
          break;
        case MEETING_NOT_EXIST:
          errorMessageRes = R.string.error_meeting_not_exist;
          break;
        // NOT_MEETING_MEMBER is shown with the kicked-out-of-meeting text.
        case NOT_MEETING_MEMBER:
          errorMessageRes = R.string.error_kick_out_meeting;
          break;
        case AlREADY_AT_MEETING:
          errorMessageRes = R.string.error_already_at_meeting;
          break;
        case MEMBERS_NOT_EXIST:
          errorMessageRes = R.string.error_members_not_exist;
          break;
        case ACCOUNT_EXPIRED:
          errorMessageRes = R.string.error_account_expired;
          break;
        case ACCOUNT_EXISTS:
          errorMessageRes = R.string.error_account_exists;
          break;
        case ACCOUNT_NOT_EXIST:
          errorMessageRes = R.string.error_account_not_exist;
          break;
        case NO_PERMISSION_REMOVE:
          errorMessageRes = R.string.error_no_permission_remove;
          break;
        case MEETING_LOCKED:
          errorMessageRes = R.string.error_meeting_locked;
          break;
        case NAME_CANNOT_EMPTY:
          errorMessageRes = R.string.error_name_cannot_empty;
          break;
        
        // meeting_server
        case NUMBER_OF_MEMBERS_HAS_REACH_UPPER_LIMIT:
          errorMessageRes = R.string.error_number_of_members_has_reach_upper_limit;
          break;
        case CREATE_MEETING_DATA_ERROR:
          errorMessageRes = R.string.error_create_meeting_data_error;
          break;
        case MEETING_ID_OR_MEETING_PASSWORD_ERROR:
          errorMessageRes = R.string.error_meeting_id_or_meeting_password_error;
          break;
        case NOT_IN_MEETING:
          errorMessageRes = R.string.error_not_in_meeting;
          break;
        case AUDIO_SERVER_NOT_FOUND:
          errorMessageRes = R.string.error_audio_server_not_found;
          break;
        case AUDIO_SERVICE_NOT_START:
          errorMessageRes = R.string.error_audio_service_not_start;
          break;
        case NO_FREE_SIP_ACCOUNT:
          errorMessageRes = R.string.error_no_free_sip_account;
          break;
        
        // configuration
        case MEETING_SERVER_NOT_FOUND:
          errorMessageRes = R.string.error_meeting_server_not_found;
          break;
        case ALREADY_IN_MEETING:
          errorMessageRes = R.string.error_already_in_meeting;
          break;
        case NO_FREE_MEETING_ID:
          errorMessageRes = R.string.error_no_free_meeting_id;
          break;
        case MEETING_SERVER_NOT_EXIST:
          errorMessageRes = R.string.error_meeting_server_not_exist;
          break;
        case MEETING_MEMBER_NOT_EXIST:
          errorMessageRes = R.string.error_meeting_member_not_exist;
          break;
        
        // share file
        case CONVERT_FAILED:
          errorMessageRes = R.string.error_convert_failed;
          break;
        case INVALID_CONTENT_TYPE:
          errorMessageRes = R.string.error_invalid_content_type;
          break;
        case TOO_MANY_PAGES:
          errorMessageRes = R.string.error_too_many_pages;
          break;
        case SERVICE_ERROR:
          errorMessageRes = R.string.error_service_error;
          break;
        case CONVERT_UNKNOWN:
          errorMessageRes = R.string.error_convert_unknown;
          break;
        case HTTP_EXCEPTION:
          errorMessageRes = R.string.error_http_exception;
          break;
        case SOCKET_TIME_OUT:
          errorMessageRes = R.string.error_socket_time;
          break;
        case PARSE_ERROR:
          errorMessageRes = R.string.error_parse_exception;
          break;
        case CONNECT_EXCEPTION:
          errorMessageRes = R.string.error_connect_exception;
          break;
          // 登录时账号禁用
        case ACCOUNT_STATE_DISABLE :
          errorMessageRes = R.string.error_account_state_disable;
          break;
          // 短信发送达到上限
        case SMS_ERROR:
          errorMessageRes = R.string.get_verify_code_out_of_limit;
          break;
          // 验证码错误
        case VERIFICATION_CODE_ERROR:
          errorMessageRes = R.string.error_verification_code_error;
          break;
          // 原密码错误
        case ORIGINAL_PWD_ERROR:
          errorMessageRes = R.string.original_pwd_error;
          break;
          // 新密码与原密码不符合规范
        case CHANGE_PWD_NEW_PWD_NOT_MATCH:
          // A new password that breaks the rules shows the general password-rule text rather than
          // a dedicated error.
          errorMessageRes = R.string.pwd_rule;
          break;
          
          //账户不符合规范
        case ACCOUNT_NOT_MATCH_RULE:
          errorMessageRes = R.string.account_rule;
          break;
          
          //名字不符合规范
        case NAME_NOT_MATCH_RULE:
          errorMessageRes = R.string.user_name_rule;
          break;
          // 邮箱已存在
        case EMAIL_EXISTS:
          errorMessageRes = R.string.email_exists;
          break;
          // 邮件发送失败
        case EMAIL_SEND_FAILED:
          errorMessageRes = R.string.email_send_failed;
          break;
        case EMAIL_ERROR_FORMAT:
          errorMessageRes = R.string.email_input_error;
          break;
        // getErrorMessage uses this resource as a format string when a lock time is found in the
        // web message.
        case ACCOUNT_LOCK:
          errorMessageRes = R.string.error_account_lock;
          break;
          
          /*======================zego error code===========================*/
        case NO_ZEGO_ROOM_ID:
          errorMessageRes = R.string.error_no_zego_room_id;
          break;
          
        case NO_FREE_MEETING:
          errorMessageRes = R.string.error_no_free_meeting;
          break;
          
        case MEETING_ID_NO_EXITS:
          errorMessageRes = R.string.error_code_meeting_id_no_exist;
          break;
        case PWD_MUST_BE_4_TO_8:
          errorMessageRes = R.string.error_code_pwd_length_error;
          break;
        case VIP_MEETING_ID_MUST_BE6:
          errorMessageRes = R.string.error_code_meeting_id_error;
          break;
        case MEETING_ID_FROZEN:
          errorMessageRes = R.string.error_code_meeting_id_frone;
          break;
        case MEETING_ID_EXPIRED:
          errorMessageRes = R.string.error_meeting_id_out_of_date;
          break;
        case VERSION_TOO_LOW:
          errorMessageRes = R.string.error_version_out_of_date;
          break;
          //会议id是VIP
        case MEETING_ID_IS_VIP:
          errorMessageRes = R.string.error_meeting_id_is_vip;
          break;
          //会议密码错误
        case MEETING_PWD_ERROR:
          errorMessageRes = R.string.error_meeting_pwd_error;
          break;
          // 手机号未登记
        case PHONE_UNREGISTER_ERROR:
          errorMessageRes = R.string.string_phone_unregister;
          break;
          // 邮箱号未登记
        case EMAIL_UNREGISTER_ERROR:
          errorMessageRes = R.string.string_emai_unregister;
          break;
        // Codes added to ErrorCode without a case here show the unknown-error text.
        default:
          errorMessageRes = R.string.error_unknown;
          break;
      }
    }
    return errorMessageRes;
  }

  /**
   * Read by getErrorMessage only when the code is ACCOUNT_LOCK.
   */
  public String getWebErrorMsg() {
    return webErrorMsg;
  }
  /**
   * Stores the server's message text; getErrorMessage reads it from the instance mVPanelThrowable
   * refers to, which for a wrapper is the wrapped one.
   */
  public void setWebErrorMsg(String msg){
    this.webErrorMsg = msg;
  }
}
