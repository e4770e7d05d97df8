/*
 * Builds the login packet sent when the server asks for it with type 7: a JSON body holding the
 * sessionId, framed as START_REQ (0), a 4-byte big-endian length and the body. The server answers
 * with type 1.
 */
package com.jm.fyy.utils.socket.data;

import com.jm.fyy.utils.socket.Type;
import com.xuhao.didi.core.iocore.interfaces.ISendable;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登入时需要发送的数据
 */

public class SignInData implements ISendable {

    /**
     * Left empty if building the JSON fails, which gives a zero-length body.
     */
    private String str = "";

    public SignInData(String sessionId){
        JSONObject obj = new JSONObject();
        try {
            obj.put("sessionId", sessionId);
            str = obj.toString();
        }catch (JSONException e){
            e.printStackTrace();
        }
    }

    @Override
    public byte[] parse() {

        byte[] sn = new byte[4];
        byte[] body = str.getBytes(Charset.defaultCharset());
        // For example, sessionId "ab" gives {"sessionId":"ab"}, which is 18 bytes, so the buffer
        // is 1 + 4 + 18 = 23 bytes.
        ByteBuffer bb_2 = ByteBuffer.allocate(sn.length + body.length + 1);
        bb_2.order(ByteOrder.BIG_ENDIAN);
        bb_2.put(Type.START_REQ);
        bb_2.putInt(body.length);
        bb_2.put(body);
        return bb_2.array();
    }
}
