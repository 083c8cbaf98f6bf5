package com.galdara.maxnerva.fragments.filemgt.numberpad;

import com.galdara.maxnerva.util.ToastUtils;
import com.galdara.maxnerva.fragments.R;

/**
 * Connects NumberPadAdapter key presses to a NumberPadView: digits are appended while the text is
 * under eight characters, backspace removes the last one, and confirm passes the whole text to the
 * view's listener.
 */
class NumberPadViewListener implements NumberPadAdapter.OnKeyPressListener {
    final NumberPadView pad;

    NumberPadViewListener(NumberPadView view) {
        pad = view;
    }

    //实现键盘回调接口，实现此接口后输入的字符会回显到TextView
    @Override
    public void onDigitEntered(String s) {
        //最多输入8位
        if (pad.inputText.getText().toString().length() >= 8) {
            // The toast only shows when mode is 0; in any other mode the ninth digit is dropped
            // without notice.
            if (pad.mode == 0) {
                ToastUtils.showShortToast(pad.getContext(), pad.getContext().getString(R.string.create_meeting_pwd_length_error));
            }
            return;
        }

        pad.appendText(s);
    }

    @Override
    public void onConfirm() {
//输入完字符
        String s = pad.inputText.getText().toString();

        if (pad.listener != null) {
            // If no listener is set, confirm does nothing.
            pad.listener.onInput(s);
        }

    }

    @Override
    public void onBackspace() {
        pad.deleteLastChar();
    }
}
