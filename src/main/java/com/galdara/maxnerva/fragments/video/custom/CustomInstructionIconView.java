/*
 * Shows a row of indicator icons: a monitor icon at child index 0 followed by count − 1 small
 * icons, with a divider drawn between them. EventBus events drive it. Joining a meeting shows the
 * row and a forced exit hides it. CHANGE_BOTTOM_NUMBER rebuilds the row when the count changes,
 * and CHANGE_BOTTOM_INSTRUCTION_ICON marks one child as selected. The view registers on the bus in
 * its constructor and must be released with unregisterEventBus.
 */
package com.galdara.maxnerva.fragments.video.custom;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.fragments.eventbus.UIEvent;
import com.galdara.maxnerva.util.LogUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CustomInstructionIconView extends LinearLayout {

    private Context context;
    /**
     * Because this starts at 0, a first count of 0 builds nothing, and the row stays empty until a
     * nonzero count arrives.
     */
    private int instructionCount = 0;//设置一个初始值

    private ImageView monitorIcon;
    /**
     * This single params object is shared by every small icon, so they all get the same dimens_8
     * square size and side margins.
     */
    private ViewGroup.MarginLayoutParams originIconParams;

    /**
     * The selection is kept so that a rebuild after a count change restores it.
     */
    private int selectedIndex = 0;

    public CustomInstructionIconView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomInstructionIconView(Context context) {
        this(context, null);
    }

    public CustomInstructionIconView(Context context,
                                     @Nullable AttributeSet attrs,
                                     int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        EventBus.getDefault().register(this);

        initView();
    }

    private void initView() {

        //横向排列
        this.setOrientation(HORIZONTAL);
        //居中对其
        this.setGravity(Gravity.CENTER_VERTICAL);

        //分割线
        this.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        this.setDividerDrawable(getContext().getResources().getDrawable(R.drawable.shape_linearlayout_divider_bg));

        //间距
        int margin = (int) context.getResources().getDimension(R.dimen.dimens_4);


        //添加总监视icon
        monitorIcon = new ImageView(context);
        int monitorWidth = (int) context.getResources().getDimension(R.dimen.dimens_15);
        int monitorHeight = (int) context.getResources().getDimension(R.dimen.dimens_12);
        LogUtil.error("pj--initView--monitorImgwWidth=" + monitorWidth);

        ViewGroup.MarginLayoutParams monitorParams = new ViewGroup.MarginLayoutParams(monitorWidth, monitorHeight);
        monitorParams.setMargins(margin, 0, margin, 0);

        monitorIcon.setLayoutParams(monitorParams);
        // The monitor icon is created once and reused; refreshIcons removes all children first, so
        // it has no parent when it is added again.
        monitorIcon.setImageResource(R.drawable.instruction_monitor_icon_selector);

        //添加起始icon
        int originIconScale = (int) context.getResources().getDimension(R.dimen.dimens_8);
        originIconParams = new ViewGroup.MarginLayoutParams(
                originIconScale, originIconScale
        );
        originIconParams.setMargins(margin, 0, margin, 0);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUIEventHandler(UIEvent uiEvent) {
        switch (uiEvent.getType()) {
            case JOIN_MEETING_SUCCESS:
                setIconVisible(true);
                break;
            case FORCE_EXIT_MEETING:
                setIconVisible(false);
                break;
            case CHANGE_BOTTOM_NUMBER:
                // Data that is not an Integer, including null, counts as 0.
                Object data = uiEvent.getData();
                int newCount;
                if (data instanceof Integer) {
                    newCount = (int) data;
                } else {
                    newCount = 0;
                }
                // The row is rebuilt only on a real change, so the same count sent twice keeps the
                // existing children.
                if (instructionCount != newCount) {
                    instructionCount = newCount;
                    refreshIcons(instructionCount);
                }
                break;
            case CHANGE_BOTTOM_INSTRUCTION_ICON:
                Object indexData = uiEvent.getData();
                int selectedIndex;
                if (indexData instanceof Integer) {
                    selectedIndex = (int) indexData;
                } else {
                    selectedIndex = 0;
                }
                // An index with no matching child, such as 5 with 4 children, leaves every child
                // unselected.
                setSelectedIndex(selectedIndex);
                break;

        }
    }

    private void setSelectedIndex(int index) {
        //设置index被选中
        this.selectedIndex = index;
        // Child index equals instruction index because the monitor is child 0 and small icon i is
        // child i.
        for (int i = 0; i < getChildCount(); i++) {
            if (i == index) {
                getChildAt(i).setSelected(true);
            } else {
                getChildAt(i).setSelected(false);
            }
        }
    }

    private void refreshIcons(int newCount) {
        Log.e("pj", "pj--customInstructionIconView: " + "refreshVeiw()--count=" + newCount);
        removeAllViews();

        this.addView(monitorIcon);
        if (selectedIndex == 0) {
            monitorIcon.setSelected(true);
        } else {
            monitorIcon.setSelected(false);
        }

        // The loop starts at 1 because the monitor is the first entry. Example: count 3 gives the
        // monitor plus icons 1 and 2, and a count of 0 or 1 gives the monitor alone.
        for (int i = 1; i < newCount; i++) {
            ImageView imageView = new ImageView(context);
            imageView.setLayoutParams(originIconParams);

            imageView.setImageResource(R.drawable.instruction_origin_icon_selector);
            this.addView(imageView);

            if (i == selectedIndex) {
                imageView.setSelected(true);
            } else {
                imageView.setSelected(false);
            }
        }
    }

    private void setIconVisible(boolean visible) {
        if (visible) {
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }
    }

    public void unregisterEventBus() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

}
