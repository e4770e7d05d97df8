package com.jm.fyy.ui.main.fgm;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.log.LogUtil;
import com.jm.fyy.R;
import com.jm.fyy.bean.FriendBean;
import com.jm.fyy.config.MessageEvent;
import com.jm.fyy.http.util.FansUtil;
import com.jm.fyy.http.util.NoticeUtil;
import com.jm.fyy.ui.msg.act.ContactsAct;
import com.jm.fyy.ui.msg.act.StrangerMsgAct;
import com.jm.fyy.ui.msg.act.SystemMsgAct;

import io.rong.imkit.RongIM;
import io.rong.imkit.manager.IUnReadMessageObserver;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.List;

/*
 * 消息页（新版）：MsgFgm 的四个子页，加 系统消息 / 陌生人消息 两行、联系人、动态
 * */
public class Msg2Fgm extends MsgFgm {
    @BindView(R.id.rl_sys)
    RelativeLayout rlSys;
    @BindView(R.id.tv_sys_Num)
    TextView tvSysNmu;
    @BindView(R.id.rl_strange)
    RelativeLayout rlStrange;
    @BindView(R.id.tv_strange_num)
    TextView tvStrangeNum;
    @BindView(R.id.iv_dongtai)
    ImageView ivDongtai;
    @BindView(R.id.rl_strange_num_bg)
    RelativeLayout rlStrangeNumBg;
    @BindView(R.id.rl_sys_num_bg)
    RelativeLayout rlSysNumBg;
    @BindView(R.id.iv_lianxiren)
    ImageView ivLianXiRen;

    private NoticeUtil noticeUtil;
    private FansUtil fansUtil;

    @Override
    protected int layoutResID() {
        return R.layout.fragment_msg2;
    }

    @Override
    public void initViewAndUtil(View view) {
        super.initViewAndUtil(view);
        noticeUtil = new NoticeUtil(getActivity());
        fansUtil = new FansUtil(getActivity());
        RongIM.getInstance().addUnReadMessageCountChangedObserver(unReadObserver, Conversation.ConversationType.PRIVATE);
    }

    // 收到私信、未读数变化: 刷新陌生人消息数
    private final IUnReadMessageObserver unReadObserver = count -> requestNum();

    @Override
    public void onDestroyView() {
        RongIM.getInstance().removeUnReadMessageCountChangedObserver(unReadObserver);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        requestNum();
    }

    @Override
    public void onEventCallBack(MessageEvent event) {
        super.onEventCallBack(event);
        if (event.getId() == MessageEvent.LOGIN_SUCCESS || event.getId() == MessageEvent.REFRESH_CHAT_MSG) {
            requestNum();
        }
        if (event.getId() == MessageEvent.LOGOUT) {
            showNum(rlSysNumBg, tvSysNmu, 0);
            showNum(rlStrangeNumBg, tvStrangeNum, 0);
        }
    }

    @OnClick({R.id.tv_msg, R.id.tv_friend, R.id.tv_attention, R.id.tv_fan, R.id.iv_setting, R.id.rl_msg_menu, R.id.rl_sys,
            R.id.rl_strange, R.id.iv_dongtai, R.id.iv_lianxiren, R.id.tv_msg_read, R.id.tv_del_friend, R.id.tv_attention_friend})
    @Override
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_sys:
                SystemMsgAct.actionStart(getActivity());
                break;
            case R.id.rl_strange:
                StrangerMsgAct.actionStart(getActivity());
                break;
            case R.id.iv_lianxiren:
                ContactsAct.actionStart(getActivity());
                break;
            case R.id.iv_dongtai:
                showToast("开发中，敬请期待!");
                break;
            default:
                super.onViewClicked(view);
                break;
        }
    }

    // 系统消息、陌生人消息（非好友会话）未读数
    private void requestNum() {
        if (!haveLogin()) {
            return;
        }
        noticeUtil.httpNoticeGetNotRead(new RequestCallBack() {
            @Override
            public void success(Object data) {
                showNum(rlSysNumBg, tvSysNmu, (long) data);
            }
        });
        fansUtil.httpFriendList(new RequestCallBack() {
            @Override
            public void success(Object data) {
                final List<FriendBean> friends = (List<FriendBean>) data;
                RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
                    @Override
                    public void onSuccess(List<Conversation> conversations) {
                        long num = 0;
                        for (Conversation c : conversations) {
                            boolean isFriend = false;
                            for (FriendBean f : friends) {
                                if (c.getTargetId().equals(f.getAccountId())) {
                                    isFriend = true;
                                }
                            }
                            if (!isFriend) {
                                num += c.getUnreadMessageCount();
                            }
                        }
                        showNum(rlStrangeNumBg, tvStrangeNum, num);
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        LogUtil.e(errorCode.getMessage());
                    }
                }, Conversation.ConversationType.PRIVATE);
            }
        });
    }

    private void showNum(RelativeLayout numBg, TextView tvNum, long num) {
        if (numBg == null) {
            return;
        }
        numBg.setVisibility(num > 0 ? View.VISIBLE : View.GONE);
        tvNum.setText(num > 99 ? "99+" : "" + num);
    }
}
