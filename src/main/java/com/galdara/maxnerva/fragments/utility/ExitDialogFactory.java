/*
 * Builds the confirmation dialog shown when the user leaves a meeting, choosing its text and flags
 * from the current session held by MeetingSessionManager.
 */
package com.galdara.maxnerva.fragments.utility;

import android.content.Context;

import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.fragments.view.ConfirmDialog;
import com.lorrito.datalayer.potocol.meetingProtocol.SessionData;

public class ExitDialogFactory {
    public static ConfirmDialog createExitDialog(Context context){
        ConfirmDialog dialog;
        SessionData sessionData = MeetingSessionManager.getInstance().getCurrentSession();
        // role 3 is offered to close the meeting, other roles only to leave it
        if(sessionData!=null && sessionData.role == 3){
            // Stays true when the session list is null, empty, or contains only entries whose
            // sessionId equals the current one.
            boolean lastSession=true;
            if(MeetingSessionManager.getInstance().sessions!=null){
                for(SessionData s:MeetingSessionManager.getInstance().sessions){
                    // A single session with a different id is enough to mark this as not the last
                    // session, so the loop stops there.
                    if(s.sessionId!=sessionData.sessionId){
                        lastSession=false;
                        break;
                    }

                }
            }
            // Both the true flag and lastSession are passed on to ConfirmDialog; the non-role-3
            // branch passes false for both.
            dialog= new ConfirmDialog(context, context.getString(R.string.if_close_present_meeting2),
                    context.getString(R.string.common_dialog_finish_meeting),true, lastSession);
        }else{
            dialog= new ConfirmDialog(context, context.getString(R.string.if_exit_present_meeting2),
                    context.getString(R.string.common_dialog_finish_meeting),false, false);
        }

       return dialog;
    }
}
