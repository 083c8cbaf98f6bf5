package com.galdara.maxnerva.fragments.view;

import android.graphics.Color;
import android.widget.CompoundButton;

import com.galdara.maxnerva.fragments.utility.MeetingSessionManager;
import com.lorrito.datalayer.potocol.meetingProtocol.SessionData;

 /**
  * Reacts to a CheckBoxButton's checked change. The listener's onButtonClick runs on every change,
  * while the state forwarding and the restyling run only when the button allows switching and the
  * current session has role 3. In any other case the check state still changes, but the icon and
  * title keep their previous look.
  */
 class CheckBoxCheckedListener implements CompoundButton.OnCheckedChangeListener {

   final CheckBoxButton button;

   CheckBoxCheckedListener(CheckBoxButton button) {
     this.button = button;
   }

   @Override
   public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
     if (button.listener != null) {
       // Runs before the role check, so the listener hears about every change, even ones that are
       // then not applied visually.
       button.listener.onButtonClick(button);
     }

     if (button.canSwitchCheckState){
       SessionData sessionData = MeetingSessionManager.getInstance().getCurrentSession();
       // Without a current session, nothing beyond onButtonClick happens.
       if (sessionData!=null&&sessionData.role == 3) {
         if (button.listener != null) {
           button.listener.onCheckedChanged(button, isChecked);
         }
         // The checked and unchecked branches each set the icon, the title text and the title
         // color together, so these three always match one state.
         if (isChecked) {
           button.iconView.setBackgroundResource(button.selectedIconRes);
           button.titleView.setText(button.selectedTitleRes);
           button.titleView.setTextColor(Color.parseColor("#f99f34"));
         } else {
           button.iconView.setBackgroundResource(button.normalIconRes);
           button.titleView.setText(button.normalTitleRes);
           button.titleView.setTextColor(Color.parseColor("#303336"));
         }
       }
     }
   }
 }
