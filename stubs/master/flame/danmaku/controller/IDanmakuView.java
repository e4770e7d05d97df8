/** Stand-in for DanmakuFlameMaster (master.flame.danmaku): the danmaku view's controls. */
package master.flame.danmaku.controller;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

public interface IDanmakuView {
    void addDanmaku(BaseDanmaku item);

    void pause();

    void resume();

    boolean isPaused();

    void release();
}
