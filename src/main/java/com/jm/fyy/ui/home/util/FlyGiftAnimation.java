/*
 * Queues gift messages and plays them one at a time on a single banner view, which slides in from
 * the left, pauses, and then slides out past the right edge of the screen. showGiftAnimation adds
 * the message to cache and calls checkAndStart. While downFree is true, startAnimation polls the
 * next message, fills the banner, sets a click handler and starts downAnimatorSet. The set is
 * built once in the constructor and reused for every message. When the set ends, its listener
 * hides the view, sets downFree back to true and calls checkAndStart again, so the queue drains
 * one message per run until poll returns null.
 */
package com.jm.fyy.ui.home.util;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.base.PixelsTools;
import com.jm.core.common.tools.click.NoDoubleClickListener;
import com.jm.core.common.tools.log.CLog;
import com.jm.fyy.R;
import com.jm.fyy.http.util.RoomUtil;
import com.jm.fyy.rongcloud.gift.GradientTextView;
import com.jm.fyy.rongcloud.im.message.RoomGiveGiftMessage;
import com.jm.fyy.rongcloud.task.RoomManager;
import com.jm.fyy.ui.home.act.ChartRoomAct;
import com.jm.fyy.utils.GlideUtil;

import java.util.LinkedList;
import java.util.Queue;

/**
 * 执行下飞礼物动画
 */
public class FlyGiftAnimation {

    /**
     * Used for the asset font, Glide image loading and the screen width in the hide animator.
     */
    private Context context;
    private RoomUtil roomUtil;

    /**
     * Looked up again from the target view on every updateView call, so they always point at
     * children of the view being animated.
     */
    private TextView tvsendusername, tvacceptusername;
    private ImageView giftimg;
    private GradientTextView tvsendgiftnum;

    /**
     * Hidden at construction; it is only visible while a message is playing.
     */
    private ViewGroup downView;

    /**
     * Overwritten by every showGiftAnimation call and read when the banner is clicked, so a click
     * compares against the most recent room id, not the one that was current when the message was
     * queued.
     */
    private String cruRoomId;
    /**
     * 显示和隐藏View动画持续时间
     */
    private final int SHOW_HIDE_ANIMATOR_DURATION = 2500;
    /**
     * 中间停留动画时间
     */
    private final int ANIMATION_STAY_DURATION = 2000;

    /**
     * 下面区域动画
     */
    private AnimatorSet downAnimatorSet;

    /**
     * 动画是否空闲
     */
    private boolean downFree = true;

    /**
     * 礼物消息队列
     */
    private Queue<RoomGiveGiftMessage> cache = new LinkedList<>();

    /**
     * The animator set is bound to downView here, so every later message plays on this same view.
     */
    public FlyGiftAnimation(
            Context context,
            ViewGroup downView) {
        roomUtil = new RoomUtil(context);
        this.context = context;
        this.downView = downView;
        this.downView.setVisibility(View.GONE);

        // 实例化动画对象
        this.downAnimatorSet = buildAnimationSet(downView);
    }

    /**
     * 展示进场动画
     */
    public void showGiftAnimation(String cruRoomId, RoomGiveGiftMessage msg) {
        // Stored before queuing, so the click check on a banner that is already showing also sees
        // this value.
        this.cruRoomId = cruRoomId;
        // 缓存信息
        cache.add(msg);

        // 检查与开始动画
        checkAndStart();
    }

    /**
     * 检查与开始动画
     */
    private void checkAndStart() {
        // If a run is in progress, the message simply waits in cache; onAnimationCompleted calls
        // back here to pick it up.
        if (downFree) {
            startAnimation(downView, downAnimatorSet);
            return;
        }
    }

    /**
     * 开始动画
     */
    private void startAnimation(
            final ViewGroup view,
            AnimatorSet animatorSet) {
        // An empty queue returns null, which ends the chain of runs and leaves downFree true, so
        // the next showGiftAnimation starts at once.
        final RoomGiveGiftMessage message = cache.poll();

        // 判空
        if (message == null) {
            return;
        }
        // 动画开始回调
        onAnimationStart(view);
        // 设置View
        updateView(message, view);
        // Makes the banner fully opaque again; the set only animates translationX, so it never
        // touches alpha.
        view.setAlpha(1);
        // 设置控件显示
        view.setVisibility(View.VISIBLE);


        // Replaced for each message, and it captures that message, so a tap always refers to the
        // banner currently shown.
        view.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                CLog.e("aaaaaaaaa",cruRoomId + "------------" + message.getRoomId());
                // A tap on a gift from the room already open does nothing; otherwise the app joins
                // the message's room with an empty second argument.
                if (!cruRoomId.equals(message.getRoomId())){
                    RoomManager.getInstance().joinRoom(message.getRoomId(), "", new RequestCallBack() {
                        @Override
                        public void success(Object response) {
                            // Runs only after the join succeeds, and then calls onRestart directly
                            // on the chat room activity.
                            ChartRoomAct.GetActivity().onRestart();

                        }

                    });
                }

            }
        });
        // 开启动画
        animatorSet.start();

    }


    /**
     * 动画开始回调
     */
    private void onAnimationStart(ViewGroup node) {
        // Set before the view is updated and the set is started, so any showGiftAnimation call
        // during the run only queues its message.
        downFree = false;
    }

    /**
     * 动画结束回调
     */
    private void onAnimationCompleted(ViewGroup node) {
        // Reached only from the set's end listener, after the view has already been set to GONE.
        downFree = true;
        // 检查与开始动画
        checkAndStart();
    }

    /**
     * 构建动画集合
     */
    private AnimatorSet buildAnimationSet(final ViewGroup target) {

        // Example timeline: slide in over 0–2500 ms, stay for 2000 ms, slide out over 4500–7000
        // ms, so each message takes about 7 s.
        ObjectAnimator showAnimator = buildShowAnimator(target, SHOW_HIDE_ANIMATOR_DURATION);
        ObjectAnimator hideAnimator = buildHideAnimator(target, SHOW_HIDE_ANIMATOR_DURATION);
        // The start delay on the second animator is what creates the pause, because
        // playSequentially starts the hide animator only after the show animator ends.
        hideAnimator.setStartDelay(ANIMATION_STAY_DURATION);

        // 动画集合
        AnimatorSet set = new AnimatorSet();
        set.setTarget(target);
        set.playSequentially(showAnimator, hideAnimator);
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Hidden before onAnimationCompleted, so the next message starts from a hidden
                // view and becomes visible in startAnimation.
                target.setVisibility(View.GONE);
                // 回调
                onAnimationCompleted(target);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });

        return set;

    }


    /**
     * 展示动画
     */
    private ObjectAnimator buildShowAnimator(final View view, final long duration) {

        // 属性动画
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX", -400f, 0).setDuration(duration);
        // Decelerating, so the banner arrives quickly and settles into place at translationX 0.
        animator.setInterpolator(new DecelerateInterpolator());

        return animator;

    }

    /**
     * 隐藏动画
     */
    private ObjectAnimator buildHideAnimator(View view, final long duration) {

        // 属性动画
        ObjectAnimator animator = ObjectAnimator.ofFloat(view,
                "translationX",
                0f,
                (float) PixelsTools.getWidthPixels(context) + 300).setDuration(duration);
        // The end value is the screen width plus 300 px; for a 1080 px screen the banner moves to
        // translationX 1380.
        animator.setInterpolator(new DecelerateInterpolator());

        return animator;

    }

    /**
     * 设置View
     */
    private void updateView(final RoomGiveGiftMessage message, ViewGroup view) {

        tvsendusername = (TextView) view.findViewById(R.id.tvsendusername);
        tvacceptusername = (TextView) view.findViewById(R.id.tvacceptusername);
        giftimg = (ImageView) view.findViewById(R.id.giftimg);
        tvsendgiftnum = (GradientTextView) view.findViewById(R.id.tvsendgiftnum);
        tvsendgiftnum.setVertrial(true);
        GlideUtil.loadImageAddUrl(context, message.getBaseGift().getImage(), giftimg);
        tvsendusername.setText(message.getUser().getNick());
        tvacceptusername.setText(message.getByUser().getNick());


        // The font is loaded from assets again on every message.
        Typeface typeFace = Typeface.createFromAsset(context.getAssets(), "fonts/pmzd.ttf");
        tvsendgiftnum.setTypeface(typeFace);

        tvsendgiftnum.setText(String.valueOf(message.getNum()));
        // The single-argument setTextSize takes scaled pixels.
        tvsendgiftnum.setTextSize(30);

    }
}
