/** Stand-in for RongCloud IM 2.x (io.rong.message): in-process, no server. */
package io.rong.message;

import android.net.Uri;
import android.os.Parcel;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "RC:VcMsg", flag = 3)
public class VoiceMessage extends MessageContent {
    private Uri uri;

    public VoiceMessage(byte[] data) {
        try {
            uri = Uri.parse(new JSONObject(new String(data, StandardCharsets.UTF_8)).optString("uri"));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public Uri getUri() {
        return uri;
    }

    @Override
    public byte[] encode() {
        return ("{\"uri\":" + JSONObject.quote(String.valueOf(uri)) + "}").getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(String.valueOf(uri));
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
