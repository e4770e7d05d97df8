/*
 * Builds account- and room-scoped requests as string maps and hands each to sendMessage under a
 * type string. sendKeepAlive, sendLogin and sendLoginOut carry only accountId, and the room
 * methods add roomId. dispenseMessage parses incoming JSON into a SocketMessageResponseBean and,
 * when isAuto is set, schedules a heartbeat message on a login-success reply. All state lives in
 * static fields shared by every caller.
 */
package com.jm.fyy.utils.socket;

import android.os.Handler;
import android.os.Message;

import com.jm.core.common.tools.log.LogUtil;
import com.jm.core.common.tools.tools.GsonUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public class WebSocketUtil {
    private static WebSocket cSocket;
    /**
     * When true, a login-success reply schedules a heartbeat message; it starts true.
     */
    private static boolean isAuto = true;
    private static OkHttpClient okHttpClient;
    private static WebSocket webSocket;
    private static final int xinTiao = 0; //心跳请求
    /**
     * Uses the no-argument Handler constructor, so it binds to the Looper of the thread that first
     * loads this class.
     */
    private static Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
        }
    };
    /**
     * 2000 ms, the delay heartBeat uses before its message is delivered.
     */
    public static final int DELAYED_TIME = 2 * 1000;//延迟时间
    private static String accountId = ""; //作为唯一标识

    // 正常关闭的标志位
    private static final int NORMAL_CLOSURE_STATUS = 1000;

    /**
     * Posts an empty message with what = 0 to be delivered after 2000 ms; each call queues its own
     * message.
     */
    public static void heartBeat() {
        handler.sendEmptyMessageDelayed(xinTiao, DELAYED_TIME);
    }

    public static void sendKeepAlive() {
        Map<String, String> map = new HashMap<>();
        map.put("accountId", accountId);
        sendMessage("heartbeat", map);
    }

    public static void sendLogin() {
        Map<String, String> map = new HashMap<>();
        map.put("accountId", accountId);
        sendMessage("login", map);
    }

    public static void sendLoginOut() {
        Map<String, String> map = new HashMap<>();
        map.put("accountId", accountId);
        sendMessage("login_out", map);
    }

    /**
     * 进入房间
     *
     * @param roomId
     */
    public static void sendEnter(String roomId) {
        Map<String, String> map = new HashMap<>();
        map.put("accountId", accountId);
        map.put("roomId", roomId);
        sendMessage(SocketMessageBean.enter, map);
    }

    /**
     * 离开房间
     *
     * @param roomId
     */
    public static void sendLeave(String roomId) {
        Map<String, String> map = new HashMap<>();
        map.put("accountId", accountId);
        map.put("roomId", roomId);
        sendMessage(SocketMessageBean.leave, map);
    }

    /**
     * 房间心跳
     *
     * @param roomId
     */
    public static void sendRoomHeartbeat(String roomId) {
        Map<String, String> map = new HashMap<>();
        map.put("accountId", accountId);
        map.put("roomId", roomId);
        sendMessage(SocketMessageBean.room_heartbeat, map);
    }

    /**
     * 处理webSocket 返回数据
     *
     * @param text
     */
    private static void dispenseMessage(String text) {
        SocketMessageResponseBean bean = GsonUtil.gsonToBean(text, SocketMessageResponseBean.class);
        if (bean == null) {
            return;
        }

        LogUtil.e("WebSocket 收到的数据:" + text);

        switch (bean.getCode()) {
            case 1:    //表示无错误
                // Login is detected by an exact match on the Chinese desc text, so any change to
                // the server's wording stops heartbeat scheduling.
                if ("登陆成功".equals(bean.getDesc())) {
                    if (isAuto) {//如果是自动重连标识，则马上发送心跳。否则就不用发送心跳
                        heartBeat();
                    }
                } else {
                    bean.getData();
                }
                break;
        }
    }


    public static void startRequest(String url) {
    }

    public static WebSocket startRequest(String webSocketUrl, WebSocketListener webSocketListener) {
        return webSocket;
    }

    public synchronized static void destroy() {
    }

    public synchronized static void closeWebSocket() {
    }

    public static void resetWebSocket() {
    }


    public static void sendMessage(String type, Map<String, String> data) {
    }


}
