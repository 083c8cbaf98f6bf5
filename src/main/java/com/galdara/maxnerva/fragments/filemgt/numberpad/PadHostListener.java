package com.galdara.maxnerva.fragments.filemgt.numberpad;

/**
 * Forwards keyboard events from NumberPadAdapter to the NumberPadFragment it was built with; every
 * callback acts on that host.
 */
class PadHostListener implements NumberPadAdapter.OnKeyPressListener {
    final NumberPadFragment host;

    PadHostListener(NumberPadFragment dialog) {
        host = dialog;
    }

    //实现键盘回调接口，实现此接口后输入的字符会回显到TextView
    @Override
    public void onDigitEntered(String s) {
        host.appendText(s);
    }

    @Override
    public void onConfirm() {
        //输入完字符
        String s = host.inputText.getText().toString();
        // Unlike NumberPadViewListener, there is no null check here, so the dialog must have an
        // listener set before confirm is pressed.
        host.listener.onInput(s);
    }

    @Override
    public void onBackspace() {
        host.deleteLastChar();
    }
}
