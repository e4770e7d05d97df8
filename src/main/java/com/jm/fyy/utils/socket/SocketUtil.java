/*
 * Manages one process-wide OkSocket TCP connection whose packets are a 1-byte type, a 4-byte body
 * length and then the body. The first connect() opens and configures the manager, registers the
 * receiver and connects; later calls only reconnect it. On a successful connection the shared
 * PulseData is installed and pulsing starts. Each packet read feeds the pulse manager, and a
 * packet of type 7 makes the client send a SignInData built from the stored session id. All state
 * is static, and send, trigger and disconnect do nothing until connect() has created the manager.
 */
package com.jm.fyy.utils.socket;

import android.text.TextUtils;

import com.jm.core.common.tools.log.LogUtil;
import com.jm.core.common.tools.num.ByteUtil;
import com.jm.fyy.bean.UserData;
import com.jm.fyy.utils.socket.data.PulseData;
import com.jm.fyy.utils.socket.data.SignInData;
import com.xuhao.didi.core.iocore.interfaces.ISendable;
import com.xuhao.didi.core.pojo.OriginalData;
import com.xuhao.didi.core.protocol.IReaderProtocol;
import com.xuhao.didi.socket.client.impl.client.PulseManager;
import com.xuhao.didi.socket.client.sdk.OkSocket;
import com.xuhao.didi.socket.client.sdk.client.ConnectionInfo;
import com.xuhao.didi.socket.client.sdk.client.OkSocketOptions;
import com.xuhao.didi.socket.client.sdk.client.action.SocketActionAdapter;
import com.xuhao.didi.socket.client.sdk.client.connection.IConnectionManager;

import java.nio.ByteOrder;

import org.json.JSONException;
import org.json.JSONObject;

public class SocketUtil {
    private static ConnectionInfo info;
    /**
     * Created once by connect() and then reused; every other method checks it for null first.
     */
    private static IConnectionManager mManager;
    /**
     * A single heartbeat packet object, built in the static initializer and handed to the pulse
     * manager on every successful connection.
     */
    private static PulseData mPulseData;

    static {
        mPulseData = new PulseData();

    }

    public static void connect() {
        // Later calls only reconnect a dropped link; the options and receiver set on the first
        // call stay in place.
        if (mManager != null) {
            if (!mManager.isConnect()) {
                mManager.connect();
            }
            return;
        }

        if (mManager == null) {
            mManager = OkSocket.open(info);

            OkSocketOptions option = mManager.getOption();
            OkSocketOptions.Builder builder = new OkSocketOptions.Builder(option);
            // A heartbeat is sent every 1000 ms.
            builder.setPulseFrequency(1000L);           //心跳间隔
            builder.setConnectionHolden(true);  // 设置连接需要守护
            builder.setReaderProtocol(new IReaderProtocol() {
                @Override
                public int getHeaderLength() {
                    // The header is the type byte plus the 4-byte length, the same 5 bytes each
                    // data class writes at the front of parse().
                    return 5;
                }

                @Override
                public int getBodyLength(byte[] header, ByteOrder byteOrder) {
                    LogUtil.e(byteOrder.toString());
                    // 包头第1字节为类型，后4字节为包体长度
                    byte[] body = new byte[header.length - 1];
                    for (int i = 1; i < header.length; i++) {
                        body[i - 1] = header[i];
                    }
                    return ByteUtil.byteArrayToInt(body);
                }
            });
            mManager.option(builder.build());

            //通信管理器接受事件
            mManager.registerReceiver(new SocketActionAdapter() {
                @Override
                public void onSocketConnectionSuccess(ConnectionInfo info, String action) {
                    LogUtil.e(action + "     连接成功");

                    if (mManager != null) {
                        LogUtil.e(action + "     发送心跳包");
                        // Setting the shared PulseData and calling pulse() starts the periodic
                        // heartbeat at the 1000 ms frequency set above.
                        PulseManager mPulseManager = mManager.getPulseManager();
                        mPulseManager.setPulseSendable(mPulseData);
                        mPulseManager.pulse();
                    }

                }

                @Override
                public void onSocketReadResponse(ConnectionInfo info, String action, OriginalData data) {
                    String str = ByteUtil.byteArrayToStr(data.getBodyBytes());
                    LogUtil.e("    msg " + str);
                    // The first header byte is the packet type; 100, the server heartbeat reply,
                    // is left out of the detailed log.
                    byte type = data.getHeadBytes()[0];
                    if(type!=100) {
                        LogUtil.e(action + "    type " + type + "    msg " + str);
                    }
                    if (mManager == null) {
                        return;
                    }

                    switch (type) {
                        // 7 is PLEASE_LOGIN. The sign-in is sent only when a session id is
                        // present; otherwise nothing is sent and nothing here retries.
                        case 7:// Socket通道登录
                            String sessionId = UserData.getInstance().getSessionId();
                            if (!TextUtils.isEmpty(sessionId)) {
                                LogUtil.e("发送登录包");
                                send(new SignInData(sessionId));
                            }
                            break;
                        case 100:// 心跳
                            LogUtil.e("心跳");
                            break;
                        // 1 is START_RESP, the reply to the START_REQ that SignInData sends.
                        case 1:// Socket通道登录 返回
                            LogUtil.e("Socket登录成功");
                            break;
                    }
                    // Every packet read feeds the pulse manager, whatever its type, not only
                    // heartbeat replies.
                    mManager.getPulseManager().feed();

                    super.onSocketReadResponse(info, action, data);

                }
            });

            mManager.connect();

        }
    }

    /**
     * Sends the sign-in when the JSON "code" is 0. optInt also returns 0 when the key is missing,
     * so a reply without a code triggers the sign-in too. Text that is not JSON is only printed.
     */
    private static void heartBeat(String str) {
        try {
            JSONObject jsonObject = new JSONObject(str);
            if (jsonObject.optInt("code") == 0) { //链接成功
                String sessionId = UserData.getInstance().getSessionId();
                if (!TextUtils.isEmpty(sessionId)) {
                    send(new SignInData(sessionId));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the pulse manager to send a heartbeat now, outside the 1000 ms schedule.
     */
    public static void trigger() {
        if (mManager != null) {
            mManager.getPulseManager().trigger();
        }
    }

    /**
     * mManager is kept after disconnecting, so a later connect() takes the reconnect path and does
     * not open a new manager.
     */
    public static void disconnect() {
        if (mManager != null && mManager.isConnect()) {
            mManager.disconnect();
        }
    }

    /**
     * 发送实体类
     * sendable:实体类,内部实体类可以重写parse()方法
     */
    public static <T extends ISendable> void send(T sendable) {
        if (mManager != null) {
            LogUtil.e( "发送消息");
            mManager.send(sendable);
        }
    }
}
