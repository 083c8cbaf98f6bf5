package com.galdara.maxnerva.fragments.filemgt.numberpad;

/**
 * Forwards keyboard events from NumberKeyboard to the NumberPadDialog it was built with; every
 * callback acts on that host.
 */
class PadHostListener implements NumberKeyboard.OnKeyListener {
    final NumberPadDialog host;

    PadHostListener(NumberPadDialog dialog) {
        host = dialog;
    }

    //实现键盘回调接口，实现此接口后输入的字符会回显到TextView
    @Override
    public void onKeyInput(String s) {
        NumberPadDialog.access$2300(host, s);
    }

    @Override
    public void onConfirm() {
        //输入完字符
        String s = host.inputText.getText().toString();
        // Unlike NumberPadViewListener, there is no null check here, so the dialog must have an
        // inputListener set before confirm is pressed.
        host.inputListener.onInput(s);
    }

    @Override
    public void onDelete() {
        host.deleteInput();
    }
}
