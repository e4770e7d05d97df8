/*
 * The heartbeat packet OkSocket sends on each pulse: a fixed JSON body framed with HEART_BEAT_REQ
 * (99), a 4-byte big-endian length and the body.
 */
package com.jm.fyy.utils.socket.data;

import com.jm.fyy.utils.socket.Type;
import com.xuhao.didi.core.iocore.interfaces.IPulseSendable;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;

/**
 * 心跳包数据类
 */

public class PulseData implements IPulseSendable {

    /**
     * The body is fixed, so every heartbeat carries identical bytes, including the same accountId
     * value.
     */
    private String str = "{\"data\":{\"accountId\":\"2\"},\"type\":\"heartbeat\"}";

    @Override
    public byte[] parse() {

        // The buffer is rebuilt from str on each call, so parse() can run once per pulse on the
        // single shared instance.
        byte[] sn = new byte[4];
        byte[] body = str.getBytes(Charset.defaultCharset());
        ByteBuffer bb_2 = ByteBuffer.allocate(sn.length + body.length + 1);
        bb_2.order(ByteOrder.BIG_ENDIAN);
        bb_2.put(Type.HEART_BEAT_REQ);
        bb_2.putInt(body.length);
        bb_2.put(body);
        return bb_2.array();
    }
}
