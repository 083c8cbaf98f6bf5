package com.galdara.maxnerva.fragments.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.fragments.service.ScreenSharingFloatService;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Floating bar shown by ScreenSharingFloatService while this device shares its screen: one button
 * ends the share, the other only closes the bar and brings the app back.
 */
public class CustomScreenShareFloatingView extends LinearLayout {
    final ScreenSharingFloatService floatService;

    public CustomScreenShareFloatingView(Context context, ScreenSharingFloatService floatService) {
        super(context);
        this.floatService = floatService;
        LayoutInflater.from(context).inflate(R.layout.custom_screen_share_floating_view, this);
        RxView.clicks(findViewById(R.id.tv_stop_share)).throttleFirst(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ScreenShareExitConsumer(this));
        RxView.clicks(findViewById(R.id.tv_back_to_app)).throttleFirst(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ScreenShareStopConsumer(this));
    }
}
