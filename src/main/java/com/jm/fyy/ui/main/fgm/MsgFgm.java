package com.jm.fyy.ui.main.fgm;

import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.base.ColorUtil;
import com.jm.core.common.tools.log.LogUtil;
import com.jm.core.common.tools.viewpager.ViewPagerFgmUtil2;
import com.jm.core.common.widget.viewpager.NoScrollViewPager;
import com.jm.fyy.R;
import com.jm.fyy.base.MyTitleBarFragment;
import com.jm.fyy.config.MessageEvent;
import com.jm.fyy.http.util.NoticeUtil;
import com.jm.fyy.ui.msg.fgm.AttentionFgm;
import com.jm.fyy.ui.msg.fgm.ConversationListFgm;
import com.jm.fyy.ui.msg.fgm.FanFgm;
import com.jm.fyy.ui.msg.fgm.FriendFgm;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.List;

@SuppressWarnings("Convert2Diamond")
public class MsgFgm extends MyTitleBarFragment {
  /**
   * Package-private because the generated binding assigns these fields directly.
   */
  TextView tvMsg, tvFriend, tvAttention, tvFan;
  View viewMsg, viewFriend, viewAttention, viewFan;
  /**
   * The index must equal the pager position, and viewArray must have the same length, because
   * selectIndex walks both arrays together.
   */
  private TextView[] tvArray;
  private View[] viewArray;
  NoScrollViewPager viewPager;
  ImageView ivSetting;
  RelativeLayout rlMsgMenu;
  /**
   * True while friend or attention delete mode is on. The next settings click ends it.
   */
  private boolean isVCancel;
  private ViewPagerFgmUtil2 viewPagerFgmUtil2;
  private NoticeUtil noticeUtil;

  @Override
  protected int layoutResID() {
    return R.layout.fragment_msg;
  }

  @Override
  protected void initTitle() {
    hideTitleBar();
  }

  @Override
  public void initViewAndUtil(View view) {
    noticeUtil = new NoticeUtil(getActivity());
    // false lets the pager scroll. true locks it, and tab clicks are then ignored.
    viewPager.setNoScroll(false);
    initGuide();
    isVCancel = false;

  }

  @Override
  public void initNetLink() {
    // Reads tvArray, so initGuide must already have filled it.
    initViewPager();
    showLayout();
  }

  @Override
  protected void onLazyLoad() {
    super.onLazyLoad();
    LogUtil.e("*************---当前页-- msgpage ----"+
        "isPrepare----" + mIsPrepare + "----"+
        "isVisible---" + mIsVisible);
    if (mIsPrepare && mIsVisible) {
      postEvent(MessageEvent.REFRESH_FGM);
    }
  }

  @Override
  public void onEventCallBack(MessageEvent event) {
    super.onEventCallBack(event);
    if (event.getId() == MessageEvent.LOGIN_SUCCESS) {
      showLayout();
    }
    if (event.getId() == MessageEvent.LOGOUT) {
      showLayout();
    }
    // Forwarded by current page: 1 goes to friends, 2 to attention. Pages 0 and 3 ignore it. The
    // settings button posts this event itself when leaving delete mode.
    if (event.getId() == MessageEvent.DELETE_SELECT_MSG) {
      if (viewPager != null) {
        int curPos = viewPager.getCurrentItem();
        if (curPos == 1) {
          postEvent(MessageEvent.DELETE_SELECT_FRIEND);
        } else if (curPos == 2) {
          postEvent(MessageEvent.DELETE_SELECT_ATTENTION);
        }
      }
    }
  }

  private void setScrollState(boolean b) {
    if (viewPager != null) {
      viewPager.setNoScroll(b);
    }
  }

  private void initViewPager() {
    viewPagerFgmUtil2 = new ViewPagerFgmUtil2(this);
    viewPagerFgmUtil2.init(viewPager,
        new MsgFragmentPagerAdapter(getChildFragmentManager()),
        tvArray, new ViewPagerFgmUtil2.TabBarCallBack() {
          @Override
          public void changeTabBar(int pos) {
            selectIndex(pos);
          }
        });
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Nulled here, which is why the event handler and setScrollState check for null.
    if (viewPager != null) {
      viewPager = null;
    }

  }

  private void initGuide() {
    tvArray = new TextView[]{tvMsg, tvFriend, tvAttention, tvFan};
    viewArray = new View[]{viewMsg, viewFriend, viewAttention, viewFan};

  }

  /**
   * A position outside 0–3 leaves every tab unselected. Without an activity the indicator still
   * changes but the colours do not.
   */
  private void selectIndex(int position) {
    for (int i = 0; i < tvArray.length; i++) {
      if (i == position) {
        if (getActivity() != null) tvArray[i].setTextColor(ColorUtil.getColor(getActivity(), R.color.pw_text_black));
        viewArray[i].setVisibility(View.VISIBLE);
      } else {
        if (getActivity() != null) tvArray[i].setTextColor(ColorUtil.getColor(getActivity(), R.color.color999999));
        viewArray[i].setVisibility(View.GONE);
      }
    }

  }

  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_setting:
        if (isVCancel) {
          isVCancel = false;
          ivSetting.setImageResource(R.drawable.xx_gltb);
          postEvent(MessageEvent.DELETE_SELECT_MSG);
          postEvent(MessageEvent.CANCEL_DELETE_FRIEND);
        } else if (rlMsgMenu.getVisibility() == View.VISIBLE) {
          rlMsgMenu.setVisibility(View.GONE);
        } else {
          rlMsgMenu.setVisibility(View.VISIBLE);
        }
        // Runs for every settings click, so even a plain menu toggle unlocks the pager.
        setScrollState(false);
        break;
      case R.id.rl_msg_menu:
        rlMsgMenu.setVisibility(View.GONE);
        break;
      case R.id.tv_del_friend:
        // Enters delete mode on the friends page: lock the pager, show the cancel icon, then
        // switch to page 1.
        ivSetting.setImageResource(R.drawable.news_a06);
        isVCancel = true;
        setScrollState(true);
        postEvent(MessageEvent.DELETE_FRIEND);
        viewPager.setCurrentItem(1);
        rlMsgMenu.setVisibility(View.GONE);
        break;
      case R.id.tv_attention_friend:
        isVCancel = true;
        setScrollState(true);
        ivSetting.setImageResource(R.drawable.news_a06);
        // Same event as friend deletion; only the target page differs.
        postEvent(MessageEvent.DELETE_FRIEND);
        viewPager.setCurrentItem(2);
        rlMsgMenu.setVisibility(View.GONE);
        break;
      case R.id.tv_msg_read:
        clearMessagesUnReadStatus();
        rlMsgMenu.setVisibility(View.GONE);
        break;
      case R.id.tv_msg:
        // Tabs cannot be switched while delete mode locks the pager.
        if (viewPager.isNoScroll()) {
          return;
        }
        selectIndex(0);
        viewPager.setCurrentItem(0);
        break;
      case R.id.tv_friend:
        if (viewPager.isNoScroll()) {
          return;
        }
        selectIndex(1);
        viewPager.setCurrentItem(1);
        break;
      case R.id.tv_attention:
        if (viewPager.isNoScroll()) {
          return;
        }
        selectIndex(2);
        viewPager.setCurrentItem(2);
        break;
      case R.id.tv_fan:
        if (viewPager.isNoScroll()) {
          return;
        }
        selectIndex(3);
        viewPager.setCurrentItem(3);
        break;
    }
  }

  private void clearMessagesUnReadStatus() {
    // Only PRIVATE conversations are fetched. Each one is cleared separately, and the
    // per-conversation results are ignored.
    RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
      @Override
      public void onSuccess(List<Conversation> conversations) {
        if (conversations != null && conversations.size() > 0) {
          for (Conversation c : conversations) {
            RongIMClient.getInstance().clearMessagesUnreadStatus(c.getConversationType(), c.getTargetId(), new RongIMClient.ResultCallback<Boolean>() {
              @Override
              public void onSuccess(Boolean aBoolean) {

              }

              @Override
              public void onError(RongIMClient.ErrorCode errorCode) {

              }
            });

          }
          // Sent without waiting for the clear calls above. The toast and refresh come 500 ms
          // after this request succeeds, and nothing happens if it fails.
          noticeUtil.httpNoticePage(1L, 100L, new RequestCallBack() {
            @Override
            public void success(Object data) {
              new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                  showToast("已忽略所有信息");
                  postEvent(MessageEvent.REFRESH_CHAT_MSG);
                }
              }, 500);
            }
          });

        } else {
          // A null or empty list shows this toast only; no notice request is made.
          showToast("暂无消息信息");
        }
      }

      @Override
      public void onError(RongIMClient.ErrorCode errorCode) {
        LogUtil.e(errorCode.getMessage());
      }
    }, io.rong.imlib.model.Conversation.ConversationType.PRIVATE);

  }


  private void showLayout() {
    if (haveLogin()) {
      ivSetting.setVisibility(View.VISIBLE);
    } else {
      // INVISIBLE keeps the button's space in the layout when logged out.
      ivSetting.setVisibility(View.INVISIBLE);
    }
  }

  private class MsgFragmentPagerAdapter extends FragmentStatePagerAdapter {

    public MsgFragmentPagerAdapter(FragmentManager fm) {
      super(fm);
    }

    @Override
    public Fragment getItem(int position) {
      // Must match the tab order in tvArray. Any position above 2 yields FanFgm.
      if (position == 0) {
        return new ConversationListFgm();
      } else if (position == 1) {
        return new FriendFgm();
      } else if (position == 2) {
        return new AttentionFgm();
      }
      return new FanFgm();
    }

    @Override
    public int getItemPosition(Object object) {
      return super.getItemPosition(object);
    }

    // Pages are never removed once created
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

    }

    @Override
    public int getCount() {
      // Must equal the tab count in tvArray and viewArray.
      return 4;
    }
  }
}
