/** Stand-in for RongCloud IM 2.x (io.rong.message): in-process, no server. */
package io.rong.message;

import android.net.Uri;
import android.os.Parcel;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "RC:ImgMsg", flag = 3)
public class ImageMessage extends MessageContent {
    private Uri remoteUri;

    public ImageMessage(byte[] data) {
        try {
            remoteUri = Uri.parse(new JSONObject(new String(data, StandardCharsets.UTF_8)).optString("imageUri"));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public Uri getRemoteUri() {
        return remoteUri;
    }

    @Override
    public byte[] encode() {
        return ("{\"imageUri\":" + JSONObject.quote(String.valueOf(remoteUri)) + "}").getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(String.valueOf(remoteUri));
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
