/** Stand-in for RongCloud IM 2.x (io.rong.imkit.fragment): in-process, no server. */
package io.rong.imkit.fragment;

import android.net.Uri;
import android.support.v4.app.Fragment;

/**
 * 会话界面（plain：只记下会话 uri）
 */
public class ConversationFragment extends Fragment {
    private Uri uri;

    public void setUri(Uri uri) {
        this.uri = uri;
    }
}
