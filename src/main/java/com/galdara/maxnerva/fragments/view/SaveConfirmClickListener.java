/*
 * Confirm handler of SaveFileDialog. It checks the typed name and makes sure the active board has
 * an active clip. It then hands the save to SaveFileService in an Intent and replaces the dialog
 * with a progress dialog. An empty name only shows a short toast and leaves the dialog open.
 */
package com.galdara.maxnerva.fragments.view;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.galdara.maxnerva.fragments.service.SaveFileService;
import com.galdara.maxnerva.fragments.utility.GlobalState;
import com.galdara.maxnerva.fragments.utility.MeetingSessionManager;
import com.galdara.maxnerva.model.ClipEditorView;
import com.galdara.maxnerva.model.bean.Clip;
import com.galdara.maxnerva.model.eventbus.ClipEvent;
import com.galdara.maxnerva.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

class SaveConfirmClickListener
        implements android.view.View.OnClickListener
{

    final SaveFileDialog dialog;

    SaveConfirmClickListener(SaveFileDialog savefiledialog)
    {
        dialog = savefiledialog;
    }

    public void onClick(View view)
    {
        String s = dialog.fileNameInput.getText().toString();
        if (TextUtils.isEmpty(s))
        {
            ToastUtils.showShortToast(dialog.getContext(), "\u6587\u4EF6\u540D\u4E0D\u80FD\u4E3A\u7A7A");
        }
        else
        {
            // Without an active clip one is created and made active before saving.
            if (GlobalState.getActiveBoardModel().getActiveClip() == null)
            {
                Clip clip = new Clip(GlobalState.getActiveBoardModel().getClipGroup());
                // The new clip is marked synchronized, added to the group and made active, and two
                // ClipEvents announce the new clip and the active-clip change.
                clip.hasSynchronized = true;
                GlobalState.getActiveBoardModel().getClipGroup().addClip(clip);
                GlobalState.getActiveBoardModel().getClipGroup().setActiveClipId(clip.getId());
                EventBus.getDefault().post(new ClipEvent(ClipEvent.EventBusMsgType.NEW_CLIP));
                EventBus.getDefault().post(new ClipEvent(ClipEvent.EventBusMsgType.CHANGE_ACTIVE_CLIP));
                // Only inside a meeting does the board model, cast to ClipEditorView, also create
                // and show the clip; outside one the group update and events are all that happen.
                if (MeetingSessionManager.getInstance().hasMeetingId())
                {
                    ((ClipEditorView) GlobalState.getActiveBoardModel()).createClip(clip);
                    ((ClipEditorView) GlobalState.getActiveBoardModel()).showClipById(clip.getId());
                }
            }

            Intent intent = new Intent(dialog.getContext(), SaveFileService.class);
            // PNG maps to 1 and ISD to 0; with neither checked the type is 2. The typed name
            // travels under the save_file_folder key.
            int fileType = dialog.pngRadio.isChecked() ? 1 : (dialog.isdRadio.isChecked() ? 0 : 2);
            intent.putExtra("save_file_type", fileType);
            intent.putExtra("save_file_folder", s);
            // The folder open in the browser is where a local save is written.
            intent.putExtra("save_file_path", dialog.fileBrowser.getCurrentStorageRealPath());
            intent.putExtra("save_file_is_local", true);
            // The service starts first, then the progress dialog created in
            // SaveFileDialog.onCreate is shown through this dialog's fragment manager, and this
            // dialog closes.
            dialog.getContext().startService(intent);
            dialog.progressDialog.show(dialog.getFragmentManager(), "saveProgressDialog");
            dialog.dismiss();
        }
    }

}
