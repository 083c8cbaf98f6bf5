/*
 * Fragment form of the number pad: it inflates number_pad_fragment, shows a hint taken from its
 * arguments, and builds a three-column keypad with a light gray divider. The keypad's adapter
 * reports presses to a PadHostListener built around this fragment. appendText, deleteLastChar and
 * clearText edit the shown text; the first two need onViewCreated to have run, since inputText is
 * set there.
 */
package com.galdara.maxnerva.fragments.filemgt.numberpad;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galdara.maxnerva.fragments.R;

public class NumberPadFragment extends Fragment {

    private Integer hintResId;

    private RecyclerView keypad;
    TextView inputText;
    public NumberInputListener listener;

    public void setHintTextId(Integer resId) {
        this.hintResId = resId;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments must be non-null here. A missing "number_pad_res_id" reads as 0, and this
        // value replaces any id set earlier through setHintTextId.
        hintResId = getArguments().getInt("number_pad_res_id");
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.number_pad_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        keypad = (RecyclerView) view.findViewById(R.id.recyclerView);
        inputText = (TextView) view.findViewById(R.id.num_text_view);
        try {
            // If the id can't be used as a hint resource, the catch empties the text instead.
            inputText.setHint(hintResId);
        } catch (Exception e) {
            inputText.setText("");
        }
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        keypad.setLayoutManager(layoutManager);
        keypad.addItemDecoration(new GridDividerDecoration(getContext(), GridDividerDecoration.VERTICAL, Color.parseColor("#EDEDED")));
        NumberPadAdapter adapter = new NumberPadAdapter(new PadHostListener(this));
        keypad.setAdapter(adapter);
    }

    /**
     * This clears the text
     */
    public void clearText() {
        if (inputText != null) {
            inputText.setText("");
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The listener is dropped on detach and must be set again after a new attach.
        listener = null;
    }

    /**
     * This method appends the text and setting it on the TextView
     *
     * @param text
     */
    void appendText(String text) {
        String enteredText = inputText.getText().toString();
        // Example: "12" plus "3" gives "123".
        enteredText = enteredText + text;
        inputText.setText(enteredText);
    }

    /**
     * This method deletes the last char of the inputString
     */
    final void deleteLastChar() {
        String enteredText = inputText.getText().toString();
        // Empty text is left unchanged; otherwise "123" becomes "12".
        if (enteredText.length() > 0) {
            String newString = enteredText.substring(0, enteredText.length() - 1);
            inputText.setText(newString);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();

    }
}
