package com.weltarex.filebrowser.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Search box of the file list toolbar. The keyboard's search key searches, and emptying the box by
 * hand clears the search.
 */
public class FileSearchView extends FrameLayout {

    private final EditText mEtSearch;
    private BrowserFileListToolbar.OnBrowserFileListToolbarControlListener mListener;
    private boolean mIsClearing;

    public FileSearchView(Context context) {
        this(context, null);
    }

    public FileSearchView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mEtSearch = new EditText(context);
        mEtSearch.setSingleLine(true);
        mEtSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        addView(mEtSearch, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH && mListener != null && !TextUtils.isEmpty(getText())) {
                    mListener.onSearch(getText());
                    return true;
                }
                return false;
            }
        });
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!mIsClearing && s.length() == 0 && mListener != null) {
                    mListener.onEditClear();
                }
            }
        });
    }

    public void setListener(BrowserFileListToolbar.OnBrowserFileListToolbarControlListener listener) {
        mListener = listener;
    }

    public String getText() {
        return mEtSearch.getText().toString().trim();
    }

    /**
     * Empties the box without telling the listener.
     */
    public void clearSearchText() {
        mIsClearing = true;
        mEtSearch.setText("");
        mIsClearing = false;
    }
}
