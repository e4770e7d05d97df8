/*
 * Wraps one danmaku view: it adds text-only items in the form "nick：msg" and guards pause, resume
 * and release against missing or wrong state.
 */
package com.jm.core.common.widget.danmaku;

import android.content.Context;

import com.jm.core.common.tools.base.PixelsTools;

import master.flame.danmaku.controller.IDanmakuView;
import master.flame.danmaku.danmaku.model.BaseDanmaku;

/**
 * 弹幕管理：往弹幕控件里发 "昵称：内容"(头像不画)
 */
public class TCDanmuMgr {

    private Context context;
    private IDanmakuView danmakuView;

    public TCDanmuMgr(Context context) {
        this.context = context;
    }

    public void setDanmakuView(IDanmakuView danmakuView) {
        this.danmakuView = danmakuView;
    }

    public void addDanmu(String avatar, String nick, String msg) {
        // Messages sent before setDanmakuView, or after destroy, are dropped.
        if (danmakuView == null) {
            return;
        }
        BaseDanmaku danmaku = new BaseDanmaku();
        danmaku.text = nick + "：" + msg;
        // 14dp is turned to pixels so the text size matches the screen density.
        danmaku.textSize = PixelsTools.dip2Px(context, 14);
        danmakuView.addDanmaku(danmaku);
    }

    public void pause() {
        // Checking isPaused keeps pause and resume from being applied twice.
        if (danmakuView != null && !danmakuView.isPaused()) {
            danmakuView.pause();
        }
    }

    public void resume() {
        if (danmakuView != null && danmakuView.isPaused()) {
            danmakuView.resume();
        }
    }

    public void destroy() {
        if (danmakuView != null) {
            // After release the view is set to null, so every later call does nothing.
            danmakuView.release();
            danmakuView = null;
        }
    }
}
