/*
 * Frames dialog fragments in one shared layout with a title bar, a close icon and a content area,
 * which a subclass fills from a layout resource or from a view it builds itself. The layout is
 * inflated in onCreateView and wired up in onViewCreated. onCreateDialog gives the window a
 * transparent background and an animation style, and onStart sizes the window. Because titleText
 * is only bound in onViewCreated, setTitle must not be called before then.
 */
package com.galdara.maxnerva.fragments.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.util.ScreenUtil;

public abstract class BaseDialog extends DialogFragment {
    private View titleBar;
    private TextView titleText;
    private LinearLayout contentContainer;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The result is cast to LinearLayout, so the root of base_dialog must be a LinearLayout.
        contentContainer = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.base_dialog, container, false);
        return contentContainer;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleBar = view.findViewById(R.id.fl_title);
        titleText = (TextView) view.findViewById(R.id.tv_title);
        View backButton = view.findViewById(R.id.iv_close);

        FrameLayout contentLayout = (FrameLayout) view.findViewById(R.id.fl_content);
        // A nonzero getLayoutId takes priority. createCustomView is asked only when it returns 0,
        // and a null custom view leaves the content area empty.
        if (getLayoutId() != 0) {
            contentLayout.addView(LayoutInflater.from(getContext()).inflate(getLayoutId(), contentContainer, false));
        } else {
            View customView = createCustomView((ViewGroup) view);
            if (customView != null) {
                contentLayout.addView(customView);
            }
        }

        // The close icon dismisses this fragment through DismissClickListener.
        backButton.setOnClickListener(new DismissClickListener(BaseDialog.this));
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.BaseDialogStyle);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.getAttributes().windowAnimations = R.style.BaseDialogStyle;
        }
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();

        int width = ScreenUtil.getScreenWidth(getContext());
        int height = ScreenUtil.getScreenHeight(getContext());

        // Both sizes come from the longer and shorter screen sides, so the result is the same in
        // portrait and landscape. For example, 1920x1080 gives 1209 (1920*0.63, truncated) by 604
        // (1080*0.56, truncated).
        int landscapeWidth = (int) (Math.max(width, height) * 0.63);
        int landscapeHeight = (int) (Math.min(width, height) * 0.56);

        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(landscapeWidth, landscapeHeight);
        }
    }

    /**
     * Default for subclasses whose getLayoutId returns 0; overriding it is the only way they get
     * content.
     */
    protected View createCustomView(ViewGroup container) {
        return null;
    }

    @LayoutRes
    protected abstract int getLayoutId();

    /**
     * Needs onViewCreated to have run; before that titleText is null.
     */
    protected void setTitle(String title) {
        titleText.setText(title);
    }
}
