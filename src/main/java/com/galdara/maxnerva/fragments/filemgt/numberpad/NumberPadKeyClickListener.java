/*
 * Turns a keypad button click into a call on the adapter's key listener: -1 confirms, -2 deletes
 * one character, and any other key goes on as its decimal string, so 7 becomes "7".
 */
package com.galdara.maxnerva.fragments.filemgt.numberpad;

import android.view.View;

class NumberPadKeyClickListener implements View.OnClickListener{
    final NumberPadAdapter adapter;
    final NumberPadAdapter.NumberPadViewHolder holder;

    NumberPadKeyClickListener(NumberPadAdapter adapter, NumberPadAdapter.NumberPadViewHolder holder){
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        int key = holder.getKey();
        if (key == -1) {
            adapter.keyListener.onConfirm();
        } else if (key == -2) {
            adapter.keyListener.onBackspace();
        } else {
            adapter.keyListener.onDigitEntered(Integer.toString(key));
        }
    }
}
