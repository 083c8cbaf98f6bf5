/*
 * A non-cancelable, centered dialog with a transparent background that shows a version's package
 * size, release date, version name and description. It offers only an update button, and a press
 * on that button is passed to the UpdateActionListener.
 */
package com.galdara.maxnerva.update.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.obsavel.update.R;
import com.galdara.maxnerva.update.bean.CurrentVersion;
import com.galdara.maxnerva.util.StorageUtil;

public class ForceUpdateDialog extends Dialog {

    /**
     * Package-visible so UpdateButtonClickListener can reach it; with no listener set, pressing
     * update does nothing.
     */
    UpdateActionListener actionListener;

    public void setActionListener(UpdateActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public ForceUpdateDialog(@NonNull Context context, CurrentVersion.VersionInfo info) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_force_update);
        setCancelable(false);

        Window window = getWindow();
        // The null check covers getWindow returning nothing; in that case only the window styling
        // is skipped.
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.CENTER;
            window.setAttributes(params);
        }

        TextView packageSizeText = (TextView) findViewById(R.id.tv_package_size);

        TextView releaseDateText = (TextView) findViewById(R.id.tv_release_date);

        TextView versionText = (TextView) findViewById(R.id.tv_version);

        TextView versionInfoText = (TextView) findViewById(R.id.tv_version_info);

        Button updateButton = (Button) findViewById(R.id.btn_update);


        // The size goes through StorageUtil.convertSize with a 1024 * 1000 divisor and is shown
        // with two decimals and grouping separators.
        packageSizeText.setText(String.format("%,.2fM", StorageUtil.convertSize(info.getPackageSize(), 1024 * 1000)));
        // Only the text before the first space of the release date is shown.
        releaseDateText.setText(info.getReleaseDate().split(" ")[0]);
        versionInfoText.setText(info.getVersionDesc());
        versionText.setText(info.getVersionDisplayName());

        // The update button never dismisses this dialog, and since it is not cancelable the dialog
        // offers no other way to close it.
        updateButton.setOnClickListener(new UpdateButtonClickListener(this));
    }
}
