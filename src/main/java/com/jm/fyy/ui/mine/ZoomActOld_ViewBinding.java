/*
 * Connects ZoomActOld's annotated view fields and click method to the views of its layout, and
 * clears them again. The one-argument constructor uses the activity's decor view as the search
 * root. The two-argument constructor finds each id, casts the view into the matching field, and
 * gives tv_write_sound and iv_back debouncing listeners that both call onViewClicked. unbind may
 * run once: it nulls every field and detaches both listeners.
 */
package com.jm.fyy.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jm.core.common.widget.imageview.CircleImageView;
import com.jm.core.common.widget.scrollview.NoScrollRecyclerView;
import com.jm.fyy.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class ZoomActOld_ViewBinding implements Unbinder {
    private ZoomActOld target;

    /**
     * These keep the two clickable views so that unbind can remove their listeners after the
     * target's fields are cleared.
     */
    private View view2131297810;
    private View view2131296647;

    public ZoomActOld_ViewBinding(ZoomActOld target) {
        this(target, target.getWindow().getDecorView());
    }

    public ZoomActOld_ViewBinding(final ZoomActOld target, View source) {
        this.target = target;

        View view;
        // A required lookup throws when the id is missing from the layout; the description string
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.tv_write_sound, "field 'tvWriteSound' and method 'onViewClicked'");
        target.tvWriteSound = Utils.castView(view, R.id.tv_write_sound, "field 'tvWriteSound'", TextView.class);
        view2131297810 = view;
        // The debouncing listener drops rapid repeat clicks before they reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.recyclerViewPhoto = Utils.findRequiredViewAsType(source, R.id.recyclerView_photo, "field 'recyclerViewPhoto'", NoScrollRecyclerView.class);
        target.recyclerViewGift = Utils.findRequiredViewAsType(source, R.id.recyclerView_gift, "field 'recyclerViewGift'", NoScrollRecyclerView.class);
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.ImgAnchorLv = Utils.findRequiredViewAsType(source, R.id.img_anchor_lv, "field 'ImgAnchorLv'", ImageView.class);
        target.ImgUserLv = Utils.findRequiredViewAsType(source, R.id.img_user_lv, "field 'ImgUserLv'", ImageView.class);
        target.tvNoAndAddress = Utils.findRequiredViewAsType(source, R.id.tv_no_and_address, "field 'tvNoAndAddress'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        target.tvBean = Utils.findRequiredViewAsType(source, R.id.tv_bean, "field 'tvBean'", TextView.class);
        target.tvGold = Utils.findRequiredViewAsType(source, R.id.tv_gold, "field 'tvGold'", TextView.class);
        target.tvXin = Utils.findRequiredViewAsType(source, R.id.tv_xin, "field 'tvXin'", TextView.class);
        target.tv_gift_emp = Utils.findRequiredViewAsType(source, R.id.tv_gift_emp, "field 'tv_gift_emp'", TextView.class);
        target.BigImg = Utils.findRequiredViewAsType(source, R.id.big_img, "field 'BigImg'", RoundedImageView.class);
        target.llWealth = Utils.findRequiredViewAsType(source, R.id.ll_wealth, "field 'llWealth'", LinearLayout.class);

        // iv_back has no field on the target, so this view is kept only for its listener.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view2131296647 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ZoomActOld target = this.target;
        // A second unbind fails here, because target was nulled by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvWriteSound = null;
        target.recyclerViewPhoto = null;
        target.recyclerViewGift = null;
        target.ivAvatar = null;
        target.tvStatus = null;
        target.tvName = null;
        target.ImgAnchorLv = null;
        target.ImgUserLv = null;
        target.tvNoAndAddress = null;
        target.tvDesc = null;
        target.tvBean = null;
        target.tvGold = null;
        target.tvXin = null;
        target.tv_gift_emp = null;
        target.BigImg = null;
        target.llWealth = null;

        // Removing the listeners stops the views from holding a reference to the target after
        // unbind.
        view2131297810.setOnClickListener(null);
        view2131297810 = null;
        view2131296647.setOnClickListener(null);
        view2131296647 = null;
    }
}
