/*
 * Dismiss handler for the history popup that calls onClearAll on the static popup instance's
 * listener when one is set.
 */
package com.galdara.maxnerva.fragments.meetingV2;

import android.widget.PopupWindow;

final class PopupDismissListener implements PopupWindow.OnDismissListener {

  @Override public void onDismiss() {
    if (CustomHistoryMeetingIdPopuWindow.instance.listener != null) {
      CustomHistoryMeetingIdPopuWindow.instance.listener.onClearAll();
    }
  }
}
