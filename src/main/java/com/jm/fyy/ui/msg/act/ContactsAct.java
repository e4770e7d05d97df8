package com.jm.fyy.ui.msg.act;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jm.api.util.IntentUtil;
import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.base.ColorUtil;
import com.jm.core.common.tools.log.LogUtil;
import com.jm.core.common.tools.viewpager.ViewPagerFgmUtil2;
import com.jm.core.common.widget.viewpager.NoScrollViewPager;
import com.jm.fyy.R;
import com.jm.fyy.base.MyTitleBarActivity;
import com.jm.fyy.config.MessageEvent;
import com.jm.fyy.http.util.NoticeUtil;
import com.jm.fyy.ui.msg.fgm.AttentionFgm;
import com.jm.fyy.ui.msg.fgm.FanFgm;
import com.jm.fyy.ui.msg.fgm.FriendFgm;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.List;

/**
 * Contacts screen with three pages: friends, follows and fans. A delete mode (isVCancel true)
 * locks the pager, so the tabs and swipes cannot leave the page being edited.
 */
public class ContactsAct extends MyTitleBarActivity {

    TextView tvMsg;
    View viewMsg;
    TextView tvFriend;
    View viewFriend;
    TextView tvAttention;
    View viewAttention;
    TextView tvFan;
    View viewFan;
    NoScrollViewPager viewPager;
    ImageView ivSetting;
    RelativeLayout rlMsgMenu;
    ImageView ivBack;

    /**
     * True only while delete mode is on; it decides whether iv_setting leaves delete mode or
     * toggles the menu.
     */
    private boolean isVCancel;

    @Override
    protected int layoutResID() {
        return R.layout.activity_contacts;
    }

    @Override
    protected void initTitle() {
        hideTitleBar();
        setStatusBarBlackFont();
    }

    @Override
    public void initViewAndUtil() {
        noticeUtil = new NoticeUtil(getActivity());
        viewPager.setNoScroll(false);
        // Fills tvArray and viewArray, which initViewPager and selectIndex read; both arrays stay
        // null until this runs.
        initGuide();
        isVCancel = false;
    }

    @Override
    public void initNetLink() {
        initViewPager();
        showLayout();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posted on every resume, so the pages reload whenever the screen comes back to the front.
        postEvent(MessageEvent.REFRESH_FGM);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_friend:
                // While the pager is locked for delete mode, tab taps are ignored as well as
                // swipes.
                if (viewPager.isNoScroll()) {
                    return;
                }
                selectIndex(0);
                viewPager.setCurrentItem(0);
                break;
            case R.id.tv_attention:
                if (viewPager.isNoScroll()) {
                    return;
                }
                selectIndex(1);
                viewPager.setCurrentItem(1);
                break;
            case R.id.tv_fan:
                if (viewPager.isNoScroll()) {
                    return;
                }
                selectIndex(2);
                viewPager.setCurrentItem(2);
                break;
            case R.id.iv_setting:
                // Leaving delete mode restores the icon. DELETE_SELECT_MSG is turned into a
                // per-page event in onEventCallBack.
                if (isVCancel) {
                    isVCancel = false;
                    ivSetting.setImageResource(R.drawable.xx_gltb);
                    postEvent(MessageEvent.DELETE_SELECT_MSG);
                    postEvent(MessageEvent.CANCEL_DELETE_FRIEND);
                } else {
                    if (rlMsgMenu.getVisibility() == View.VISIBLE) {
                        rlMsgMenu.setVisibility(View.GONE);
                    } else {
                        rlMsgMenu.setVisibility(View.VISIBLE);
                    }
                }
                // Runs on both branches, so any tap on iv_setting unlocks the pager.
                setScrollState(false);
                break;
            case R.id.rl_msg_menu:
                rlMsgMenu.setVisibility(View.GONE);
                break;
            case R.id.tv_msg_read:
                clearMessagesUnReadStatus();
                rlMsgMenu.setVisibility(View.GONE);
                break;
            case R.id.iv_back:
                onFinish();
                break;
            // Enters delete mode on the friends page (0); tv_attention_friend does the same for
            // page 1. Both post DELETE_FRIEND.
            case R.id.tv_del_friend:            //删除好友
                ivSetting.setImageResource(R.drawable.news_a06);
                isVCancel = true;
                setScrollState(true);
                postEvent(MessageEvent.DELETE_FRIEND);
                viewPager.setCurrentItem(0);
                rlMsgMenu.setVisibility(View.GONE);
                break;
            case R.id.tv_attention_friend:      //删除关注
                isVCancel = true;
                setScrollState(true);
                ivSetting.setImageResource(R.drawable.news_a06);
                postEvent(MessageEvent.DELETE_FRIEND);
                viewPager.setCurrentItem(1);
                rlMsgMenu.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Created in initViewAndUtil; only clearMessagesUnReadStatus uses it.
     */
    private NoticeUtil noticeUtil;

    /**
     * 将全部的消息标识为已读
     */
    private void clearMessagesUnReadStatus() {
        // Only PRIVATE conversations are cleared. Per-conversation results are ignored, and a
        // failure to fetch the list is only logged.
        RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversationList) {
                if (conversationList != null && conversationList.size() > 0) {
                    for (Conversation conversation : conversationList) {
                        RongIMClient.getInstance().clearMessagesUnreadStatus(conversation.getConversationType(), conversation.getTargetId(), new RongIMClient.ResultCallback<Boolean>() {
                            @Override
                            public void onSuccess(Boolean aBoolean) {

                            }

                            @Override
                            public void onError(RongIMClient.ErrorCode errorCode) {

                            }
                        });
                    }
                    // Not chained to the clear calls above, which may still be running. The toast
                    // and REFRESH_CHAT_MSG are posted 500 ms after this request succeeds, and
                    // nothing is shown if it fails.
                    noticeUtil.httpNoticePage(1L, 100L, new RequestCallBack() {
                        @Override
                        public void success(Object o) {
                            final Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    showToast("已忽略所有信息");
                                    postEvent(MessageEvent.REFRESH_CHAT_MSG);
                                }
                            }, 500);
                        }
                    });
                } else {
                    // A null or empty list ends here, and no request is sent.
                    showToast("暂无消息信息");
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                LogUtil.e(errorCode.getMessage());
            }
        }, Conversation.ConversationType.PRIVATE);
    }

    @Override
    public void onEventCallBack(MessageEvent eventBusCarrier) {
        super.onEventCallBack(eventBusCarrier);
        if (eventBusCarrier.getId() == MessageEvent.LOGIN_SUCCESS) {
            showLayout();
        }
        if (eventBusCarrier.getId() == MessageEvent.LOGOUT) {
            showLayout();
        }
        // Maps the delete to the current page: 0 gives DELETE_SELECT_FRIEND and 1 gives
        // DELETE_SELECT_ATTENTION. Page 2 posts nothing.
        if (eventBusCarrier.getId() == MessageEvent.DELETE_SELECT_MSG) {
            // viewPager is null after onDestroy or unbind, and events can still arrive then.
            if (viewPager != null) {
                int item = viewPager.getCurrentItem();
                if (item == 0) {
                    postEvent(MessageEvent.DELETE_SELECT_FRIEND);
                } else if (item == 1) {
                    postEvent(MessageEvent.DELETE_SELECT_ATTENTION);
                }
            }
        }
    }

    private void setScrollState(boolean isNoScroll) {
        if (viewPager != null) {
            viewPager.setNoScroll(isNoScroll);
        }
    }

    private void initViewPager() {
        viewPagerFgmUtil2 = new ViewPagerFgmUtil2(this);
        viewPagerFgmUtil2.init(viewPager, new MsgFragmentPagerAdapter(getSupportFragmentManager()), tvArray, new ViewPagerFgmUtil2.TabBarCallBack() {
            @Override
            public void changeTabBar(int index) {
                selectIndex(index);
            }
        });
    }

    private class MsgFragmentPagerAdapter extends FragmentStatePagerAdapter {

        public MsgFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Any position other than 0 or 1 yields FanFgm. getCount keeps positions in the range
            // 0..2.
            if (position == 0) {
                return new FriendFgm();
            } else if (position == 1) {
                return new AttentionFgm();
            } else {
                return new FanFgm();
            }
        }

        @Override
        public int getCount() {
            return 3;
        }

        /**
         * The super call is left out, so pages that leave the offscreen range are not removed or
         * saved.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }

        @Override
        public int getItemPosition(Object object) {
            return super.getItemPosition(object);
        }
    }

    private ViewPagerFgmUtil2 viewPagerFgmUtil2;

    private TextView[] tvArray;
    private View[] viewArray;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (viewPager != null) {
            viewPager = null;
        }
    }

    private void initGuide() {
        tvArray = new TextView[]{tvFriend, tvAttention, tvFan};
        viewArray = new View[]{viewFriend, viewAttention, viewFan};
    }

    /**
     * Highlights the tab at index and shows its indicator; all other tabs are greyed and their
     * indicators hidden. An index outside 0..2 greys all three. Without an activity only the
     * colours are skipped.
     */
    private void selectIndex(int index) {
        for (int i = 0; i < tvArray.length; i++) {
            if (i == index) {
                if (getActivity() != null) {
                    tvArray[i].setTextColor(ColorUtil.getColor(getActivity(), R.color.color171717));
                }
                viewArray[i].setVisibility(View.VISIBLE);
            } else {
                if (getActivity() != null) {
                    tvArray[i].setTextColor(ColorUtil.getColor(getActivity(), R.color.colorAFAFAF));
                }
                viewArray[i].setVisibility(View.GONE);
            }
        }
    }

    private void showLayout() {
        if (haveLogin()) {
            ivSetting.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the icon's space in the layout when logged out.
            ivSetting.setVisibility(View.INVISIBLE);
        }
    }

    // 启动方式
    public static void actionStart(Context context) {
        IntentUtil.intentToActivity(context, ContactsAct.class, new Bundle());
    }

}
