/*
 * Passes the chosen history entry's id, not its index, to the popup's listener when one is set,
 * then dismisses the static popup window either way.
 */
package com.galdara.maxnerva.fragments.meetingV2;

class HistoryItemSelectListener implements HistoryMeetingIdAdapter.ItemSelectListener {
    final CustomHistoryMeetingIdPopuWindow popup;

    HistoryItemSelectListener(CustomHistoryMeetingIdPopuWindow lambdaPopup) {
        this.popup = lambdaPopup;
    }

    @Override
    public void onItemSelected(String selectedItem, int selectedIndex) {
        if (popup.listener != null) {
            popup.listener.onItemSelected(selectedItem);
        }
        CustomHistoryMeetingIdPopuWindow.popupWindow.dismiss();
    }
}
