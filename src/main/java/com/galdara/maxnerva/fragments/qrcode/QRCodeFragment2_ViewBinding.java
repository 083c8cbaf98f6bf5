/*
 * Binds nine view fields of the fragment from its layout, and clears them again. The constructor
 * looks up each id in the source view as a required view of the stated type. unbind sets the same
 * fields to null and drops the target, so an instance can be unbound only once, and the fragment's
 * view fields are null afterwards.
 */
package com.galdara.maxnerva.fragments.qrcode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class QRCodeFragment2_ViewBinding<T extends QRCodeFragment2> implements Unbinder {
    protected T target;

    @UiThread
    public QRCodeFragment2_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or has another view type. The quoted
        // text names the field in that message.
        target.mIvBack = Utils.findRequiredViewAsType(source, com.galdara.maxnerva.fragments.R.id.iv_back, "field 'mIvBack'", ImageView.class);
        target.mIvGenerateQr = Utils.findRequiredViewAsType(source, com.galdara.maxnerva.fragments.R.id.iv_generate_qr, "field 'mIvGenerateQr'", ImageView.class);
        target.mIvQr = Utils.findRequiredViewAsType(source, com.galdara.maxnerva.fragments.R.id.iv_qr, "field 'mIvQr'", ImageView.class);
        target.mIvZoom = Utils.findRequiredViewAsType(source, com.galdara.maxnerva.fragments.R.id.iv_zoom, "field 'mIvZoom'", ImageView.class);
        target.mIvLock = Utils.findRequiredViewAsType(source, com.galdara.maxnerva.fragments.R.id.iv_lock, "field 'mIvLock'", ImageView.class);
        target.mTvGeneratePercentage = Utils.findRequiredViewAsType(source, com.galdara.maxnerva.fragments.R.id.tv_generate_percentage, "field 'mTvGeneratePercentage'", TextView.class);
        target.mTvPwd = Utils.findRequiredViewAsType(source, com.galdara.maxnerva.fragments.R.id.tv_pwd, "field 'mTvPwd'", TextView.class);
        target.mTvQrError = Utils.findRequiredViewAsType(source, com.galdara.maxnerva.fragments.R.id.tv_qr_error, "field 'mTvQrError'", TextView.class);
        target.mIvReload = Utils.findRequiredViewAsType(source, com.galdara.maxnerva.fragments.R.id.iv_reload, "field 'mIvReload'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // The first unbind sets target to null, so a second call lands here and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Cleared so the fragment stops referencing views whose layout is gone.
        target.mIvBack = null;
        target.mIvGenerateQr = null;
        target.mIvQr = null;
        target.mIvZoom = null;
        target.mIvLock = null;
        target.mTvGeneratePercentage = null;
        target.mTvPwd = null;
        target.mTvQrError = null;
        target.mIvReload = null;

        this.target = null;
    }
}
