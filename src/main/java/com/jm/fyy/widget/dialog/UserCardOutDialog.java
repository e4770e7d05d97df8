/*
 * Shows a profile card for another user in a voice-chat app and turns taps on it into actions:
 * opening their space, jumping into the room they are in or the room they own, following or
 * unfollowing, private chat, sending a gift, and reporting or blacklisting. setData must run after
 * initDialogView has bound the views. It stores the profile and the viewer's current room in two
 * fields and fills the views from them. Every tap goes through onViewClicked, which reads those
 * same two fields, so taps before setData do nothing. Room jumps chain a password dialog, a server
 * password check and RoomManager.joinRoom before opening the room screen.
 */
package com.jm.fyy.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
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
import com.jm.fyy.bean.LoginUserInfoBean;
import com.jm.fyy.config.MessageEvent;
import com.jm.fyy.http.util.BlackUtil;
import com.jm.fyy.http.util.FansUtil;
import com.jm.fyy.http.util.RoomUtil;
import com.jm.fyy.rongcloud.model.MicPositionInfo;
import com.jm.fyy.rongcloud.model.UserCardBean;
import com.jm.fyy.rongcloud.task.RoomManager;
import com.jm.fyy.ui.home.act.ChartRoomAct;
import com.jm.fyy.ui.home.act.ReportAct;
import com.jm.fyy.ui.mine.ZoomAct;
import com.jm.fyy.utils.GlideUtil;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

public class UserCardOutDialog extends BaseCustomDialog {
    TextView tvAttention;
    CircleImageView ivAvatar;
    TextView tvName;
    TextView tvNo;
    TextView tv_fans;
    ImageView tvKing;
    ImageView tvLevel;
    ImageView iv_home;
    TextView tv_func;
    ImageView ivFollow;
    TextView tvDesc;
    private FansUtil fansUtil;
    private BlackUtil blackUtil;
    private RoomUtil roomUtil;
    /**
     * Optional listener that is told about a successful gift tap with an empty string; no other
     * branch calls it.
     */
    private RequestCallBack requestCallBack;
    /**
     * Profile of the user on the card, taken from UserCardBean.getInfo() in setData; it stays null
     * until then, which makes onViewClicked ignore taps.
     */
    private MicPositionInfo homeUserInfoBean;
    /**
     * Room id the viewing user is in. It is compared with the shown user's room before a jump and
     * passed on to the blacklist dialog.
     */
    private String currentRoomId;//当前房间

    public UserCardOutDialog(Context context) {
        super(context);
    }

    @Override
    public int requestLayoutId() {
        return R.layout.dialog_user_card_out;
    }

    /**
     * Left empty because taps arrive through onViewClicked, which the view binding attaches to
     * each clickable view.
     */
    @Override
    public void onClick(View v) {

    }


    /**
     * Binds the layout views into the fields first, so setData can use them; the three request
     * helpers share this dialog's context.
     */
    @Override
    public void initDialogView(View view) {
        ButterKnife.bind(this, view);
        roomUtil = new RoomUtil(getContext());
        fansUtil = new FansUtil(getContext());
        blackUtil = new BlackUtil(getContext());
    }

    /**
     * Full screen width in pixels, so the card is as wide as the screen.
     */
    @Override
    public int requestDialogWidth() {
        return PixelsTools.getWidthPixels(getActivity());
    }


    @Override
    public MyCustomDialog.DialogGravity requestDialogGravity() {
        return MyCustomDialog.DialogGravity.CENTER_BOTTOM;
    }

    /**
     * Dispatches by view id. The card is dismissed before any branch runs, so it closes even when
     * a branch only shows a toast and returns.
     */
    public void onViewClicked(View view) {
        if (homeUserInfoBean == null) {
            return;
        }
        dismiss();
        switch (view.getId()) {
            case R.id.tv_zone://空间
            case R.id.iv_avatar://头像
                // Avatar and space taps both open the user's space page by account id.
                ZoomAct.actionStart(getActivity(), homeUserInfoBean.getAccountId());
                getActivity().overridePendingTransition(R.anim.anim_enter_for_activity, R.anim.anim_exit_for_activity);
                break;
            case R.id.iv_follow:
                // No jump if the shown user is already in the viewer's room; for example, if both
                // ids are "123", the "same room" toast is shown.
                if (currentRoomId.equals(homeUserInfoBean.getCurrentRoomId())) {
                    showToast("在同一房间内");
                    return;
                }
                // isCurrentSign 1 marks the target room as password protected. The entered
                // password is checked on the server first and the same password is then sent to
                // joinRoom; otherwise the room is joined with an empty password.
                if (homeUserInfoBean.getIsCurrentSign() == 1) {
                    InputHomePswDialog dialog = new InputHomePswDialog(getActivity());
                    dialog.setRequestCallBack(new RequestCallBack() {
                        @Override
                        public void success(Object data) {
                            dismiss();
                            String psw = (String) data;
                            roomUtil.httpCheckRoomPsw(homeUserInfoBean.getCurrentRoomId(), psw, new RequestCallBack() {
                                @Override
                                public void success(Object data) {
                                    // The room screen opens only from the join's success callback.
                                    RoomManager.getInstance().joinRoom(homeUserInfoBean.getCurrentRoomId(), psw, new RequestCallBack() {
                                        @Override

                                        public void success(Object data) {
                                            ChartRoomAct.actionChartStart(getActivity());

                                        }
                                    });
                                }
                            });
                        }
                    });
                    dialog.setOutNoCanClose();
                    dialog.show();


                } else {
                    dismiss();
                    RoomManager.getInstance().joinRoom(homeUserInfoBean.getCurrentRoomId(), "", new RequestCallBack() {
                        @Override

                        public void success(Object data) {
                            ChartRoomAct.actionChartStart(getActivity());

                        }
                    });
                }

                break;
            case R.id.iv_home:
                // The own-room jump uses isSign and getOwnRoomId instead of the current-room pair,
                // with the same password flow as above.
                if (homeUserInfoBean.getIsSign() == 1) {
                    InputHomePswDialog dialog = new InputHomePswDialog(getActivity());
                    dialog.setRequestCallBack(new RequestCallBack() {
                        @Override
                        public void success(Object data) {
                            dismiss();
                            String psw = (String) data;
                            roomUtil.httpCheckRoomPsw(homeUserInfoBean.getOwnRoomId(), psw, new RequestCallBack() {
                                @Override
                                public void success(Object data) {
                                    // If the room screen is still alive and RoomManager holds a
                                    // room, and that room is the target, the join is skipped and
                                    // the screen is just brought back with mode 1. Any other room
                                    // is joined first, with the checked password.
                                    if (ChartRoomAct.GetActivity() != null && !StringUtil.isEmpty(RoomManager.getInstance().getCurrentRoomId())) {

                                        //语音房间还存货的状态
                                        if (RoomManager.getInstance().getCurrentRoomId().equals(homeUserInfoBean.getOwnRoomId())) {
                                            ChartRoomAct.actionStart(getActivity(), 1);
                                            getActivity().overridePendingTransition(R.anim.anim_enter_for_activity, R.anim.anim_exit_for_activity);
                                        } else {
                                            //加入别人创建的房间
                                            RoomManager.getInstance().joinRoom(homeUserInfoBean.getOwnRoomId(), psw, new RequestCallBack() {
                                                @Override
                                                public void success(Object data) {
                                                    ChartRoomAct.actionStart(getActivity(), 1);
                                                    getActivity().overridePendingTransition(R.anim.anim_enter_for_activity, R.anim.anim_exit_for_activity);
                                                }
                                            });
                                        }
                                    } else {
                                        RoomManager.getInstance().joinRoom(homeUserInfoBean.getOwnRoomId(), psw, new RequestCallBack() {
                                            @Override
                                            public void success(Object data) {
                                                ChartRoomAct.actionStart(getActivity(), 1);
                                                getActivity().overridePendingTransition(R.anim.anim_enter_for_activity, R.anim.anim_exit_for_activity);
                                            }
                                        });
                                    }

                                }
                            });
                        }
                    });
                    dialog.setOutNoCanClose();
                    dialog.show();
                } else {
                    dismiss();
                    // Same decision as the password path, but with an empty password: reopen when
                    // already in the owner's room, otherwise join and then open.
                    if (ChartRoomAct.GetActivity() != null && !StringUtil.isEmpty(RoomManager.getInstance().getCurrentRoomId())) {
                        //语音房间还存货的状态
                        if (RoomManager.getInstance().getCurrentRoomId().equals(homeUserInfoBean.getOwnRoomId())) {
                            ChartRoomAct.actionStart(getActivity(), 1);
                            getActivity().overridePendingTransition(R.anim.anim_enter_for_activity, R.anim.anim_exit_for_activity);
                        } else {
                            //加入别人创建的房间
                            RoomManager.getInstance().joinRoom(homeUserInfoBean.getOwnRoomId(), "", new RequestCallBack() {
                                @Override
                                public void success(Object data) {
                                    ChartRoomAct.actionStart(getActivity(), 1);
                                    getActivity().overridePendingTransition(R.anim.anim_enter_for_activity, R.anim.anim_exit_for_activity);
                                }
                            });
                        }

                    } else {
                        RoomManager.getInstance().joinRoom(homeUserInfoBean.getOwnRoomId(), "", new RequestCallBack() {
                            @Override
                            public void success(Object data) {
                                ChartRoomAct.actionStart(getActivity(), 1);
                                getActivity().overridePendingTransition(R.anim.anim_enter_for_activity, R.anim.anim_exit_for_activity);
                            }
                        });
                    }
                }

                break;
            case R.id.tv_attention://关注
                // isFans 1 means the viewer already follows this user. Unfollowing asks for
                // confirmation first; following does not.
                if (homeUserInfoBean.getIsFans() == 1) {
                    new MySpecificDialog.Builder(getActivity())
                            .strMessage("是否确认取消关注？")
                            .strLeft("取消")
                            .strRight("确定")
                            .myDialogCallBack(new MySpecificDialog.MyDialogCallBack() {
                                @Override
                                public void onLeftBtnFun(Dialog dialog) {
                                    dialog.dismiss();
                                }

                                @Override
                                public void onRightBtnFun(Dialog dialog) {
                                    dialog.dismiss();
                                    //取关
                                    fansUtil.httpFansUnsubscribe(homeUserInfoBean.getAccountId(), new RequestCallBack() {
                                        @Override
                                        public void success(Object data) {
                                            // The local flag changes only after the server call
                                            // succeeds, and the label is then redrawn from it.
                                            homeUserInfoBean.setIsFans(0);
                                            showAttentionView();
                                        }
                                    });
                                }
                            }).buildDialog().showDialog();
                } else {
                    //关注
                    fansUtil.httpFansAttention(homeUserInfoBean.getAccountId(), new RequestCallBack() {
                        @Override
                        public void success(Object data) {
                            homeUserInfoBean.setIsFans(1);
                            showAttentionView();
                        }
                    });
                }
                break;
            case R.id.tv_private_chat://私聊
                // Opens a private chat keyed by the account id as a string, with the nickname as
                // the conversation title.
                RongIM.getInstance().startConversation(getContext(), Conversation.ConversationType.PRIVATE, "" + homeUserInfoBean.getAccountId(), homeUserInfoBean.getNick());
                break;
            case R.id.tv_reward://打赏
                // Gifts need the target to be in a room and the viewer's RoomManager to be in that
                // same room. For example, target room "A" and current room "B" give the "same
                // room" toast.
                if (StringUtil.isEmpty(homeUserInfoBean.getCurrentRoomId())) {
                    showToast("房间内才能送礼");
                    return;
                }
                if (RoomManager.getInstance().getCurrentRoomInfo() != null && RoomManager.getInstance().getCurrentRoomId().equals(homeUserInfoBean.getCurrentRoomId())) {
                    ChartRoomAct.actionStart(getActivity(), 2);
                    getActivity().overridePendingTransition(R.anim.anim_enter_for_activity, R.anim.anim_exit_for_activity);
                    // Opens the room screen in mode 2, posts a REWARD event carrying the profile,
                    // then notifies the optional callback.
                    postEvent(MessageEvent.REWARD, this.homeUserInfoBean);
                    dismiss();
                    if (requestCallBack != null) {
                        requestCallBack.success("");
                    }
                } else {
                    showToast("在同一房间内才能送礼");
                }

                break;
            case R.id.tv_func:
                UserCardFuncDialog dialog = new UserCardFuncDialog(getActivity());
                dialog.setRequestCallBack(new RequestCallBack() {
                    @Override
                    public void success(Object data) {
                        // The function dialog reports a choice as an int. 0 opens the report
                        // screen for this account, 1 opens the blacklist dialog with the profile
                        // and the viewer's room, and other values do nothing.
                        switch ((int) data) {
                            case 0:
                                ReportAct.actionStart(getActivity(), homeUserInfoBean.getAccountId());
                                getActivity().overridePendingTransition(R.anim.anim_enter_for_activity, R.anim.anim_exit_for_activity);
                                break;
                            case 1:
                                UserCardBlackDialog dialog = new UserCardBlackDialog(getActivity());
                                dialog.setData(homeUserInfoBean, currentRoomId);
                                dialog.show();
                                break;
                        }
                    }
                });
                dialog.show();
                break;
        }

    }

    public void setRequestCallBack(RequestCallBack requestCallBack) {
        this.requestCallBack = requestCallBack;
    }

    /**
     * Needs bound views and a bean whose info is not null. Stores the profile and room, then sets
     * visibility, avatar, name, sex icon, grade images, fan count, id, signature and the follow
     * label.
     */
    public void setData(UserCardBean bean, String currentRoomId) {
        this.homeUserInfoBean = bean.getInfo();
        this.currentRoomId = currentRoomId;
        // The home button shows only when the user owns a room, and the follow-into-room button
        // only when they are in one.
        if (StringUtil.isEmpty(homeUserInfoBean.getOwnRoomId())) {
            iv_home.setVisibility(View.GONE);
        } else {
            iv_home.setVisibility(View.VISIBLE);
        }

        if (StringUtil.isEmpty(homeUserInfoBean.getCurrentRoomId())) {
            ivFollow.setVisibility(View.GONE);
        } else {
            ivFollow.setVisibility(View.VISIBLE);
        }

        //自己
        if (bean.getInfo().getAccountId().equals(LoginUserInfoBean.getInstance().getAccountId())) {
            // On one's own card, the follow-into-room and function buttons become INVISIBLE rather
            // than GONE, so they keep their space in the layout; this overrides the room check
            // above.
            ivFollow.setVisibility(View.INVISIBLE);
            tv_func.setVisibility(View.INVISIBLE);
        } else {
            tv_func.setVisibility(View.VISIBLE);
        }


        GlideUtil.loadHeadUrl(getActivity(), homeUserInfoBean.getAvatar(), ivAvatar);
        tvName.setText(homeUserInfoBean.getNick());
        Drawable drawable;
        // Sex 0 picks one icon and any other value picks the other; the icon is drawn to the right
        // of the name.
        if (homeUserInfoBean.getSex() == 0) {
            drawable = getContext().getResources().getDrawable(R.drawable.lts_grxxknan);
        } else {
            drawable = getContext().getResources().getDrawable(R.drawable.lts_grxxkn);
        }
        tvName.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);

        GlideUtil.loadImagesmallUrl(getActivity(), homeUserInfoBean.getGradeImg(), tvKing);
        GlideUtil.loadImagesmallUrl(getActivity(), homeUserInfoBean.getAnchorGradeImg(), tvLevel);

        tv_fans.setText("粉丝: " + homeUserInfoBean.getFans());
        tvNo.setText("ID:" + homeUserInfoBean.getAccountId());
        // An empty or null signature falls back to a fixed placeholder text.
        if (TextUtils.isEmpty(homeUserInfoBean.getNote())) {
            tvDesc.setText("Ta很懒，还没有签名哦");
        } else {
            tvDesc.setText(homeUserInfoBean.getNote());
        }
        showAttentionView();
    }

    /**
     * The label comes only from the cached isFans flag, so callers update that flag first.
     */
    private void showAttentionView() {
        if (homeUserInfoBean.getIsFans() == 1) {
            tvAttention.setText("已关注");
        } else {
            tvAttention.setText("关注");
        }
    }

}
