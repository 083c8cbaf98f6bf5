/*
 * Slide-up invite panel offering share, copy and SMS actions. The constructor hides the share and
 * SMS rows when no activity can handle them, and parks the panel offscreen by IntHolder.second.
 * show and hide run lazily built translation animators from that offset to 0 and back, cancelling
 * the opposite one first. isShown records the requested state for toggle. Clicks are forwarded to
 * an optional BottomPopupListener.
 */
package com.galdara.maxnerva.fragments.view;

import android.animation.ObjectAnimator;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.model.IntHolder;

/**
 * 会议邀请框
 */

public class BottomPopupView extends LinearLayout implements View.OnClickListener {

    public static final long DURATION = 600;

    /**
     * Set at the start of show or hide, before the animation finishes, so it tracks the intended
     * state rather than the visible one.
     */
    private boolean isShown;

    private ObjectAnimator showAnimator;
    private ObjectAnimator hideAnimator;

    public interface BottomPopupListener {
        void onShareLink();

        void onCopyLink();

        void onSendSms();
    }

    private BottomPopupListener listener;

    public void setOnBottomPopupViewClickListener(BottomPopupListener listener) {
        this.listener = listener;
    }

    public BottomPopupView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.invite_list, this);

        View tvShareLink = findViewById(R.id.tv_share_link);
        View tvCopyLink = findViewById(R.id.tv_copy_link);
        View tvSendSms = findViewById(R.id.tv_send_sms);
        View viewLine = findViewById(R.id.viewLine);
        View viewLine2 = findViewById(R.id.viewLine2);

        // A bare smsto: intent probes whether any app can send SMS; resolveActivity returns null
        // when none can, and the SMS row and its divider are removed.
        Uri smsUri = Uri.parse("smsto:");
        Intent t = new Intent(Intent.ACTION_SENDTO, smsUri);
        ComponentName resolveInfo = t.resolveActivity(getContext().getPackageManager());
        if (resolveInfo == null) {
            tvSendSms.setVisibility(View.GONE);
            viewLine.setVisibility(View.GONE);
        }

        // Same probe for plain-text sharing, removing the share row and its divider when nothing
        // resolves.
        Intent tj  = new Intent ("android.intent.action.SEND");
        tj.setType("text/plain");
        ComponentName shareActivity = tj.resolveActivity(getContext().getPackageManager());
        if (shareActivity == null) {
            viewLine2.setVisibility(View.GONE);
            tvShareLink.setVisibility(View.GONE);
        }

        tvShareLink.setOnClickListener(this);
        tvCopyLink.setOnClickListener(this);
        tvSendSms.setOnClickListener(this);

        // Starts at the hidden offset so the first show slides in from the same place the hide
        // animator ends.
        setTranslationY(IntHolder.second);
    }

    /**
     * Returns the new state: true when it showed the panel, false when it hid it.
     */
    public boolean toggle() {
        boolean ret;

        if (isShown) {
            hide();
            ret = false;
        } else {
            show();
            ret = true;
        }
        return ret;
    }

    public void show() {
        isShown = true;

        ObjectAnimator showAnimator = getShowObjectAnimator();
        ObjectAnimator hideAnimator = getHideObjectAnimator();
        // Cancelling the running hide first keeps the two animators from fighting over
        // translationY when toggled mid-animation.
        hideAnimator.cancel();
        showAnimator.start();
    }

    public void hide() {
        isShown = false;
        ObjectAnimator showAnimator = getShowObjectAnimator();
        ObjectAnimator hideAnimator = getHideObjectAnimator();
        showAnimator.cancel();
        hideAnimator.start();
    }

    /**
     * Built once and reused; the fixed start value means show always restarts from the hidden
     * offset rather than the current position.
     */
    private ObjectAnimator getShowObjectAnimator() {
        if (showAnimator != null) {
            return showAnimator;
        }
        showAnimator = ObjectAnimator.ofFloat(this, View.TRANSLATION_Y, IntHolder.second, 0);
        showAnimator.setDuration(DURATION);
        showAnimator.addListener(new BottomPopupShowListener(this));
        return showAnimator;
    }

    private ObjectAnimator getHideObjectAnimator() {
        if (hideAnimator != null) {
            return hideAnimator;
        }
        hideAnimator = ObjectAnimator.ofFloat(this, View.TRANSLATION_Y, 0, IntHolder.second);
        hideAnimator.setDuration(DURATION);
        hideAnimator.addListener(new BottomPopupHideListener(this));
        return hideAnimator;
    }

    @Override
    public void onClick(View v) {
        // Each callback is skipped when no listener has been set.
        if (v.getId() == R.id.tv_share_link) {
            if (listener != null) {
                listener.onShareLink();
            }
        } else if (v.getId() == R.id.tv_copy_link) {
            if (listener != null) {
                listener.onCopyLink();
            }
        } else if (v.getId() == R.id.tv_send_sms) {
            if (listener != null) {
                listener.onSendSms();
            }
        }
    }
}
