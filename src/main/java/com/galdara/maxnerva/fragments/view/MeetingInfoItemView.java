/*
 * A key/value row that inflates one of three layouts, chosen by the XML style attribute: a
 * single-line value, a multi-line value, or an EditText with an "n/max" counter. The constructor
 * reads the styled attributes, inflates the matching layout and, for the editable style only,
 * attaches a newline input filter, a character-count watcher and a focus listener. Each of these
 * is constructed with this view, so it can reach the package-private fields itemValueEdt,
 * limitTextView, maxInputLength and changed. The public setters and getters branch on style, so
 * one API addresses whichever widget was inflated.
 */
package com.galdara.maxnerva.fragments.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.util.DensityUtil;
import com.galdara.maxnerva.util.LocaleUtil;
import com.galdara.maxnerva.util.LogUtil;

/**
 * This is a view to display a key and a value
 */
public class MeetingInfoItemView extends FrameLayout {
    /**
     * Tag passed to LogUtil in selectAllValue.
     */
    static final String TAG = MeetingInfoItemView.class.getSimpleName();

    private TextView keyTextView, valueTextView;
    EditText itemValueEdt;
    TextView limitTextView;
    private int style;
    /**
     * Starts true and is exposed only through the accessor pair below; nothing in this class reads
     * it.
     */
    private boolean availableEnter = true;

    public boolean isAvailableEnter() {
        return availableEnter;
    }

    public void setAvailableEnter(boolean availableEnter) {
        this.availableEnter = availableEnter;
    }

    /**
     * Show a single line value
     */
    public static final int STYLE_SINGLE_LINE = 0;
    /**
     * Show multiple line value
     */
    public static final int STYLE_MULTI_LINE = 1;
    /**
     * Show editable value. You can input something in value edittext.
     */
    public static final int STYLE_EDITABLE = 2;
    /**
     * Comes from max_input_text_size. When the attribute is absent it is Integer.MAX_VALUE, and
     * that full number then appears in the hint and the counter.
     */
    int maxInputLength;

    // indicate if the edit content has been changed.
    boolean changed;

    public MeetingInfoItemView(@NonNull Context context) {
        this(context, null);
    }

    public MeetingInfoItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MeetingInfoItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MeetingInfoItemView);
        // Defaults to STYLE_SINGLE_LINE. Any other integer falls to the default branch, which
        // inflates no layout.
        style = typedArray.getInt(R.styleable.MeetingInfoItemView_style, STYLE_SINGLE_LINE);
        String keyText = typedArray.getString(R.styleable.MeetingInfoItemView_keyText);

        maxInputLength = typedArray.getInteger(R.styleable.MeetingInfoItemView_max_input_text_size, Integer.MAX_VALUE);
        boolean hideLengthLimit = typedArray.getBoolean(R.styleable.MeetingInfoItemView_hide_length_limit, false);
        boolean selectAllOnFocus = typedArray.getBoolean(R.styleable.MeetingInfoItemView_select_all_on_focus, false);

        // Every attribute value is copied out before recycling, because the TypedArray must not be
        // read afterwards.
        typedArray.recycle();

        // A missing keyText attribute becomes "", so the key label shows empty text.
        if (TextUtils.isEmpty(keyText)) {
            keyText = "";
        }

        // The locale string is compared case-insensitively with "en-us"; for that locale only, the
        // value widget's start margin becomes 150dp. The casts depend on each layout's parent
        // type: FrameLayout params in the multi-line layout, RelativeLayout params in the editable
        // one.
        String languageCountry = LocaleUtil.getLanguageCountry();
        switch (style) {
            case STYLE_SINGLE_LINE:
                LayoutInflater.from(context).inflate(R.layout.layout_meeting_info_item_view_single_line, this);
                valueTextView = (TextView) findViewById(R.id.item_value_tv);
                break;
            case STYLE_MULTI_LINE:
                LayoutInflater.from(context).inflate(R.layout.layout_meeting_info_item_view_mult_line, this);
                valueTextView = (TextView) findViewById(R.id.item_value_tv);

                if (languageCountry.equalsIgnoreCase("en-us")) {
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) valueTextView.getLayoutParams();
                    layoutParams.setMarginStart(DensityUtil.dp2px(context, 150f));
                    valueTextView.setLayoutParams(layoutParams);
                }

                break;
            case STYLE_EDITABLE:
                LayoutInflater.from(context).inflate(R.layout.layout_meeting_info_item_view_editable, this);
                itemValueEdt = (EditText) findViewById(R.id.item_value_edt);
                limitTextView = (TextView) findViewById(R.id.text_limit);

                if (hideLengthLimit) {
                    limitTextView.setVisibility(View.GONE);
                }

                if (selectAllOnFocus) {
                    itemValueEdt.setSelectAllOnFocus(true);
                }

                if (languageCountry.equalsIgnoreCase("en-us")) {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) itemValueEdt.getLayoutParams();
                    layoutParams.setMarginStart(DensityUtil.dp2px(context, 150f));
                    itemValueEdt.setLayoutParams(layoutParams);
                }
                String hintFormat = getResources().getString(R.string.str_input_text_limit);
                // With maxInputLength 20, the hint is str_input_text_limit formatted with 20, and
                // the counter starts at "0/20".
                itemValueEdt.setHint(String.format(hintFormat, maxInputLength));
                limitTextView.setText(String.valueOf("0/" + maxInputLength));

                // setFilters replaces any filters declared in the layout XML, so
                // NewlineInputFilter is the only filter on the field.
                NewlineInputFilter newlineInputFilter = new NewlineInputFilter(MeetingInfoItemView.this);
                itemValueEdt.setFilters(new InputFilter[] {newlineInputFilter});

                // add char count text watcher
                itemValueEdt.addTextChangedListener(new CharCountTextWatcher(MeetingInfoItemView.this));

                // add focus change listener
                itemValueEdt.setOnFocusChangeListener(new ItemValueFocusChangeListener(MeetingInfoItemView.this, selectAllOnFocus));

                break;
            default:
                break;
        }

        // The key view is looked up for every style, so all three layouts must contain
        // item_key_tv.
        keyTextView = (TextView) findViewById(R.id.item_key_tv);
        keyTextView.setText(keyText);
    }

    /**
     * set the key text of the item view
     */
    public boolean setKeyText(String keyText) {
        // Returns false and leaves the label unchanged when the view or the text is null. Unlike
        // setValueText, a null argument is not turned into "".
        boolean flag = false;
        if (keyTextView != null && keyText != null) {
            keyTextView.setText(keyText);
            flag = true;
        }

        return flag;
    }

    /**
     * set the value text of the item view
     */
    public boolean setValueText(CharSequence text) {
        // Null becomes "". In editable style the counter is written from text.length(), so "hello"
        // with max 20 shows "5/20". resetChanged runs after setText, so the flag reads false after
        // a programmatic set even if a listener raised it during setText.
        boolean flag = false;
        if (text == null) {
            text = "";
        }

        if (style == STYLE_EDITABLE) {
            if (itemValueEdt != null) {
                limitTextView.setText(String.valueOf(text.length() + "/" + maxInputLength));
                itemValueEdt.setText(text);
                // reset changed for every setting
                resetChanged();
                flag = true;
            }
        } else {
            if (valueTextView != null) {
                valueTextView.setText(text);
                flag = true;
            }
        }

        return flag;
    }

    /**
     * @param keyText   key of ItemView
     * @param valueText value of ItemView
     * @return if set value is succeed or not
     */
    public boolean setKeyAndValue(String keyText, String valueText) {
        // Both setters run before the results are combined, so the value is still set when the key
        // fails, even though the method then returns false.
        boolean keyFlag = setKeyText(keyText);
        boolean valueFlag = setValueText(valueText);

        return keyFlag && valueFlag;
    }

    /**
     * get the value of the item view
     */
    public String getValueText() {
        // Returns "" rather than null when the widget for the current style was never inflated.
        String text = "";
        if (style == STYLE_EDITABLE) {
            if (itemValueEdt != null && itemValueEdt.getText() != null) {
                text = itemValueEdt.getText().toString();
            }
        } else {
            if (valueTextView != null && valueTextView.getText() != null) {
                text = valueTextView.getText().toString();
            }
        }

        return text;
    }

    public boolean isChanged() {
        return changed;
    }

    public void resetChanged() {
        changed = false;
    }

    /**
     * Get editable value's edittext. If the view style is not editable, will return null.
     */
    public EditText getItemValueEdt() {
        return itemValueEdt;
    }

    /**
     * Select all content of value if it's editable.
     */
    public void selectAllValue() {
        LogUtil.debug(TAG, "selectAll");

        // Does nothing for non-editable styles. selectAll() is called explicitly at the end
        // because setSelectAllOnFocus only takes effect when focus is gained, and the field may
        // already hold focus. showSoftInput with flags 0 asks the input method to show the
        // keyboard for the field.
        if (style == STYLE_EDITABLE && itemValueEdt != null && itemValueEdt.getText() != null) {
            itemValueEdt.setFocusable(true);
            itemValueEdt.setSelected(true);
            itemValueEdt.setSelectAllOnFocus(true);
            itemValueEdt.requestFocus();

            InputMethodManager inputManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(itemValueEdt, 0);

            itemValueEdt.selectAll();
        }
    }
}
