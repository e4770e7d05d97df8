/*
 * Ties a signalling socket to the service's lifetime: creating the service connects SocketUtil and
 * destroying it disconnects. onBind returns null, so the service is started, not bound.
 */
package com.jm.fyy.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.jm.fyy.utils.socket.SocketUtil;

/**
 * 一对一通话信令服务：运行期间保持 Socket 连接，停止时断开
 */
public class CallService extends Service {

    /**
     * Stopping the service leads to onDestroy, which closes the socket.
     */
    public static void stop(Context context) {
        context.stopService(new Intent(context, CallService.class));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        SocketUtil.connect();
    }

    @Override
    public void onDestroy() {
        // The socket is closed before the base class finishes tearing the service down.
        SocketUtil.disconnect();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
