/** Stand-in for OkSocket (com.xuhao.didi): connection options. */
package com.xuhao.didi.socket.client.sdk.client;

import com.xuhao.didi.core.protocol.IReaderProtocol;

public class OkSocketOptions {

    public long pulseFrequency = 5000;
    public boolean connectionHolden = true;
    /**
     * Null unless set; OkSocket's defaults supply a standard reader protocol.
     */
    public IReaderProtocol readerProtocol;

    public static class Builder {
        private final OkSocketOptions o = new OkSocketOptions();

        public Builder(OkSocketOptions from) {
            o.pulseFrequency = from.pulseFrequency;
            o.connectionHolden = from.connectionHolden;
            o.readerProtocol = from.readerProtocol;
        }

        public Builder setPulseFrequency(long ms) {
            o.pulseFrequency = ms;
            return this;
        }

        public Builder setConnectionHolden(boolean holden) {
            o.connectionHolden = holden;
            return this;
        }

        public Builder setReaderProtocol(IReaderProtocol protocol) {
            o.readerProtocol = protocol;
            return this;
        }

        public OkSocketOptions build() {
            return o;
        }
    }
}
