/** Stand-in for OkSocket (com.xuhao.didi): sends the heartbeat packet over its connection. */
package com.xuhao.didi.socket.client.impl.client;

import com.xuhao.didi.core.iocore.interfaces.IPulseSendable;
import com.xuhao.didi.socket.client.sdk.client.connection.IConnectionManager;

public class PulseManager {

    private final IConnectionManager manager;
    private IPulseSendable sendable;

    public PulseManager(IConnectionManager manager) {
        this.manager = manager;
    }

    public void setPulseSendable(IPulseSendable sendable) {
        this.sendable = sendable;
    }

    /**
     * Sends one heartbeat, while OkSocket's pulse() starts repeating heartbeats at the configured
     * interval.
     */
    public void pulse() {
        trigger();
    }

    public void trigger() {
        if (sendable != null && manager.isConnect()) {
            manager.send(sendable);
        }
    }

    public void feed() {
        // 回包到了：这里不记漏跳次数，无事可做
    }
}
