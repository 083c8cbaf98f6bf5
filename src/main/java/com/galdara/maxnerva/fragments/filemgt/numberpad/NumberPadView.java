/*
 * Self-contained view form of the number pad. Its constructor inflates number_pad_fragment into
 * this RelativeLayout and wires a three-column keypad whose adapter reports presses to a
 * NumberPadViewListener built around this view. Text changes through appendText, deleteLastChar
 * and clearText, and mode holds the value given to setMode.
 */
package com.galdara.maxnerva.fragments.filemgt.numberpad;

import android.content.Context;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.galdara.maxnerva.fragments.R;

public class NumberPadView extends RelativeLayout {

    public static final int MODE_NORMAL = 0x0000;
    public static final int MODE_PASSWORD = 0x0001;

    private Integer hintResId;

    private RecyclerView keypad;
    EditText inputText;
    /**
     * Stored by setOnNumPadFragmentListener; null until then.
     */
    NumberInputListener listener;

    private NumberPadAdapter keyAdapter;
    int mode;

    public int getMode() {
        return mode;
    }

    /**
     * @param mode {@link #MODE_NORMAL}，{@link #MODE_PASSWORD}
     */
    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * The only constructor takes an AttributeSet, the form used when the view is inflated from a
     * layout file.
     */
    public NumberPadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public void setHintTextId(@StringRes int resId) {
        hintResId = resId;
        // The layout already exists once the constructor returns, so the hint applies at once.
        inputText.setHint(hintResId);
    }

    public void setOnNumPadFragmentListener(NumberInputListener listener) {
        this.listener = listener;
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.number_pad_fragment, this, true);
        setupKeypad();
    }

    private void setupKeypad() {
        keypad = (RecyclerView) findViewById(R.id.recyclerView);
        inputText = (EditText) findViewById(R.id.num_text_view);
        // 输入只来自数字键盘，不弹出软键盘
        inputText.setInputType(InputType.TYPE_NULL);
        // During the constructor hintResId is still null, so unboxing it throws and the catch sets
        // empty text; a real hint comes later from setHintTextId.
        try {
            inputText.setHint(hintResId);
        } catch (Exception e) {
            inputText.setText("");
        }
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        keyAdapter = new NumberPadAdapter(new NumberPadViewListener(this));
        keypad.setLayoutManager(layoutManager);
        keypad.addItemDecoration(new GridDividerDecoration(getContext(), GridDividerDecoration.VERTICAL, ContextCompat.getColor
                (getContext(), R.color.color_gray_ededed)));
        keypad.setAdapter(keyAdapter);
    }


    /**
     * This clears the text
     */
    public void clearText() {
        if (inputText != null) {
            inputText.setText("");
        }
    }

    /**
     * This method appends the text and setting it on the EditText
     *
     * @param text
     */
    void appendText(String text) {
        // Example: "12" plus "3" gives "123".
        String enteredText = inputText.getText().toString();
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
}
