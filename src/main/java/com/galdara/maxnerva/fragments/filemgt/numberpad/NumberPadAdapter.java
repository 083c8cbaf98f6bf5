/*
 * Feeds a fixed set of twelve keypad keys to a RecyclerView. keys holds one code per position in
 * display order: the digits row by row from 7 8 9 down to 0, then -1 for confirm and -2 for
 * backspace. bindKey copies the code into the holder and gives digits a text label and the two
 * special keys a background drawable. It then attaches a NumberPadKeyClickListener that reads the
 * holder's code on click and calls keyListener.
 */
package com.galdara.maxnerva.fragments.filemgt.numberpad;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.galdara.maxnerva.fragments.R;

import java.util.ArrayList;
import java.util.List;

public class NumberPadAdapter extends RecyclerView.Adapter {

    /**
     * Display order equals list order, so in a three-column grid 7, 8, 9 form the top row and 0,
     * confirm, backspace the bottom row.
     */
    private List<Integer> keys;
    /**
     * Package-visible so NumberPadKeyClickListener can call it directly.
     */
    OnKeyPressListener keyListener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindKey(((NumberPadViewHolder) holder), position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createKeyHolder(parent, viewType);
    }

    public NumberPadAdapter(@NonNull OnKeyPressListener listener) {
        // keys has no initializer, so it is always null here and a new list is created before
        // filling.
        if (keys == null)
            this.keys = new ArrayList<>();
        populateKeys();
        this.keyListener = listener;
    }

    private void populateKeys() {
        keys.add(7);
        keys.add(8);
        keys.add(9);
        keys.add(4);
        keys.add(5);
        keys.add(6);
        keys.add(1);
        keys.add(2);
        keys.add(3);
        keys.add(0);
        keys.add(-1); // 确定
        keys.add(-2); // 退格
    }

    public NumberPadViewHolder createKeyHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.num_pad_item,
                parent, false);
        return new NumberPadViewHolder(v);
    }

    public void bindKey(NumberPadViewHolder viewHolder, int position) {
        Integer key = keys.get(position);
        switch (key) {
            case -2:
                viewHolder.setKey(-2);
                viewHolder.button.setBackgroundResource(R.drawable.num_backspace_button);
                break;
            case -1:
                viewHolder.setKey(-1);
                viewHolder.button.setBackgroundResource(R.drawable.num_confirm_button);
                break;
            case 0:
                viewHolder.setKey(0);
                viewHolder.button.setText("0");
                break;
            case 1:
                viewHolder.setKey(1);
                viewHolder.button.setText("1");
                break;
            case 2:
                viewHolder.setKey(2);
                viewHolder.button.setText("2");
                break;
            case 3:
                viewHolder.setKey(3);
                viewHolder.button.setText("3");
                break;
            case 4:
                viewHolder.setKey(4);
                viewHolder.button.setText("4");
                break;
            case 5:
                viewHolder.setKey(5);
                viewHolder.button.setText("5");
                break;
            case 6:
                viewHolder.setKey(6);
                viewHolder.button.setText("6");
                break;
            case 7:
                viewHolder.setKey(7);
                viewHolder.button.setText("7");
                break;
            case 8:
                viewHolder.setKey(8);
                viewHolder.button.setText("8");
                break;
            case 9:
                viewHolder.setKey(9);
                viewHolder.button.setText("9");
                break;
        }
        // A new listener is attached on each bind and reads the holder's key at click time, so a
        // press follows whatever key the holder was last bound to.
        viewHolder.button.setOnClickListener(new NumberPadKeyClickListener(this, viewHolder));
    }

    @Override
    public int getItemCount() {
        // Always 12 after construction; the null check only matters before keys is set.
        return keys == null ? 0 : keys.size();
    }

    public interface OnKeyPressListener {
        void onDigitEntered(String digit);

        void onBackspace();

        void onConfirm();
    }

    /**
     * The inflated item view must itself be a Button, since the constructor casts itemView
     * directly.
     */
    class NumberPadViewHolder extends RecyclerView.ViewHolder {
        private Button button;
        /**
         * Kept apart from the label because confirm and backspace have no text to read back.
         */
        private int key;

        NumberPadViewHolder(View itemView) {
            super(itemView);
            button = (Button) itemView;
        }

        public int getKey() {
            return key;
        }

        public void setKey(int key) {
            this.key = key;
        }
    }
}
