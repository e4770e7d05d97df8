/*
 * Sends a CAMERA_REQ packet whose JSON body carries the given type and accountId, framed as a type
 * byte, a 4-byte big-endian length and the body.
 */
package com.jm.fyy.utils.socket.data;

import com.jm.core.common.tools.log.LogUtil;
import com.jm.fyy.utils.socket.Type;
import com.xuhao.didi.core.iocore.interfaces.ISendable;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;

import org.json.JSONObject;

public class CameraRequestData implements ISendable {

    private String str ="";
    public CameraRequestData(int type, long accountId){
        JSONObject obj = new JSONObject();
        // Any exception is caught here, leaving str empty, so the packet then goes out with a
        // zero-length body.
        try {
            LogUtil.e("CameraRequestData");
            obj.put("type", type);
            obj.put("accountId", accountId);
            str = obj.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public byte[] parse() {

        // The length field counts encoded bytes. For example, type 1 and accountId 2 give
        // {"type":1,"accountId":2}, which is 24 bytes, for a 29-byte packet.
        byte[] sn = new byte[4];
        byte[] body = str.getBytes(Charset.defaultCharset());
        ByteBuffer bb_2 = ByteBuffer.allocate(sn.length + body.length + 1);
        bb_2.order(ByteOrder.BIG_ENDIAN);
        bb_2.put(Type.CAMERA_REQ);
        bb_2.putInt(body.length);
        bb_2.put(body);
        return bb_2.array();
    }
}
