/*
 * Vertical stack of gift rows, each driven by its own GiftAnimation. setViewCount fixes how many
 * rows there are, init builds them, and addGift hands messages to the rows in turn. buildGiftRow
 * is also used by FlyGiftView, so both views share the same row layout and child ids.
 */
package com.jm.fyy.rongcloud.gift;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jm.core.common.tools.base.PixelsTools;
import com.jm.fyy.R;
import com.jm.fyy.rongcloud.im.message.RoomGiveGiftMessage;
import com.jm.fyy.ui.home.util.GiftAnimation;

/**
 * 小礼物连送条: viewCount 条并排轮流播放, 每条自带排队
 */
public class GiftView extends LinearLayout {
    /**
     * Read only by init. Call setViewCount before init: if it changes afterwards, addGift's modulo
     * no longer matches the array length, and next can run past the end of the array.
     */
    private int viewCount = 1;
    private GiftAnimation[] animations;
    /**
     * Index of the row that gets the next gift; it stays in 0..viewCount-1.
     */
    private int next;

    public GiftView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    public void init() {
        removeAllViews();
        // viewCount must be at least 1. Zero leaves an empty array that addGift cannot index, and
        // a negative count makes the array allocation throw.
        animations = new GiftAnimation[viewCount];
        for (int i = 0; i < viewCount; i++) {
            LinearLayout row = buildGiftRow(getContext());
            addView(row);
            animations[i] = new GiftAnimation(getContext(), row);
        }
    }

    public void addGift(RoomGiveGiftMessage message) {
        animations[next].showGiftAnimation(message);
        // Round-robin: with viewCount 3, successive gifts go to rows 0, 1, 2, 0, 1 and so on.
        next = (next + 1) % viewCount;
    }

    /**
     * 一条礼物: 送礼人 送给 收礼人 礼物图 x数量
     */
    static LinearLayout buildGiftRow(Context context) {
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        // These R.id values repeat in every row, so a lookup by id is only unambiguous when it is
        // made within a single row.
        row.addView(text(context, R.id.tvsendusername));
        TextView give = text(context, NO_ID);
        give.setText("送给");
        row.addView(give);
        row.addView(text(context, R.id.tvacceptusername));
        ImageView giftImg = new ImageView(context);
        giftImg.setId(R.id.giftimg);
        int size = PixelsTools.dip2Px(context, 40);
        // size is used for both width and height, so the gift image slot is square.
        row.addView(giftImg, new LinearLayout.LayoutParams(size, size));
        GradientTextView num = new GradientTextView(context, null);
        num.setId(R.id.tvsendgiftnum);
        row.addView(num);
        return row;
    }

    private static TextView text(Context context, int id) {
        TextView textView = new TextView(context);
        textView.setId(id);
        textView.setTextColor(Color.WHITE);
        // Padding is 4 raw pixels on each side, not dp, so it looks narrower on denser screens.
        textView.setPadding(4, 0, 4, 0);
        return textView;
    }
}
