/*
 * Shows the QR code for the string passed under the qr_content argument, drawn at half the height
 * of its image view. An empty or missing string shows a toast and closes the dialog instead. It
 * listens on the default EventBus from attach until detach and closes itself when a
 * HIDE_ALL_POP_UP_MENU event arrives.
 */
package com.galdara.maxnerva.fragments.qrcode;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.fragments.eventbus.UIEvent;

import org.greenrobot.eventbus.Subscribe;

public class QrZoomDialogFragment extends DialogFragment {
    ImageView qrImage = null;

    private String content;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No title bar; theme 0 keeps the default dialog theme.
        setStyle(DialogFragment.STYLE_NO_TITLE,0);
        // Arguments must be set before the dialog is created, or getArguments returns null and
        // this line throws.
        content = getArguments().getString("qr_content");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_holy_qr, container, false);
        return view;
    }

    @Override
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // TextUtils.isEmpty covers both null and the empty string. The value is null when sharing
        // happens before any URL was built.
        if (TextUtils.isEmpty(content)) {
            Toast.makeText(getContext(), getResources().getText(R.string.qr_empty), Toast.LENGTH_SHORT).show();
            dismiss();
        } else {
            qrImage = (ImageView) view.findViewById(R.id.imgCenter);
            // The size comes from the layout height in pixels; a height of 300 gives a 150 by 150
            // bitmap.
            int qrSize = (int) (qrImage.getLayoutParams().height * 0.5);
            Bitmap zxingBitMap = QrCodeUtils.createQrCode(content, qrSize, qrSize, null);
            qrImage.setImageBitmap(zxingBitMap);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registered on attach and unregistered on detach, so each attachment pairs one register
        // with one unregister.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    /**
     * The default thread mode delivers on the posting thread. Other event types are ignored. The
     * event may come while the activity is stopped, after its state is saved.
     */
    @Subscribe
    public void onUIEventHandler(UIEvent uiEvent) {
        UIEvent.EventBusMsgType type = uiEvent.getType();
        switch (type) {
            case HIDE_ALL_POP_UP_MENU:
                dismissAllowingStateLoss();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
