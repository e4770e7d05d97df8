/*
 * Shows a centered, full-width profile card for a chat room user. Once initDialogView has bound
 * the views and built a RoomUtil, SetUserInfo fills the card and stores the user info, room id and
 * seat number that later clicks need. Clicks on the avatar, room icon and clear button reach
 * onViewClicked, which closes the dialog, then opens the profile, switches rooms or asks the
 * server to clear the seat.
 */
package com.jm.fyy.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.base.PixelsTools;
import com.jm.core.common.tools.base.StringUtil;
import com.jm.core.common.widget.dialog.MyCustomDialog;
import com.jm.core.common.widget.imageview.CircleImageView;
import com.jm.fyy.R;
import com.jm.fyy.bean.HomeUserInfoBean;
import com.jm.fyy.http.util.RoomUtil;
import com.jm.fyy.rongcloud.model.MicPositionInfo;
import com.jm.fyy.rongcloud.model.UserCardBean;
import com.jm.fyy.rongcloud.task.RoomManager;
import com.jm.fyy.rongcloud.task.role.Owner;
import com.jm.fyy.rongcloud.task.role.Role;
import com.jm.fyy.ui.home.act.ChartRoomAct;
import com.jm.fyy.ui.mine.ZoomAct;
import com.jm.fyy.utils.GlideUtil;

public class UserCardNormalDialog extends BaseCustomDialog {

    RoomUtil roomUtil;

    private RequestCallBack requestCallBack;

    CircleImageView ivAvatar;
    TextView tvName;
    TextView tvNo;
    TextView tv_fans;
    ImageView tvKing;
    ImageView tvLevel;
    TextView tvDesc;
    ImageView iv_home;
    TextView tv_dc;

    private MicPositionInfo info;
    private String roomId;
    private int micPosition;


    public UserCardNormalDialog(Context context) {
        super(context);
    }

    @Override
    public void initDialogView(View view) {
        ButterKnife.bind(this, view);
        // RoomUtil is built here because it needs the hosting activity, and the clear-seat click
        // uses it.
        roomUtil = new RoomUtil(getActivity());
    }

    @Override
    public void onClick(View view) {
        ButterKnife.bind(this, view);
    }


    @Override
    public int requestDialogWidth() {
        return PixelsTools.getWidthPixels(getActivity());

    }

    public void onViewClicked(View view) {
        // Dismissing first means every branch, including the early return for the current room,
        // leaves the dialog closed.
        dismiss();
        switch (view.getId()) {
            case R.id.iv_avatar:
                //头像
                ZoomAct.actionStart(getActivity(), info.getAccountId());
                getActivity().overridePendingTransition(R.anim.anim_enter_for_activity, R.anim.anim_exit_for_activity);
                break;
            case R.id.iv_home:
                //房间

                if (roomId.equals(info.getOwnRoomId())) {
                    showToast("您已在房间内");
                    return;
                }

                // Joins with an empty second argument; on success the open chat room activity is
                // restarted, or a new one is started if none exists.
                RoomManager.getInstance().joinRoom(info.getOwnRoomId(), "", new RequestCallBack() {
                    @Override
                    public void success(Object o) {
                        if (ChartRoomAct.GetActivity() != null) {
                            ChartRoomAct.GetActivity().onRestart();
                        } else {
                            ChartRoomAct.actionChartStart(getActivity());
                        }
                    }
                });

                break;
            case R.id.tv_dc:
                // Sends the room id and seat number stored by SetUserInfo; the success callback is
                // empty, so nothing changes on screen here.
                roomUtil.httpClearmlManager(roomId, micPosition, new RequestCallBack() {
                    @Override
                    public void success(Object o) {

                    }
                });
                break;
        }
    }



    @Override
    public MyCustomDialog.DialogGravity requestDialogGravity() {
        return MyCustomDialog.DialogGravity.CENTER;
    }

    @Override
    public int requestLayoutId() {
        return R.layout.dialog_user_card_normal;
    }

    public void setRequestCallBack(RequestCallBack requestCallBack) {
        this.requestCallBack = requestCallBack;
    }

    public void SetUserInfo(UserCardBean bean, String roomId, int micPosition) {
        info = bean.getInfo();
        this.roomId = roomId;
        this.micPosition = micPosition;

        GlideUtil.loadHeadUrl(getActivity(), info.getAvatar(), ivAvatar);

        tvName.setText(info.getNick());

        if (StringUtil.isEmpty(info.getOwnRoomId())) {
            iv_home.setVisibility(View.GONE);
        } else {
            iv_home.setVisibility(View.VISIBLE);
        }

        // Sex 0 selects one drawable and any other value the other, placed at the end of the name.
        tvName.setCompoundDrawablesWithIntrinsicBounds(null, null, getContext().getResources().getDrawable(info.getSex() == 0 ? R.drawable.lts_grxxknan : R.drawable.lts_grxxkn), null);
        GlideUtil.loadImagesmallUrl(getActivity(), info.getGradeImg(), tvKing);
        GlideUtil.loadImagesmallUrl(getActivity(), info.getAnchorGradeImg(), tvLevel);
        tv_fans.setText("粉丝: " + info.getFans());
        tvNo.setText("ID:" + info.getAccountId());
        if (StringUtil.isEmpty(info.getNote())) {
            tvDesc.setText("Ta很懒，还没有签名哦");
        } else {
            tvDesc.setText(info.getNote());
        }

        // This check runs after the one above and sets the final state: with no own room id the
        // home icon ends INVISIBLE, keeping its layout space.
        if (StringUtil.isEmpty(info.getOwnRoomId())) {
            iv_home.setVisibility(View.INVISIBLE);
        } else {
            iv_home.setVisibility(View.VISIBLE);
        }

        Role role = RoomManager.getInstance().getCurrentRole();
        // Only the room owner or a manager sees the clear-seat button; INVISIBLE keeps the row's
        // layout unchanged for everyone else.
        if (role instanceof Owner || role.isManager()) {
            tv_dc.setVisibility(View.VISIBLE);
        } else {
            tv_dc.setVisibility(View.INVISIBLE);
        }

    }

    public void refreshUserInfo(HomeUserInfoBean bean) {

    }

}
