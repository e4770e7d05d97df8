/*
 * Shows a centered, screen-wide card for one user in a chat room and turns taps on its views into
 * follow or unfollow requests, room joins, profile and report screens, and events for private chat
 * or rewards. setData must run first: it stores the user's MicPositionInfo, the viewer's current
 * room id and the mic position, then fills every bound view, and onViewClicked does nothing while
 * that bean is unset. Follow state lives only in the stored bean's isFans flag, which the request
 * callbacks update before showAttentionView redraws the label. Room joins go through an optional
 * password dialog and a server password check, then RoomManager.joinRoom, and finally either
 * restart the existing ChartRoomAct or start it.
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
import com.jm.fyy.config.MessageEvent;
import com.jm.fyy.http.util.BlackUtil;
import com.jm.fyy.http.util.FansUtil;
import com.jm.fyy.http.util.RoomUtil;
import com.jm.fyy.rongcloud.model.MicPositionInfo;
import com.jm.fyy.rongcloud.model.UserCardBean;
import com.jm.fyy.rongcloud.task.RoomManager;
import com.jm.fyy.rongcloud.task.role.Owner;
import com.jm.fyy.rongcloud.task.role.Role;
import com.jm.fyy.ui.home.act.ChartRoomAct;
import com.jm.fyy.ui.home.act.ReportAct;
import com.jm.fyy.ui.mine.ZoomAct;
import com.jm.fyy.utils.GlideUtil;

/**
 * The view fields below stay null until ButterKnife.bind in initDialogView fills them through
 * UserCardDetailDialog_ViewBinding.
 */
public class UserCardDetailDialog extends BaseCustomDialog {

    /**
     * ivAttention is the tappable follow button; tvAttention only shows its label, which
     * showAttentionView sets from isFans.
     */
    ImageView ivAttention;
    TextView tvAttention;
    CircleImageView ivAvatar;
    ImageView tvKing;
    ImageView tvLevel;
    TextView tvName;
    TextView tvNo;
    TextView tv_dc;
    TextView tv_fans;
    TextView tvDesc;
    ImageView iv_home;
    ImageView iv_follow;

    private RequestCallBack requestCallBack;
    /**
     * Holds the MicPositionInfo taken from UserCardBean.getInfo(), not a HomeUserInfoBean; the
     * click callbacks read it and the follow callbacks write its isFans flag.
     */
    private MicPositionInfo homeUserInfoBean;
    /**
     * The viewer's room id, compared with the shown user's current and own room ids so the card
     * does not join the room the viewer is already in.
     */
    private String currentRoomId;
    private RoomUtil roomUtil;
    /**
     * Mic slot of the shown user, sent with currentRoomId when tv_dc is tapped.
     */
    private int micPosition;
    private FansUtil fansUtil;
    private BlackUtil blackUtil;


    public UserCardDetailDialog(Context context) {
        super(context);
    }

    @Override
    public void initDialogView(View v) {
        // Binding must happen before setData touches any view field; the three request helpers are
        // created from the same dialog context.
        ButterKnife.bind(this, v);
        roomUtil = new RoomUtil(getContext());
        fansUtil = new FansUtil(getContext());
        blackUtil = new BlackUtil(getContext());
    }


    @Override
    public int requestLayoutId() {
        return R.layout.dialog_user_card_detail;
    }

    @Override
    public int requestDialogWidth() {
        // The full screen width in pixels of the host activity, so the card spans the screen.
        return PixelsTools.getWidthPixels(getActivity());
    }

    @Override
    public MyCustomDialog.DialogGravity requestDialogGravity() {
        return MyCustomDialog.DialogGravity.CENTER;
    }



    /**
     * Single click handler for all nine bound views, dispatched on the view id.
     */
    public void onViewClicked(View v) {
        if (homeUserInfoBean == null) {
            return;
        }
        // The card closes before any action runs, so confirmation, password and menu dialogs or
        // new screens are shown without it; the stored bean stays readable from the callbacks.
        dismiss();
        switch (v.getId()) {
            case R.id.iv_attention:
                // isFans 1 means the viewer already follows this user: unfollowing needs
                // confirmation, while following is sent at once.
                if (homeUserInfoBean.getIsFans() == 1) {
                    new MySpecificDialog.Builder(getActivity())
                            .strMessage("是否确认取消关注？")
                            .strLeft("取消")
                            .strRight("确定")
                            .myDialogCallBack(new MySpecificDialog.MyDialogCallBack() {
                                @Override
                                public void onLeftBtnFun(Dialog d) {
                                    d.dismiss();
                                }

                                @Override
                                public void onRightBtnFun(Dialog d) {
                                    d.dismiss();
                                    fansUtil.httpFansUnsubscribe(homeUserInfoBean.getAccountId(), new RequestCallBack() {
                                        @Override
                                        public void success(Object o) {
                                            // The local flag changes only inside success, so the
                                            // label follows what the server accepted.
                                            homeUserInfoBean.setIsFans(0);
                                            showAttentionView();
                                        }
                                    });

                                }
                            }).buildDialog().showDialog();
                } else {
                    fansUtil.httpFansAttention(homeUserInfoBean.getAccountId(), new RequestCallBack() {
                        @Override
                        public void success(Object o) {
                            homeUserInfoBean.setIsFans(1);
                            showAttentionView();
                        }
                    });
                }

                break;
            // The avatar and tv_zone both open the user's profile screen by account id with the
            // same enter and exit animations.
            case R.id.iv_avatar:
            case R.id.tv_zone:
                ZoomAct.actionStart(getActivity(), homeUserInfoBean.getAccountId());
                getActivity().overridePendingTransition(R.anim.anim_enter_for_activity, R.anim.anim_exit_for_activity);
                break;

            case R.id.iv_follow://跟随
                // Following into the room the viewer is already in only shows a toast and stops.
                if (currentRoomId.equals(homeUserInfoBean.getCurrentRoomId())) {
                    showToast("在同一房间内");
                    return;
                }
                // When isCurrentSign is 1 the target room is joined with a password: the dialog
                // returns the typed string, the server checks it, and only then joinRoom is called
                // with that same string.
                if (homeUserInfoBean.getIsCurrentSign() == 1) {
                    InputHomePswDialog dialog = new InputHomePswDialog(getActivity());
                    dialog.setRequestCallBack(new RequestCallBack() {
                        @Override
                        public void success(Object o) {
                            // The password dialog hands back its input as a String in success.
                            String pswString = (String) o;
                            roomUtil.httpCheckRoomPsw(homeUserInfoBean.getCurrentRoomId(), pswString, new RequestCallBack() {
                                @Override
                                public void success(Object o) {
                                    RoomManager.getInstance().joinRoom(homeUserInfoBean.getCurrentRoomId(), pswString, new RequestCallBack() {
                                        @Override
                                        public void success(Object o) {
                                            // An existing chat room activity is restarted to pick
                                            // up the newly joined room; otherwise a new one is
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
                    // Without the sign flag the room is joined directly with an empty password.
                    RoomManager.getInstance().joinRoom(homeUserInfoBean.getCurrentRoomId(), "", new RequestCallBack() {
                        @Override
                        public void success(Object o) {
                            if (ChartRoomAct.GetActivity() != null) {
                                ChartRoomAct.GetActivity().onRestart();
                            } else {
                                ChartRoomAct.actionChartStart(getActivity());
                            }
                        }
                    });
                }


                break;
            case R.id.iv_home://回家
                // Going home mirrors following, but uses ownRoomId and the isSign flag instead of
                // currentRoomId and isCurrentSign.
                if (currentRoomId.equals(homeUserInfoBean.getOwnRoomId())) {
                    showToast("您已在房间内");
                    return;
                }
                if (homeUserInfoBean.getIsSign() == 1) {
                    InputHomePswDialog dialog = new InputHomePswDialog(getActivity());
                    dialog.setRequestCallBack(new RequestCallBack() {
                        @Override
                        public void success(Object o) {
                            String pswString = (String) o;
                            roomUtil.httpCheckRoomPsw(homeUserInfoBean.getOwnRoomId(), pswString, new RequestCallBack() {
                                @Override
                                public void success(Object o) {
                                    RoomManager.getInstance().joinRoom(homeUserInfoBean.getOwnRoomId(), pswString, new RequestCallBack() {
                                        @Override
                                        public void success(Object o) {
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
                        public void success(Object o) {
                            if (ChartRoomAct.GetActivity() != null) {
                                ChartRoomAct.GetActivity().onRestart();
                            } else {
                                ChartRoomAct.actionChartStart(getActivity());
                            }
                        }
                    });
                }

                break;
            case R.id.iv_func:// 举报 / 拉黑
                UserCardFuncDialog dialog = new UserCardFuncDialog(getActivity());
                dialog.setRequestCallBack(new RequestCallBack() {
                    @Override
                    public void success(Object o) {
                        // The menu reports the chosen index: 0 opens the report screen for this
                        // account, 1 opens the block dialog with the bean and current room, and
                        // any other value does nothing.
                        int position = (int) o;
                        switch (position) {
                            case 0:
                                ReportAct.actionStart(getActivity(),homeUserInfoBean.getAccountId());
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
            case R.id.tv_dc:
                // Sends currentRoomId and micPosition to httpClearmlManager; the success callback
                // has no body, so the card shows no result.
                roomUtil.httpClearmlManager(currentRoomId,micPosition, new RequestCallBack() {
                    @Override
                    public void success(Object o) {

                    }
                });
                break;
            case R.id.tv_private_chat:
                // Posts a PRIV_CHAT event carrying the user's bean; tv_reward below does the same
                // with REWARD.
                postEvent(MessageEvent.PRIV_CHAT, homeUserInfoBean);
                dismiss();
                break;
            case R.id.tv_reward:
                postEvent(MessageEvent.REWARD, homeUserInfoBean);
                dismiss();
                break;
        }
    }

    public void setRequestCallBack(RequestCallBack requestCallBack) {
        this.requestCallBack = requestCallBack;
    }

    /**
     * Expects a non-null UserCardBean whose getInfo() is non-null and views already bound. Hiding
     * iv_home and iv_follow when the matching room id is empty means those click cases only run
     * with a non-empty id.
     */
    public void setData(UserCardBean homeUserInfoBean, String currentRoomId,int micPosition) {
        this.homeUserInfoBean = homeUserInfoBean.getInfo();
        this.currentRoomId = currentRoomId;
        this.micPosition = micPosition;
        if (StringUtil.isEmpty(this.homeUserInfoBean.getOwnRoomId())) {
            iv_home.setVisibility(View.GONE);
        } else {
            iv_home.setVisibility(View.VISIBLE);
        }
        if (StringUtil.isEmpty(this.homeUserInfoBean.getCurrentRoomId())) {
            iv_follow.setVisibility(View.GONE);
        } else {
            iv_follow.setVisibility(View.VISIBLE);
        }
        GlideUtil.loadHeadUrl(getActivity(), this.homeUserInfoBean.getAvatar(), ivAvatar);//加载头像
        tvName.setText(this.homeUserInfoBean.getNick());//昵称
        // The gender icon sits to the right of the nickname: sex 0 picks lts_grxxknan, any other
        // value lts_grxxkn.
        tvName.setCompoundDrawablesWithIntrinsicBounds(null, null, getContext().getResources().
                getDrawable(this.homeUserInfoBean.getSex() == 0 ? R.drawable.lts_grxxknan : R.drawable.lts_grxxkn), null);
        //加载等级
        GlideUtil.loadImagesmallUrl(getActivity(), this.homeUserInfoBean.getGradeImg(), tvKing);
        //加载主播等级
        GlideUtil.loadImagesmallUrl(getActivity(), this.homeUserInfoBean.getAnchorGradeImg(), tvLevel);
        tv_fans.setText("粉丝: " + this.homeUserInfoBean.getFans());//粉丝数
        tvNo.setText("ID:" + this.homeUserInfoBean.getAccountId());
        // An empty or null note shows a fixed placeholder signature instead.
        if (TextUtils.isEmpty(this.homeUserInfoBean.getNote())) {

            tvDesc.setText("Ta很懒，还没有签名哦");
        } else {
            tvDesc.setText(this.homeUserInfoBean.getNote());
        }
        // tv_dc is visible only when the viewer's role is Owner or a manager and iSSelfOnMic finds
        // the shown account on a mic; INVISIBLE, unlike GONE, keeps its layout space.
        Role currentRole = RoomManager.getInstance().getCurrentRole();
        if ((currentRole instanceof Owner) || currentRole.isManager()) {
            if (RoomManager.getInstance().iSSelfOnMic(homeUserInfoBean.getInfo().getAccountId())!=null){
                tv_dc.setVisibility(View.VISIBLE);
            }else {
                tv_dc.setVisibility(View.INVISIBLE);
            }
        } else {
            tv_dc.setVisibility(View.INVISIBLE);
        }
        // Syncs the follow label with the new bean's isFans.
        showAttentionView();
    }

    public void refreshUserInfo(HomeUserInfoBean homeUserInfoBean, long nickTime) {

    }

    /**
     * Label reads "已关注" when isFans is 1 and "关注" for any other value.
     */
    private void showAttentionView() {
        if (homeUserInfoBean.getIsFans() == 1) {
            tvAttention.setText("已关注");
        } else {
            tvAttention.setText("关注");
        }
    }

    @Override
    public void onClick(View view) {

    }
}
