package com.galdara.maxnerva.fragments.meetingV2;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.network.bean.UserExperienceBean;

/**
 * Free meeting tab: the free-trial hint (from the user experience query) and the buttons to join
 * a free meeting by id or to create one.
 */
public class FreeMeetingHintView extends FrameLayout {
    FreeMeetingHintListener listener;
    private TextView hintView;

    public interface FreeMeetingHintListener {
        void onJoinClick(View view);

        void onCreateClick(View view);
    }

    public FreeMeetingHintView(Context context) {
        this(context, null);
    }

    public FreeMeetingHintView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_free_meeting_hint_view, this, true);
        hintView = findViewById(R.id.tv_free_meeting_hint);
        findViewById(R.id.btn_join_free_meeting).setOnClickListener(new JoinClickListener(this));
        findViewById(R.id.btn_create_free_meeting).setOnClickListener(new CreateClickListener(this));
    }

    public void setOnFreeMeetingHintView(FreeMeetingHintListener listener) {
        this.listener = listener;
    }

    /**
     * Without experience data (not loaded, or the query failed) the hint is hidden.
     */
    public void updateExperienceHint(UserExperienceBean bean) {
        if (bean == null) {
            hintView.setVisibility(GONE);
            return;
        }
        // without an end date the hint ends after the limits
        hintView.setText(bean.getExpiredDate() == null
                ? getContext().getString(R.string.free_meeting_experience_hint_no_end, bean.getFreeVideoSpec(), bean.getFreeVideoDuration())
                : getContext().getString(R.string.free_meeting_experience_hint, bean.getFreeVideoSpec(),
                bean.getFreeVideoDuration(), bean.getExpiredDate()));
        hintView.setVisibility(VISIBLE);
    }

    public void updateUserExperience(UserExperienceBean bean) {
        updateExperienceHint(bean);
    }
}
