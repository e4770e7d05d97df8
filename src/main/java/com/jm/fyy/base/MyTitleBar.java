/*
 * Builds a white title bar entirely in code, with a back arrow on the left, a single-line centred
 * title, and a right-hand group holding a text label and an image that starts hidden. The
 * constructor takes an Activity so the default back click can finish it. After construction, wrap
 * stacks the bar above an inflated page layout. The setters then change the texts, the right image
 * and the click listeners on the child views built here.
 */
package com.jm.fyy.base;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jm.fyy.R;

/**
 * 标题栏（代码构建）：左返回、中间标题、右侧文字/图片
 */
public class MyTitleBar extends RelativeLayout {
    /**
     * The child views are created once in the constructor, and every setter below works on these
     * same instances.
     */
    private ImageView ivLeft;
    private TextView tvTitle;
    private TextView tvRight;
    private ImageView ivRight;
    private LinearLayout llRight;

    public MyTitleBar(final Activity activity) {
        super(activity);
        setBackgroundColor(Color.WHITE);
        // One 12dp horizontal padding, converted to pixels, is shared by the left arrow and the
        // right group so both sides have the same inset.
        int pad = dp(12);
        ivLeft = new ImageView(activity);
        ivLeft.setImageResource(R.drawable.abc_ic_ab_back_material);
        ivLeft.setPadding(pad, 0, pad, 0);
        ivLeft.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
        // The height is MATCH_PARENT, so the arrow's tap area spans the full bar height rather
        // than just the icon.
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        lp.addRule(ALIGN_PARENT_LEFT);
        addView(ivLeft, lp);

        tvTitle = new TextView(activity);
        tvTitle.setTextColor(Color.BLACK);
        tvTitle.setTextSize(17);
        tvTitle.setSingleLine();
        // The title has no rule tying it to the side views, so it is centred on the whole bar
        // rather than in the gap between the arrow and the right group.
        lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(CENTER_IN_PARENT);
        addView(tvTitle, lp);

        llRight = new LinearLayout(activity);
        llRight.setGravity(Gravity.CENTER_VERTICAL);
        llRight.setPadding(pad, 0, pad, 0);
        tvRight = new TextView(activity);
        tvRight.setTextColor(Color.DKGRAY);
        llRight.addView(tvRight);
        ivRight = new ImageView(activity);
        // GONE means the image takes no space until setRightImageResource makes it visible.
        ivRight.setVisibility(GONE);
        llRight.addView(ivRight);
        lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        lp.addRule(ALIGN_PARENT_RIGHT);
        addView(llRight, lp);
    }

    /**
     * Converts dp to pixels and rounds half up. For example, at density 2.625, dp(12) gives 31.5 +
     * 0.5 = 32, where plain truncation would give 31.
     */
    private int dp(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 标题栏在上，页面布局在下
     */
    public View wrap(LayoutInflater inflater, int layoutResID) {
        // Call this once per bar, because adding the bar to a second root while it already has a
        // parent makes addView throw. The bar gets a fixed 48dp height, and the page gets height 0
        // with weight 1, so the page fills all the space below the bar.
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(this, ViewGroup.LayoutParams.MATCH_PARENT, dp(48));
        // Passing root with attachToRoot set to false lets the XML's layout attributes be
        // resolved, but the explicit LinearLayout params given to addView replace them.
        root.addView(inflater.inflate(layoutResID, root, false), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        return root;
    }

    public void setTitle(boolean showBack, String title, String rightText) {
        // INVISIBLE keeps the arrow's space reserved when the back arrow is hidden.
        ivLeft.setVisibility(showBack ? VISIBLE : INVISIBLE);
        tvTitle.setText(title);
        // A null rightText leaves the label empty; the fragment's two-argument setTitle relies on
        // this.
        tvRight.setText(rightText);
    }

    public void setTitleText(String title) {
        tvTitle.setText(title);
    }

    public void setRightImageResource(int resId) {
        ivRight.setImageResource(resId);
        ivRight.setVisibility(VISIBLE);
    }

    public void setLeftLayoutClickListener(OnClickListener listener) {
        // Replaces the default handler that finishes the activity.
        ivLeft.setOnClickListener(listener);
    }

    public void setRightLayoutClickListener(OnClickListener listener) {
        // The listener is set on the whole right group, so a tap on the text, the image or the
        // padding reaches it.
        llRight.setOnClickListener(listener);
    }
}
