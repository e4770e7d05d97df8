/*
 * Hosts a single gift row built by GiftView and drives it with a FlyGiftAnimation. init must run
 * before addGift, which passes each message together with its current room id to the animation.
 */
package com.jm.fyy.rongcloud.gift;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.jm.fyy.rongcloud.im.message.RoomGiveGiftMessage;
import com.jm.fyy.ui.home.util.FlyGiftAnimation;

/**
 * 飞屏礼物: 横穿屏幕, 点击进入送礼所在房间
 */
public class FlyGiftView extends FrameLayout {
    private FlyGiftAnimation flyGiftAnimation;

    public FlyGiftView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Clears old children first, so calling init again replaces the row and the animation instead
     * of adding a second row.
     */
    public void init() {
        removeAllViews();
        LinearLayout row = GiftView.buildGiftRow(getContext());
        addView(row);
        flyGiftAnimation = new FlyGiftAnimation(getContext(), row);
    }

    /**
     * @param message cruRoomId 为当前所在房间
     */
    public void addGift(RoomGiveGiftMessage message) {
        // flyGiftAnimation is only assigned in init, so calling this before init throws a
        // NullPointerException.
        flyGiftAnimation.showGiftAnimation(message.getCruRoomId(), message);
    }
}
