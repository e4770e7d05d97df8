/** Stand-in for RongCloud IM 2.x (io.rong.message): in-process, no server. */
package io.rong.message;

import android.os.Parcel;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

@MessageTag(value = "RC:ImgTextMsg", flag = 3)
public class RichContentMessage extends MessageContent {
    private String content;

    public RichContentMessage(byte[] data) {
        content = TextMessage.decodeContent(data);
    }

    public String getContent() {
        return content;
    }

    @Override
    public byte[] encode() {
        return TextMessage.encodeContent(content);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(content);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
