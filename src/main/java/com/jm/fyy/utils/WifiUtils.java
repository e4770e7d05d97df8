/*
 * Reads the current Wi-Fi connection state from ConnectivityManager and the device's Wi-Fi IPv4
 * address from WifiManager.
 */
package com.jm.fyy.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

import java.util.Locale;

/**
 * Wi-Fi 连接状态与本机 IP
 */
public class WifiUtils {

    public static NetworkInfo.State getWifiConnectState(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // When no Wi-Fi network info is available, the state is reported as DISCONNECTED rather
        // than null.
        return info == null ? NetworkInfo.State.DISCONNECTED : info.getState();
    }

    public static String getWifiIp(Context context) {
        WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        int ip = wm.getConnectionInfo().getIpAddress();
        // An address of 0 means no IP is assigned and is reported as null.
        if (ip == 0) return null;
        // The int holds the first octet in its lowest byte, so 0x0101A8C0 formats as 192.168.1.1.
        // Masking with 0xff after each shift strips the sign bits from the top byte.
        return String.format(Locale.US, "%d.%d.%d.%d", ip & 0xff, ip >> 8 & 0xff, ip >> 16 & 0xff, ip >> 24 & 0xff);
    }
}
