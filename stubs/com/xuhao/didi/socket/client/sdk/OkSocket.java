/** Stand-in for OkSocket (com.xuhao.didi): a device with no network, every connect fails. */
package com.xuhao.didi.socket.client.sdk;

import com.xuhao.didi.core.iocore.interfaces.ISendable;
import com.xuhao.didi.socket.client.impl.client.PulseManager;
import com.xuhao.didi.socket.client.sdk.client.ConnectionInfo;
import com.xuhao.didi.socket.client.sdk.client.OkSocketOptions;
import com.xuhao.didi.socket.client.sdk.client.action.SocketActionAdapter;
import com.xuhao.didi.socket.client.sdk.client.connection.IConnectionManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class OkSocket {

    /**
     * Each call makes a new manager, while OkSocket reuses the one it holds for the same
     * ConnectionInfo.
     */
    public static IConnectionManager open(final ConnectionInfo info) {
        return new IConnectionManager() {
            private OkSocketOptions options = new OkSocketOptions();
            private final List<SocketActionAdapter> receivers = new ArrayList<>();
            private final PulseManager pulseManager = new PulseManager(this);

            @Override
            public boolean isConnect() {
                return false;
            }

            @Override
            public void connect() {
                for (SocketActionAdapter r : receivers) {
                    // Receivers hear of the failure synchronously inside connect(), while OkSocket
                    // connects on its own thread and reports later.
                    r.onSocketConnectionFailed(info, "action_connection_failed", new IOException("no network"));
                }
            }

            @Override
            public void disconnect() {
            }

            @Override
            public OkSocketOptions getOption() {
                return options;
            }

            @Override
            public void option(OkSocketOptions options) {
                this.options = options;
            }

            @Override
            public void registerReceiver(SocketActionAdapter receiver) {
                receivers.add(receiver);
            }

            @Override
            public PulseManager getPulseManager() {
                return pulseManager;
            }

            @Override
            public void send(ISendable sendable) {
                // 未连上，数据不发出
            }
        };
    }
}
