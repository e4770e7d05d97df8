/** Stand-in for DanmakuFlameMaster (master.flame.danmaku): one line of text that flies across, right to left. */
package master.flame.danmaku.danmaku.model;

import android.graphics.Color;

public class BaseDanmaku {

    public CharSequence text;
    public int textColor = Color.WHITE;
    public float textSize = 36;
}
