/*
 * Builds one mic seat as a vertical stack: a 56dp head frame layering ripple, avatar, a picture
 * overlay and a mute badge, then a name line and a charm line. init resets it to an empty seat
 * numbered from 1, and updateMicState fills it from a seat record. The ripple and overlay are
 * temporary: each show call cancels its pending hide runnable and posts a new one, so repeated
 * calls keep them visible and they hide a fixed time after the last call. Avatar taps report the
 * seat position to the registered listener.
 */
package com.jm.fyy.rongcloud.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jm.core.common.tools.base.PixelsTools;
import com.jm.fyy.R;
import com.jm.fyy.rongcloud.im.message.RoomRCMessage;
import com.jm.fyy.rongcloud.model.RoomMicPositionInfo;
import com.jm.fyy.utils.GlideUtil;
import com.jm.fyy.widget.MicSeatRippleView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 麦位: 说话波纹、头像、表情/礼物浮层、禁麦标记、昵称、魅力值
 */
public class MicSeatView extends LinearLayout {
    private static final int EMO_SHOW_TIME = 2000;

    private final MicSeatRippleView rippleView;
    private final CircleImageView ivAvatar;
    private final ImageView ivBrow;//表情、举牌、礼物
    private final ImageView ivMute;
    private final TextView tvName;
    private final TextView tvCharm;
    private RoomMicPositionInfo micInfo;
    private OnImageClickListener onImageClickListener;

    public interface OnImageClickListener {
        void onImageClick(View v, int position);
    }

    /**
     * A single shared instance, so removeCallbacks can cancel the pending stop.
     */
    private final Runnable stopRipple = new Runnable() {
        @Override
        public void run() {
            rippleView.enableRipple(false);
        }
    };

    /**
     * Shared for the same reason as stopRipple, so showBrow can cancel a pending hide.
     */
    private final Runnable hideBrow = new Runnable() {
        @Override
        public void run() {
            ivBrow.setVisibility(GONE);
        }
    };

    public MicSeatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        // Sizes from 56dp: avatar and overlay are three quarters of it (42dp), and the mute badge
        // one quarter (14dp) in the bottom end corner.
        int size = PixelsTools.dip2Px(context, 56);
        FrameLayout head = new FrameLayout(context);
        rippleView = new MicSeatRippleView(context, null);
        head.addView(rippleView, new FrameLayout.LayoutParams(size, size));
        ivAvatar = new CircleImageView(context);
        int avatarSize = size * 3 / 4;
        head.addView(ivAvatar, new FrameLayout.LayoutParams(avatarSize, avatarSize, Gravity.CENTER));
        ivBrow = new ImageView(context);
        ivBrow.setVisibility(GONE);
        // Added after the avatar, so it draws on top of it at the same size and centre.
        head.addView(ivBrow, new FrameLayout.LayoutParams(avatarSize, avatarSize, Gravity.CENTER));
        ivMute = new ImageView(context);
        ivMute.setImageResource(R.drawable.lts_smhmkfgb);
        head.addView(ivMute, new FrameLayout.LayoutParams(size / 4, size / 4, Gravity.BOTTOM | Gravity.END));
        addView(head);
        // newText appends each view to this layout, so the name sits above the charm line in call
        // order.
        tvName = newText(context, 12);
        tvCharm = newText(context, 10);
        ivAvatar.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before init or updateMicState have no micInfo and are ignored.
                if (onImageClickListener != null && micInfo != null) {
                    onImageClickListener.onImageClick(v, micInfo.getPosition());
                }
            }
        });
    }

    private TextView newText(Context context, int sp) {
        TextView textView = new TextView(context);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(sp);
        textView.setSingleLine(true);
        addView(textView);
        return textView;
    }

    public void setOnImageClickListener(OnImageClickListener listener) {
        this.onImageClickListener = listener;
    }

    public RoomMicPositionInfo getMicInfo() {
        return micInfo;
    }

    /**
     * 恢复为空麦
     */
    public void init(int position) {
        // A new record with only the position set replaces the previous occupant's, so getMicInfo
        // no longer returns that user.
        micInfo = new RoomMicPositionInfo();
        micInfo.setPosition(position);
        ivAvatar.setImageResource(R.drawable.lts_mwtxwxz);
        ivMute.setVisibility(GONE);
        // The label is the position plus one, e.g. position 0 shows seat 1.
        tvName.setText((position + 1) + "号麦");
        // INVISIBLE keeps the charm line's space, so the seat does not shrink when empty.
        tvCharm.setVisibility(INVISIBLE);
        rippleView.enableRipple(false);
    }

    /**
     * 麦上有人时显示其信息
     *
     * @param mode 房间玩法 0 主持 1 PK
     */
    public void updateMicState(RoomMicPositionInfo info, int mode) {
        micInfo = info;
        GlideUtil.loadHeadUrl(getContext(), info.getAvatar(), ivAvatar);
        tvName.setText(info.getNick());
        tvCharm.setText(String.valueOf(info.getCharm()));
        tvCharm.setVisibility(VISIBLE);
        // An isMike of 1 shows the mute badge; any other value hides it.
        ivMute.setVisibility(info.getIsMike() == 1 ? VISIBLE : GONE);
    }

    /**
     * 说话波纹, 一段时间没有新的说话提示就停
     */
    public void startRipple(int color) {
        rippleView.setColor(color);
        rippleView.enableRipple(true);
        // Each call pushes the stop back, so calls arriving less than 1000 ms apart keep the
        // ripple going without a break.
        removeCallbacks(stopRipple);
        postDelayed(stopRipple, 1000);
    }

    /**
     * 表情: 单个数字为举牌子图, 其它为表情 gif
     */
    public void setMicBrowGif(String emo) {
        // A single digit such as "3" picks a numbered card image from assets, padded with a
        // leading 0; anything else is taken as a gif name.
        showBrow(emo.matches("[0-9]") ? "file:///android_asset/mbju/举牌子0" + emo + ".png"
                : "file:///android_asset/mbgif/" + emo + ".gif");
    }

    /**
     * 举牌
     */
    public void setMicBrowGifRC(RoomRCMessage message) {
        showBrow("file:///android_asset/mbgif/举牌.gif");
    }

    /**
     * 收到的礼物图
     */
    public void setMicImageGif(String url) {
        showBrow(url);
    }

    private void showBrow(String url) {
        Glide.with(getContext()).load(url).into(ivBrow);
        ivBrow.setVisibility(VISIBLE);
        // Cancelling first restarts the 2000 ms window when a new image arrives while one is still
        // showing.
        removeCallbacks(hideBrow);
        postDelayed(hideBrow, EMO_SHOW_TIME);
    }
}
