/*
 * Queues gift messages and shows them one at a time on a single view that rises and fades in,
 * pauses, then keeps rising and fades out. The two AnimatorSets are built once in the constructor
 * and chained. When the entry set (upAnimatorSet) ends, its listener starts the exit set
 * (upAnimatorSetout) after a delay. The exit set's end listener hides the view, sets upFree back
 * to true and calls checkAndStart for the next queued message. upFree therefore stays false across
 * both sets, which makes one message cover entry, pause and exit. Its timeline is about 0–1000 ms
 * in, a 1000 ms wait, then 2000–3000 ms out.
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

import com.jm.fyy.R;
import com.jm.fyy.rongcloud.im.message.RoomGiveGiftMessage;
import com.jm.fyy.utils.GlideUtil;

import java.util.LinkedList;
import java.util.Queue;

/**
 * 执行上飞礼物动画
 */
public class GiftAnimation {

    /**
     * Used only for Glide loading and the asset font in updateView.
     */
    private Context context;

    private TextView tvsendusername, tvacceptusername, tvsendgiftnum;
    private ImageView giftimg;

    /**
     * Starts as GONE and is made visible only while a message plays.
     */
    private ViewGroup upView;
    /**
     * 显示和隐藏View动画持续时间
     */
    private final int SHOW_HIDE_ANIMATOR_DURATION = 1000;
    /**
     * 中间停留动画时间
     */
    private final int ANIMATION_STAY_DURATION = 1000;
    /**
     * 进场动画
     */
    private AnimatorSet upAnimatorSet;
    /**
     * 退场动画
     */
    private AnimatorSet upAnimatorSetout;

    /**
     * 动画是否空闲
     */
    private boolean upFree = true;

    /**
     * 礼物消息队列
     */
    private Queue<RoomGiveGiftMessage> cache = new LinkedList<>();

    /**
     * Both sets take upView as their target, so every message animates this same view.
     */
    public GiftAnimation(
            Context context,
            ViewGroup upView) {
        this.context = context;
        this.upView = upView;
        this.upView.setVisibility(View.GONE);

        // 实例化动画对象
        this.upAnimatorSet = buildAnimationSet(upView);
        // 实例化动画对象
        this.upAnimatorSetout = buildAnimationSetout(upView);
    }

    /**
     * 展示进场动画
     */
    public void showGiftAnimation(RoomGiveGiftMessage msg) {
        // 缓存信息
        cache.add(msg);

        // 检查与开始动画
        checkAndStart();
    }

    /**
     * 检查与开始动画
     */
    private void checkAndStart() {
        // If a message is playing, the new one waits in cache until the exit set's end listener
        // calls back here.
        if (upFree) {
            startAnimation(upView, upAnimatorSet);
            return;
        }
    }

    /**
     * 开始动画
     */
    private void startAnimation(
            final ViewGroup view,
            AnimatorSet animatorSet) {
        // poll returns null once the queue is empty, which stops the chain and leaves upFree true.
        final RoomGiveGiftMessage message = cache.poll();

        // 判空
        if (message == null) {
            return;
        }
        // 动画开始回调
        onAnimationStart(view);
        // 设置View
        updateView(message, view);
        // 设置控件显示
        view.setVisibility(View.VISIBLE);
        // 开启动画
        animatorSet.start();

    }


    /**
     * 动画开始回调
     */
    private void onAnimationStart(ViewGroup node) {
        // Set before the view is filled and the set starts, so calls made during a run only add to
        // the queue.
        upFree = false;
    }

    /**
     * 动画结束回调
     */
    private void onAnimationCompleted(ViewGroup node) {
        // Reached only from the exit set's end listener, not from the entry set, so the pause and
        // exit count as part of the busy period.
        upFree = true;
        // 检查与开始动画
        checkAndStart();
    }

    /**
     * 构建进场动画集合，结束后延时开始退场动画
     */
    private AnimatorSet buildAnimationSet(final ViewGroup target) {

        // Both animators share the 1000 ms duration and run together, so the view rises 400 px
        // into place while its alpha goes from 0 to 1.
        ObjectAnimator showAnimator = buildShowAnimator(target, SHOW_HIDE_ANIMATOR_DURATION);
        ObjectAnimator showAlphaAnimator = buildShowAlphaAnimator(target, SHOW_HIDE_ANIMATOR_DURATION);

        // 动画集合
        AnimatorSet set = new AnimatorSet();
        set.setTarget(target);
        set.play(showAnimator).with(showAlphaAnimator);
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // The pause is set here as a 1000 ms start delay on the exit set, applied each
                // time just before it starts.
                upAnimatorSetout.setStartDelay(1000);
                upAnimatorSetout.start();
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
     * 构建退场动画集合
     */
    private AnimatorSet buildAnimationSetout(final ViewGroup target) {

        // Mirrors the entry: over 1000 ms the view rises a further 400 px, from translationY 0 to
        // -400, while alpha goes from 1 to 0.
        ObjectAnimator hideAnimator = buildHideAnimator(target, SHOW_HIDE_ANIMATOR_DURATION);
        final ObjectAnimator hideAlphaAnimator = buildHideAlphaAnimator(target, SHOW_HIDE_ANIMATOR_DURATION);

        // 动画集合
        AnimatorSet set = new AnimatorSet();
        set.setTarget(target);
        set.play(hideAnimator).with(hideAlphaAnimator);
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Hiding the view before marking it free means the next message becomes visible
                // only in startAnimation.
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
    private ObjectAnimator buildShowAnimator(View view, final long duration) {

        // 属性动画
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", 400f, 0f);
        animator.setDuration(duration);
        animator.setInterpolator(new DecelerateInterpolator());

        return animator;

    }

    /**
     * 展示透明度动画
     */
    private ObjectAnimator buildShowAlphaAnimator(View view, final long duration) {

        // 属性动画
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.ALPHA, 0.0f, 1.0f);
        animator.setDuration(duration);
        animator.setInterpolator(new DecelerateInterpolator());

        return animator;

    }

    /**
     * 隐藏动画
     */
    private ObjectAnimator buildHideAnimator(View view, final long duration) {

        // 属性动画
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", 0f, -400f);
        animator.setDuration(duration);
        animator.setInterpolator(new DecelerateInterpolator());

        return animator;

    }


    /**
     * 隐藏透明度动画
     */
    private ObjectAnimator buildHideAlphaAnimator(View view, final long duration) {
        // 属性动画
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.ALPHA, 1.0f, 0.0f);
        animator.setDuration(duration);
        animator.setInterpolator(new DecelerateInterpolator());

        return animator;

    }


    /**
     * 设置View
     */
    private void updateView(RoomGiveGiftMessage message, ViewGroup view) {

        tvsendusername = (TextView) view.findViewById(R.id.tvsendusername);
        tvacceptusername = (TextView) view.findViewById(R.id.tvacceptusername);
        giftimg = (ImageView) view.findViewById(R.id.giftimg);
        tvsendgiftnum = (TextView) view.findViewById(R.id.tvsendgiftnum);

        GlideUtil.loadImageAddUrl(context, message.getBaseGift().getImage(), giftimg);
        tvsendusername.setText(message.getUser().getNick());
        tvacceptusername.setText(message.getByUser().getNick());


        // The font is loaded from assets again for every message.
        Typeface typeFace = Typeface.createFromAsset(context.getAssets(), "fonts/pmzd.ttf");
        tvsendgiftnum.setTypeface(typeFace);

        tvsendgiftnum.setText(String.valueOf(message.getNum()));
        // The single-argument setTextSize takes scaled pixels.
        tvsendgiftnum.setTextSize(30);

    }
}
