/** Stand-in for RongCloud IM 2.x (io.rong.imlib.model): in-process, no server. */
package io.rong.imlib.model;

import android.os.Parcelable;

/**
 * 消息内容：子类用 @MessageTag 标记，encode() 编码，(byte[]) 构造方法解码
 */
public abstract class MessageContent implements Parcelable {

    public abstract byte[] encode();
}
