package com.obsavel.meetmenu.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.obsavel.meetmenu.R;
import com.obsavel.meetmenu.ui.view.MeetingMemberList;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Assigns the fragment's package-private @BindView fields by id (the build runs no annotation
 * processor), so this class must stay in the fragment's package.
 */
public class MeetingMenuFragment_ViewBinding<T extends MeetingMenuFragment> implements Unbinder {
    protected T target;

    @UiThread
    public MeetingMenuFragment_ViewBinding(T target, View source) {
        this.target = target;
        target.menuContainer = Utils.findRequiredViewAsType(source, R.id.menu_container, "field 'menuContainer'", LinearLayout.class);
        target.controllerLayout = Utils.findRequiredViewAsType(source, R.id.meeting_controller_layout, "field 'controllerLayout'", MeetingControllerLayout.class);
        target.listContainer = Utils.findRequiredView(source, R.id.list_container, "field 'listContainer'");
        target.memberList = Utils.findRequiredViewAsType(source, R.id.member_list, "field 'memberList'", MeetingMemberList.class);
        target.roleIcon = Utils.findRequiredViewAsType(source, R.id.host_icon, "field 'roleIcon'", ImageView.class);
        target.memberCountView = Utils.findRequiredViewAsType(source, R.id.mem_heard, "field 'memberCountView'", TextView.class);
        target.meetingNameView = Utils.findRequiredViewAsType(source, R.id.meeting_name, "field 'meetingNameView'", TextView.class);
        target.leftPanel = Utils.findRequiredViewAsType(source, R.id.left_panel, "field 'leftPanel'", LinearLayout.class);
        target.audioToggleAnimation = Utils.findRequiredViewAsType(source, R.id.audio_btn_animation, "field 'audioToggleAnimation'", LottieAnimationView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.menuContainer = null;
        target.controllerLayout = null;
        target.listContainer = null;
        target.memberList = null;
        target.roleIcon = null;
        target.memberCountView = null;
        target.meetingNameView = null;
        target.leftPanel = null;
        target.audioToggleAnimation = null;
        this.target = null;
    }
}
