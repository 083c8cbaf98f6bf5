/*
 * Turns connectivity broadcasts into NetWorkStateChangedEvent posts on the default EventBus,
 * telling subscribers whether Wi-Fi, mobile data or nothing is connected. Below API 21 it reads
 * the Wi-Fi and mobile NetworkInfo by type. From API 21 it walks the networks the
 * ConnectivityManager lists and reports each by its type.
 */
package com.galdara.maxnerva.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;

import com.galdara.maxnerva.event.NetWorkStateChangedEvent;

import org.greenrobot.eventbus.EventBus;

public class NetworkStateReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // getAllNetworks and getNetworkInfo(Network) exist only from API 21, which is why
            // older releases query by network type instead.
            if (Build.VERSION.SDK_INT < 21) {
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                // A null mobile NetworkInfo is treated as not connected.
                boolean mobileConnected = mobileInfo != null && mobileInfo.isConnected();
                // Wi-Fi up counts as Wi-Fi, whether or not mobile is also up.
                if (wifiInfo.isConnected()) {
                    EventBus.getDefault().post(new NetWorkStateChangedEvent(NetWorkStateChangedEvent.NetStateType.TYPE_WIFI_CONNECTED));
                } else if (mobileConnected) {
                    EventBus.getDefault().post(new NetWorkStateChangedEvent(NetWorkStateChangedEvent.NetStateType.TYPE_MOBILE_DATA_CONNECTED));
                } else if (!wifiInfo.isConnected() && !mobileConnected) {
                    EventBus.getDefault().post(new NetWorkStateChangedEvent(NetWorkStateChangedEvent.NetStateType.TYPE_NONE_CONNECTED));
                }
            } else {
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                Network[] networks = connectivityManager.getAllNetworks();
                if (networks.length != 0) {
                    // Only each network's type is checked, not whether it is connected. A Wi-Fi
                    // network posts an event and ends the loop. A mobile network posts an event
                    // and the loop carries on, so a mobile entry followed by a Wi-Fi entry yields
                    // two events, with the Wi-Fi one last.
                    for (Network network : networks) {
                        NetworkInfo networkInfo = connectivityManager.getNetworkInfo(network);
                        // Entries without info are skipped; if no remaining entry is Wi-Fi or
                        // mobile, no event is posted at all.
                        if (networkInfo == null) {
                            continue;
                        }
                        if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                            EventBus.getDefault().post(new NetWorkStateChangedEvent(NetWorkStateChangedEvent.NetStateType.TYPE_WIFI_CONNECTED));
                            break;
                        } else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                            EventBus.getDefault().post(new NetWorkStateChangedEvent(NetWorkStateChangedEvent.NetStateType.TYPE_MOBILE_DATA_CONNECTED));
                        }
                    }
                } else {
                    // An empty network list is the only case in this branch that reports no
                    // connection.
                    EventBus.getDefault().post(new NetWorkStateChangedEvent(NetWorkStateChangedEvent.NetStateType.TYPE_NONE_CONNECTED));
                }
            }
        }
}
