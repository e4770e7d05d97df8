/*
 * Listens for system Wi-Fi network-state broadcasts and reposts each new NetworkInfo.State on the
 * default EventBus. Broadcasts with any other action are ignored.
 */
package com.jm.fyy.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

import com.jm.fyy.config.MessageEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Wi-Fi 连接变化广播，转发为 WIFI_CONNECT_CHANGE_EVENT
 */
public class WifiConnectChangedReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(intent.getAction())) {
            NetworkInfo info = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
            // A broadcast without the NetworkInfo extra posts nothing.
            if (info != null) {
                EventBus.getDefault().post(new MessageEvent(MessageEvent.WIFI_CONNECT_CHANGE_EVENT, info.getState()));
            }
        }
    }
}
