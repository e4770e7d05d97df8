/*
 * Shows a centred, screen-wide card for one chat-room user and turns taps on it into follow,
 * room-join, mic control, moderation, chat and reward actions. setData must run after the views
 * are bound, because it writes into the bound views and stores the user, the current room id and
 * the mic position. Every click handler reads those stored values. onViewClicked receives every
 * bound click. It does nothing until setData has stored a user, then closes the card and branches
 * on the view id. Network work goes through the room and fans helpers and RoomManager, and results
 * come back through success callbacks that update the follow label, show toasts or open the room
 * screen.
 */
package com.jm.fyy.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jm.api.util.RequestCallBack;
import com.jm.api.widget.MySpecificDialog;
import com.jm.core.common.tools.base.PixelsTools;
import com.jm.core.common.tools.base.StringUtil;
import com.jm.core.common.widget.dialog.MyCustomDialog;
import com.jm.core.common.widget.imageview.CircleImageView;
import com.jm.fyy.R;
import com.jm.fyy.bean.HomeUserInfoBean;
import com.jm.fyy.bean.SeatBean;
import com.jm.fyy.config.MessageEvent;
import com.jm.fyy.http.util.FansUtil;
import com.jm.fyy.http.util.RoomUtil;
import com.jm.fyy.rongcloud.model.MicBehaviorType;
import com.jm.fyy.rongcloud.model.MicPositionInfo;
import com.jm.fyy.rongcloud.model.RoomMicPositionInfo;
import com.jm.fyy.rongcloud.model.UserCardBean;
import com.jm.fyy.rongcloud.task.RoomManager;
import com.jm.fyy.rongcloud.task.role.Owner;
import com.jm.fyy.rongcloud.task.role.Role;
import com.jm.fyy.ui.home.act.ChartRoomAct;
import com.jm.fyy.ui.home.act.ReportAct;
import com.jm.fyy.ui.mine.ZoomAct;
import com.jm.fyy.utils.GlideUtil;

import java.util.List;

/**
 * @Description 用户名片弹窗
 */
public class UserCardDetailInfoDialog extends BaseCustomDialog {

    /**
     * Created in initDialogView, so these helpers are null until the layout has been bound.
     */
    private RoomUtil roomUtil;
    private FansUtil fansUtil;
    /**
     * The binding class assigns these view fields by name, which is why they are package-private.
     * It sets them back to null on unbind.
     */
    ImageView ivAttention;
    TextView tv_attention;
    TextView tvMoveMai;
    CircleImageView ivAvatar;
    TextView tvName;
    TextView tvNo;
    TextView tv_fans;
    ImageView tvKing;
    ImageView tvLevel;
    TextView tvDesc;
    TextView tvBanMai;
    TextView tv_dc;
    ImageView iv_home;
    ImageView iv_follow;

    /**
     * The user shown on the card, taken from UserCardBean.getInfo in setData. While it is null,
     * every click is ignored.
     */
    private MicPositionInfo homeUserInfoBean;
    private RequestCallBack requestCallBack;
    /**
     * Room the viewer is in. It is compared with the shown user's current room, and it is sent
     * with the clear-seat and chat-ban requests.
     */
    private String currentRoomId;
    /**
     * Seat the shown user held when setData ran, or null if they were off the mic. It is not
     * refreshed afterwards, and it decides both pick-up versus kick-off and mute versus unmute.
     */
    private RoomMicPositionInfo roomMicPositionInfo = null;
    /**
     * Seat index passed in by the caller. It is used for mic control, the kick-out dialog and
     * clearing a seat.
     */
    private int micPosition;

    public UserCardDetailInfoDialog(Context context) {
        super(context);
    }

    @Override
    public void initDialogView(View mDialogView) {
        // Fills the view fields and attaches the click listeners through the matching binding
        // class. This has to happen before setData touches any view.
        ButterKnife.bind(this, mDialogView);
        roomUtil = new RoomUtil(getContext());
        fansUtil=new FansUtil(getContext());
    }

    /**
     * 弹窗宽度
     */
    @Override
    public int requestDialogWidth() {
        // The card spans the full screen width in pixels.
        return PixelsTools.getWidthPixels(getActivity());
    }

    /**
     * 布局文件
     */
    @Override
    public int requestLayoutId() {
        return R.layout.dialog_user_card_detail_info;
    }

    /**
     * 弹窗显示位置
     */
    @Override
    public MyCustomDialog.DialogGravity requestDialogGravity() {
        return MyCustomDialog.DialogGravity.CENTER;
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Handles every click routed from the binding. Each branch starts its own request or dialog,
     * and follow-up work runs only inside success callbacks.
     */
    public void onViewClicked(View view) {
        if (homeUserInfoBean == null) {
            return;
        }
        // The card is closed before the branch runs, so any follow-up dialog or screen opens
        // without the card behind it.
        dismiss();
        switch (view.getId()) {
            case R.id.iv_attention: //关注用户
                // An isFans value of 1 means the viewer already follows this user, so a
                // confirmation dialog runs before unsubscribing. Any other value follows straight
                // away.
                if (homeUserInfoBean.getIsFans() == 1){
                    new MySpecificDialog.Builder(getActivity()).strMessage("是否确认取消关注？").strLeft("取消").strRight("确定").myDialogCallBack(new MySpecificDialog.MyDialogCallBack() {
                        @Override
                        public void onLeftBtnFun(final Dialog dialog) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onRightBtnFun(final Dialog dia) {
                            dia.dismiss();
                            fansUtil.httpFansUnsubscribe(homeUserInfoBean.getAccountId(), new RequestCallBack<Object>() {
                                @Override
                                public void success(Object data) {
                                    // The flag is flipped locally and the label redrawn only on
                                    // success, with no reload of the user.
                                    homeUserInfoBean.setIsFans(0);
                                    showAttentionView();
                                }
                            });
                        }
                    }).buildDialog().showDialog();
                }else {
                    fansUtil.httpFansAttention(homeUserInfoBean.getAccountId(), new RequestCallBack<Object>() {
                        @Override
                        public void success(Object data) {
                            homeUserInfoBean.setIsFans(1);
                            showAttentionView();
                        }
                    });
                }
                break;
            case R.id.iv_follow://进入对方所在房间
                // Joins only when the user's current room differs from the viewer's. For example,
                // if both ids are "12", only the same-room toast appears.
                if (!currentRoomId.equals(homeUserInfoBean.getCurrentRoomId())){
                    // An isSign value of 1 takes the password path, which runs in three steps: the
                    // password dialog, then httpCheckRoomPsw, then joinRoom with the same
                    // password. Each step starts only from the previous step's success callback.
                    if (homeUserInfoBean.getIsSign() == 1) {
                        final InputHomePswDialog dialog = new InputHomePswDialog(getActivity());
                        dialog.setRequestCallBack(new RequestCallBack() {
                            @Override
                            public void success(Object data) {
                                // The password dialog hands back its input as an Object, which is
                                // cast to String here.
                                final String pwd = (String) data;
                                roomUtil.httpCheckRoomPsw(homeUserInfoBean.getCurrentRoomId(), pwd, new RequestCallBack() {
                                    @Override
                                    public void success(Object o) {
                                        RoomManager.getInstance().joinRoom(homeUserInfoBean.getCurrentRoomId(), pwd, new RequestCallBack() {
                                            @Override
                                            public void success(Object data) {
                                                // If the chat room activity already exists, it is
                                                // restarted in place instead of a second one being
                                                // started.
                                                if (ChartRoomAct.GetActivity() != null) {
                                                    ChartRoomAct.GetActivity().onRestart();
                                                } else {
                                                    ChartRoomAct.actionChartStart(getActivity());
                                                }
                                            }
                                        });
                                    }
                                });
                            }
                        });
                        dialog.setOutNoCanClose();
                        dialog.show();
                    } else {
                        // A room without a password is joined with an empty password string.
                        RoomManager.getInstance().joinRoom(homeUserInfoBean.getCurrentRoomId(), "", new RequestCallBack() {
                            @Override
                            public void success(Object data) {
                                if (ChartRoomAct.GetActivity() != null) {
                                    ChartRoomAct.GetActivity().onRestart();
                                } else {
                                    ChartRoomAct.actionChartStart(getActivity());
                                }
                            }
                        });
                    }
                }else {
                    showToast("在同一房间内");
                }
                break;
            case R.id.iv_home://进入对方自己的房间
                // Same join flow as iv_follow, but it targets the user's own room and skips the
                // same-room check.
                if (homeUserInfoBean.getIsSign() == 1) {
                    final InputHomePswDialog dialog = new InputHomePswDialog(getActivity());
                    dialog.setRequestCallBack(new RequestCallBack() {
                        @Override
                        public void success(Object data) {
                            final String pwd = (String) data;
                            roomUtil.httpCheckRoomPsw(homeUserInfoBean.getOwnRoomId(), pwd, new RequestCallBack() {
                                @Override
                                public void success(Object o) {
                                    RoomManager.getInstance().joinRoom(homeUserInfoBean.getOwnRoomId(), pwd, new RequestCallBack() {
                                        @Override
                                        public void success(Object data) {
                                            if (ChartRoomAct.GetActivity() != null) {
                                                ChartRoomAct.GetActivity().onRestart();
                                            } else {
                                                ChartRoomAct.actionChartStart(getActivity());
                                            }
                                        }
                                    });
                                }
                            });
                        }
                    });
                    dialog.setOutNoCanClose();
                    dialog.show();
                } else {
                    RoomManager.getInstance().joinRoom(homeUserInfoBean.getOwnRoomId(), "", new RequestCallBack() {
                        @Override
                        public void success(Object data) {
                            if (ChartRoomAct.GetActivity() != null) {
                                ChartRoomAct.GetActivity().onRestart();
                            } else {
                                ChartRoomAct.actionChartStart(getActivity());
                            }
                        }
                    });
                }
                break;
            // Both the avatar and the zone button open the user's space screen with the same enter
            // and exit animations.
            case R.id.iv_avatar://空间
            case R.id.tv_zone://空间
                ZoomAct.actionStart(getActivity(), homeUserInfoBean.getAccountId());
                getActivity().overridePendingTransition(R.anim.anim_enter_for_activity, R.anim.anim_exit_for_activity);
                break;
            case R.id.tv_move_mai: //抱麦/移麦
                // No seat at setData time picks the user up onto micPosition, and an existing seat
                // kicks them off. The enum ordinal is what gets sent, so reordering
                // MicBehaviorType changes the request.
                if (roomMicPositionInfo == null) {
                    RoomManager.getInstance().controlMicPosition(micPosition, homeUserInfoBean.getAccountId(), MicBehaviorType.PickupMic.ordinal(), null);
                } else {
                    RoomManager.getInstance().controlMicPosition(micPosition, homeUserInfoBean.getAccountId(), MicBehaviorType.KickOffMic.ordinal(), null);
                }
                break;
            case R.id.tv_kick_out: //踢出房间
                // The kick-out dialog receives the user and seat index and carries on from there.
                UserCardKickOutDialog userCardKickOutDialog = new UserCardKickOutDialog(getContext());
                userCardKickOutDialog.setDate(homeUserInfoBean,micPosition);
                userCardKickOutDialog.show();
                break;
            case R.id.tv_ban_mai: //禁麦/解麦
                // An isMike value of 1 means the seat is muted, so this call unmutes with false;
                // otherwise it mutes with true. This is the same test setData uses for the button
                // label, so the label and the action agree.
                if (roomMicPositionInfo != null && roomMicPositionInfo.getIsMike() == 1) {
                    RoomManager.getInstance().MuteMicPosition(homeUserInfoBean.getAccountId(), false, new RequestCallBack() {
                        @Override
                        public void success(Object data) {
                            showToast("解麦成功");
                        }
                    });
                } else {
                    RoomManager.getInstance().MuteMicPosition(homeUserInfoBean.getAccountId(), true, new RequestCallBack() {
                        @Override
                        public void success(Object data) {
                            showToast("禁麦成功");
                        }
                    });
                }
                break;
            case R.id.tv_dc: //断麦
                // Clears seat micPosition in the current room. The success callback is empty, so
                // no feedback is shown.
                roomUtil.httpClearmlManager(currentRoomId, micPosition, new RequestCallBack<Object>() {
                    @Override
                    public void success(Object data) {
                    }
                });
                break;
            case R.id.tv_ban_word: //禁言
                roomUtil.httpAccountRoomBanChat(homeUserInfoBean.getAccountId(), currentRoomId, new RequestCallBack<Object>() {
                    @Override
                    public void success(Object data) {
                        showToast("禁言成功");
                    }
                });
                break;
            case R.id.tv_private_chat: //私聊
                // Private chat and reward are handed off as events carrying the user, to be
                // handled elsewhere.
                postEvent(MessageEvent.PRIV_CHAT, homeUserInfoBean);
                dismiss();
                break;
            case R.id.tv_reward: //打赏
                postEvent(MessageEvent.REWARD, homeUserInfoBean);
                dismiss();
                break;
            case R.id.tv_func://功能
                UserCardFuncDialog userCardFuncDialog = new UserCardFuncDialog(getActivity());
                userCardFuncDialog.setRequestCallBack(new RequestCallBack() {
                    @Override
                    public void success(Object data) {
                        // The function dialog returns 0 for the report screen and 1 for the
                        // blacklist dialog, and other values do nothing. The unboxing cast needs
                        // an Integer in data.
                        int type = (int) data;
                        if (type == 0) {
                            ReportAct.actionStart(getActivity(), homeUserInfoBean.getAccountId());
                            getActivity().overridePendingTransition(R.anim.anim_enter_for_activity, R.anim.anim_exit_for_activity);
                        } else if (type == 1) {
                            UserCardBlackDialog dialog = new UserCardBlackDialog(getActivity());
                            dialog.setData(homeUserInfoBean,currentRoomId);
                            dialog.show();
                        }
                    }
                });
                userCardFuncDialog.show();
                break;
        }
    }

    public void setRequestCallBack(RequestCallBack requestCallBack) {
        this.requestCallBack = requestCallBack;
    }

    /**
     * @Description 设置数据
     */
    public void setData(UserCardBean bean, String currentRoomId, int micPosition) {
        // Stores the inputs first, because every later label and every click branch reads these
        // fields.
        homeUserInfoBean = bean.getInfo();
        this.currentRoomId=currentRoomId;
        this.micPosition = micPosition;
        // Looks up the shown user's seat, returning null when they are off the mic. For example,
        // null gives the pick-up label and the mute label.
        roomMicPositionInfo = RoomManager.getInstance().iSSelfOnMic(homeUserInfoBean.getAccountId());
        if (roomMicPositionInfo == null) {
            tvMoveMai.setText("抱麦");
        } else {
            tvMoveMai.setText("移麦");
        }
        if (roomMicPositionInfo != null && roomMicPositionInfo.getIsMike() == 1) {
            tvBanMai.setText("解麦");
        } else {
            tvBanMai.setText("禁麦");
        }
        // The home and follow buttons are hidden when the matching room id is empty, so those join
        // branches never see an empty id.
        if (StringUtil.isEmpty(bean.getInfo().getOwnRoomId())){
            iv_home.setVisibility(View.GONE);
        }else {
            iv_home.setVisibility(View.VISIBLE);
        }
        if (StringUtil.isEmpty(bean.getInfo().getCurrentRoomId())){
            iv_follow.setVisibility(View.GONE);
        }else {
            iv_follow.setVisibility(View.VISIBLE);
        }
        GlideUtil.loadHeadUrl(getActivity(), homeUserInfoBean.getAvatar(), ivAvatar);
        tvName.setText(homeUserInfoBean.getNick());
        // A sex value of 0 selects one icon and any other value selects the other. The icon is
        // drawn at the right end of the name.
        tvName.setCompoundDrawablesWithIntrinsicBounds(null, null, getContext().getResources().getDrawable(
                homeUserInfoBean.getSex() == 0 ? R.drawable.lts_grxxknan : R.drawable.lts_grxxkn), null);
        GlideUtil.loadImagesmallUrl(getActivity(), homeUserInfoBean.getGradeImg(), tvKing);
        GlideUtil.loadImagesmallUrl(getActivity(), homeUserInfoBean.getAnchorGradeImg(), tvLevel);
        tv_fans.setText("粉丝: "+homeUserInfoBean.getFans());
        tvNo.setText("ID:" + homeUserInfoBean.getAccountId());
        if (TextUtils.isEmpty(homeUserInfoBean.getNote())) {
            tvDesc.setText("Ta很懒，还没有签名哦");
        } else {
            tvDesc.setText(homeUserInfoBean.getNote());
        }
        // The clear-seat button shows only to an owner or manager, and only while the shown user
        // is on the mic. INVISIBLE keeps its space in the layout.
        Role role = RoomManager.getInstance().getCurrentRole();
        if (role instanceof Owner || role.isManager()) {
            if (RoomManager.getInstance().iSSelfOnMic(bean.getInfo().getAccountId()) != null) {
                tv_dc.setVisibility(View.VISIBLE);
            } else {
                tv_dc.setVisibility(View.INVISIBLE);
            }
        } else {
            tv_dc.setVisibility(View.INVISIBLE);
        }
        // Sets the follow label from the stored fans flag.
        showAttentionView();
    }

    /**
     * A flag of 1 shows the followed label, and any other value shows the follow label. Both
     * setData and the follow callbacks call this so the label stays in step.
     */
    private void showAttentionView(){
        if (homeUserInfoBean.getIsFans()==1){
            tv_attention.setText("已关注");
        }else {
            tv_attention.setText("关注");
        }
    }

    public void refreshUserInfo(HomeUserInfoBean bean, long chatrmid, List<SeatBean> mSeatBeanList) {
    }
}
