/*
 * Shows a small fixed-size card with a user's avatar and nickname. initDialogView binds the two
 * view fields through ButterKnife, so setData works only after the dialog view has been created
 * and bound. setData then loads the avatar URL with Glide and sets the nickname text. Size and
 * layout come from the requestDialog overrides that BaseCustomDialog reads.
 */
package com.jm.fyy.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.base.PixelsTools;
import com.jm.fyy.R;
import com.jm.fyy.bean.HomeUserBean;
import com.jm.fyy.utils.GlideUtil;

public class UserCardDialog extends BaseCustomDialog  {
    private RequestCallBack requestCallBack;


    ImageView ivAvatar;
    TextView tvName;

    public UserCardDialog(Context context) {
        super(context);
    }

    @Override
    public void initDialogView(View view) {
        ButterKnife.bind(this, view);
    }


    @Override
    public void onClick(View view) {

    }


    @Override
    public int requestDialogWidth() {
        // Width is 260 dp and height below is 141 dp, each converted to pixels for the current
        // screen.
        return PixelsTools.dip2Px(getContext(),260);
    }

    @Override
    public int requestDialogHeight() {
        return PixelsTools.dip2Px(getContext(),141);
    }

    @Override
    public int requestLayoutId() {
        return R.layout.dialog_user_card;
    }

    public void setRequestCallBack(RequestCallBack requestCallBack) {
        this.requestCallBack = requestCallBack;
    }


    public void setData(HomeUserBean homeUserBean) {
        GlideUtil.loadImageAddUrl(getActivity(),homeUserBean.getAvatar(),ivAvatar);
        tvName.setText(homeUserBean.getNick());
    }
}
