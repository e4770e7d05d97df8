/*
 * ViewFlipper that fades between broadcast messages, one text line each, every 3 seconds;
 * addMessage rebuilds those lines from a list.
 */
package com.jm.fyy.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.jm.fyy.rongcloud.im.message.BroadMessage;

import java.util.List;

/**
 * 首页广播消息上下翻动展示
 */
public class BroadMessageView extends ViewFlipper {

    public BroadMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
        setInAnimation(context, android.R.anim.fade_in);
        setOutAnimation(context, android.R.anim.fade_out);
    }

    public void addMessage(List<BroadMessage> messages) {
        // Old lines are removed first, so each call replaces the whole set; an empty list leaves
        // nothing to show.
        removeAllViews();
        for (BroadMessage message : messages) {
            TextView textView = new TextView(getContext());
            textView.setSingleLine();
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setTextColor(Color.WHITE);
            // Each line reads "nick: message" and is kept to one line with an end ellipsis, so
            // long text doesn't wrap.
            textView.setText(message.getInfo().getNick() + ": " + message.getSendMsg());
            addView(textView);
        }
    }
}
