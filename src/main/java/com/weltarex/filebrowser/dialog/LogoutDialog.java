/*
 * Logout confirmation dialog: its layout supplies a logout and a cancel button, and each tap calls
 * the matching OnYunLogoutListener method, if a listener is set, and then dismisses the dialog.
 * The Builder creates the dialog and passes its own Bundle in as the arguments.
 */
package com.weltarex.filebrowser.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.weltarex.filebrowser.R;

import kale.ui.view.dialog.a_2;
import kale.ui.view.dialog.b;
import kale.ui.view.dialog.c;

public class LogoutDialog extends a_2 {

    private Button mBtnLogout;
    private View mBtnCancel;
    /**
     * May stay null; it is read at tap time, so setting it any time before a tap is enough.
     */
    OnYunLogoutListener mListener;

    public void setOnYunLogoutListener(OnYunLogoutListener listener) {
        mListener = listener;
    }

    @Override
    protected int getLayoutResId() {
        // bindViews dereferences btn_logout and btn_cancel at once, so this layout must contain
        // both.
        return R.layout.yun_browser_exit_login;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    protected void bindViews(View root) {
        mBtnLogout = (Button) root.findViewById(R.id.btn_logout);
        mBtnCancel = (Button) root.findViewById(R.id.btn_cancel);
        TextView tvContent = (TextView) root.findViewById(R.id.tv_content);

        mBtnLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    // Called before dismiss(), while the dialog still shows.
                    mListener.onLogout();
                }
                dismiss();
            }
        });

        mBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onCancel();
                }
                dismiss();
            }
        });
    }

    @Override
    protected void setViews() {

    }

    public static class Builder extends b.a_2<Builder> {


        public Builder(@NonNull Context context) {
            super(context);
        }

        private Bundle bundle = new Bundle();

        public Builder setName(String name) {
            return this;
        }

        @NonNull
        @Override
        protected c createDialog() {
            LogoutDialog dialog = new LogoutDialog();
            // The dialog is made with its no-argument constructor, so anything it needs must come
            // through this bundle.
            dialog.setArguments(bundle);
            return dialog;
        }
    }

    public interface OnYunLogoutListener {
        void onLogout();

        void onCancel();
    }

}
