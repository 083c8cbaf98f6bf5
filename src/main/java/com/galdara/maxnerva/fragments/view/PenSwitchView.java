/*
 * A LinearLayout with two tappable containers inflated from pen_switch_view. Taps on penContainer
 * go to PenSwitchOnClickListener and taps on markPenContainer go to PenSwitchOffClickListener,
 * each built with this view so it can reach penSwitchOn and listener. postSwitchEvent publishes
 * the current penSwitchOn value as an ActiveEvent on the default EventBus.
 */
package com.galdara.maxnerva.fragments.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.fragments.eventbus.ActiveEvent;

import org.greenrobot.eventbus.EventBus;

public class PenSwitchView extends LinearLayout {
    View penContainer, markPenContainer;

    boolean penSwitchOn;

    OnPenSwitchChangedListener listener;

    public PenSwitchView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.pen_switch_view, this);

        // findViews must run before setListeners, which dereferences both containers.
        findViews();
        setListeners();
    }

    public void setOnPenSwitchChangedListener(OnPenSwitchChangedListener listener) {
        this.listener = listener;
    }

    private void findViews() {
        penContainer = findViewById(R.id.ll_pen_container);
        markPenContainer = findViewById(R.id.ll_mark_pen_container);
    }

    private void setListeners() {
        penContainer.setOnClickListener(new PenSwitchOnClickListener(PenSwitchView.this));

        markPenContainer.setOnClickListener(new PenSwitchOffClickListener(PenSwitchView.this));
    }

    /**
     * Posts the field's value at call time, so penSwitchOn must be updated before this is called.
     */
    final void postSwitchEvent() {
        EventBus.getDefault().post(new ActiveEvent(penSwitchOn));
    }

    public interface OnPenSwitchChangedListener {
        void onPenSwitchChanged(boolean penOn);
    }
}
