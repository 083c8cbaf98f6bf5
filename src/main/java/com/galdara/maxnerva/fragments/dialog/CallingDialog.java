/*
 * Shows a centered, transparent-backed dialog whose content is a frame animation, started as soon
 * as the dialog is constructed. It cannot be cancelled by the user, so the code that shows it must
 * also dismiss it.
 */
package com.galdara.maxnerva.fragments.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.galdara.maxnerva.fragments.R;

public class CallingDialog extends Dialog {
    private final View callingIcon;

    public CallingDialog(@NonNull Context context) {
        super(context);

        setContentView(R.layout.calling_anim_layout);

        callingIcon = findViewById(R.id.iv_calling);
        AnimationDrawable animationDrawable =
                (AnimationDrawable) getContext().getResources().getDrawable(R.drawable.calling_animation);
        callingIcon.setBackgroundDrawable(animationDrawable);

        // The animation is started in the constructor, before show, so it is already running when
        // the dialog appears.
        animationDrawable.start();

        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.gravity = Gravity.CENTER;
            window.setAttributes(layoutParams);
        }

        // Back presses and outside touches do not close it.
        setCancelable(false);
    }
}
