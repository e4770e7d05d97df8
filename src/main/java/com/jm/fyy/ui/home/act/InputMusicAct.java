/*
 * Shows the address at which a local HTTP service can be reached over Wi-Fi. onCreate starts
 * WebService and onDestroy stops it. initViewAndUtil registers a network-state receiver and
 * requests storage permissions; a grant triggers the first Wi-Fi check, and a refusal closes the
 * screen. WIFI_CONNECT_CHANGE_EVENT messages carrying a NetworkInfo.State go through the same
 * checkWifiState, which picks the connected, connecting or disconnected text.
 */
package com.jm.fyy.ui.home.act;

import android.Manifest;
import android.content.Context;
import android.content.IntentFilter;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jm.api.util.IntentUtil;
import com.jm.api.util.PermissionTools;
import com.jm.core.common.tools.log.LogUtil;
import com.jm.fyy.R;
import com.jm.fyy.base.MyTitleBarActivity;
import com.jm.fyy.config.MessageEvent;
import com.jm.fyy.http.api.BaseCloudApi;
import com.jm.fyy.service.WebService;
import com.jm.fyy.utils.WifiConnectChangedReceiver;
import com.jm.fyy.utils.WifiUtils;

import java.io.File;

/**
 * 导入音乐
 */
public class InputMusicAct extends MyTitleBarActivity {
    @BindView(R.id.tv_ip)
    TextView tvIp;

    private PermissionTools permissionTools;

    /**
     * Registered in initViewAndUtil and unregistered in onDestroy. The two calls must stay paired,
     * because unregistering a receiver that was never registered throws.
     */
    WifiConnectChangedReceiver mWifiConnectChangedReceiver = new WifiConnectChangedReceiver();

    @Override
    protected int layoutResID() {
        return R.layout.activity_input_music;
    }

    @Override
    protected void initTitle() {
        setTitle(true, "导入歌曲");
        setStatusBarBlackFont();
    }

    public static void actionStart(Context context) {
        IntentUtil.intentToActivity(context, InputMusicAct.class, new Bundle());
    }

    @Override
    public void initViewAndUtil() {
        registerWifiConnectChangedReceiver();
        requestPermissions();
    }

    @Override
    public void initNetLink() {

    }

    /**
     * 请求权限
     */
    private void requestPermissions() {
        permissionTools = new PermissionTools(getActivity());
        // Read and write storage are requested together, and the callback below decides whether
        // the screen continues.
        permissionTools.requestPermissionDefault(permissionCallBack,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * 权限回调
     */
    private PermissionTools.PermissionCallBack permissionCallBack = new PermissionTools.PermissionCallBack() {
        @Override
        public void onSuccess() {
            // Once permission is granted, the first text shown comes from the current Wi-Fi state.
            checkWifiState(WifiUtils.getWifiConnectState(getActivity()));
        }

        @Override
        public void onCancel() {
            finish();
        }
    };

    void checkWifiState(NetworkInfo.State state) {
        // CONNECTING, and CONNECTED with an empty IP, both show the connecting text. Every other
        // state, including null, counts as disconnected.
        if (state == NetworkInfo.State.CONNECTED || state == NetworkInfo.State.CONNECTING) {
            if (state == NetworkInfo.State.CONNECTED) {
                String wifiIP = WifiUtils.getWifiIp(getActivity());
                if (!TextUtils.isEmpty(wifiIP)) {
                    onWifiConnected(wifiIP);
                    return;
                }
            }

            onWifiConnecting();
        } else {
            onWifiDisconnected();
        }
    }

    @OnClick(R.id.btn_cancel)
    public void onViewClicked() {
        finish();
    }

    void onWifiConnected(final String wifiIp) {
        // Fills the http_address format string with the Wi-Fi IP and 12345.
        tvIp.setText(String.format(getString(R.string.http_address), wifiIp, 12345));
    }

    void onWifiDisconnected() {
        showToast("WLAN服务未开启");
        tvIp.setText("启动HTTP服务失败");
    }

    void onWifiConnecting() {
        tvIp.setText("正在获取地址...");
    }

    void registerWifiConnectChangedReceiver() {
        IntentFilter intentFilter = new IntentFilter(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        registerReceiver(mWifiConnectChangedReceiver, intentFilter);
    }

    void unregisterWifiConnectChangedReceiver() {
        unregisterReceiver(mWifiConnectChangedReceiver);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The service runs for the life of this activity, from onCreate to onDestroy.
        WebService.start(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        WebService.stop(this);
        unregisterWifiConnectChangedReceiver();
    }

    @Override
    public void onEventCallBack(MessageEvent event) {
        super.onEventCallBack(event);
        if (event.getId() == MessageEvent.WIFI_CONNECT_CHANGE_EVENT) {
            // Slot 0 must hold a NetworkInfo.State, and the cast fails for any other type.
            checkWifiState((NetworkInfo.State) event.getMessage()[0]);
        }

        //加载书籍目录
        if (event.getId() == MessageEvent.LOAD_BOOK_LIST) {
            // This branch only logs the thread name and, when DIR exists and is a directory, the
            // name and path of each entry. listFiles can return null, hence the check.
            final int type = (int) event.getMessage()[0];
            LogUtil.e("loadAppList:" + Thread.currentThread().getName());

            final File file = BaseCloudApi.DIR;
            if (file.exists() && file.isDirectory()) {
                File[] files = file.listFiles();
                if (files != null) {
                    for (File fileTemp : files) {
                        LogUtil.e(fileTemp.getName() + "       " + fileTemp.getAbsolutePath());
                    }
                }
            }
        }
    }
}
