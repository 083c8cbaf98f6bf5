package com.galdara.maxnerva.vborad_phone;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Brings the main screen back to the front when the screen-share floating window asks for it
 * (AppUtils.ACTION_MOVE_TO_FRONT).
 */
class MoveToFrontReceiver extends BroadcastReceiver {

    final MainActivity activity;

    MoveToFrontReceiver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.startActivity(new Intent(activity, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
    }
}
