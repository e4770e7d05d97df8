/*
 * Main screen that shows three fragments in a ViewPager under a custom bottom bar, with the
 * layout's fourth tab slot hidden. select keeps the icon and label highlight and the pager page in
 * step, whether the change comes from a tap or a swipe. initNetLink connects to IM with the stored
 * token and registers an unread-count observer that drives the message tab's badge; onDestroy
 * removes it. It also requests a newcomer gift and shows a child-password dialog when the
 * "showChild" preference is set.
 */
package com.jm.fyy.ui.main.act;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.log.LogUtil;
import com.jm.fyy.R;
import com.jm.fyy.base.MyTitleBarActivity;
import com.jm.fyy.bean.LoginUserInfoBean;
import com.jm.fyy.bean.NewPackageBean;
import com.jm.fyy.http.util.NewUtil;
import com.jm.fyy.rongcloud.im.IMClient;
import com.jm.fyy.ui.main.fgm.HomeFgm;
import com.jm.fyy.ui.main.fgm.Mine2Fgm;
import com.jm.fyy.ui.main.fgm.Msg2Fgm;
import com.jm.fyy.widget.dialog.NewcomerGiftDialog;
import com.jm.fyy.utils.Pref_Utils;
import com.jm.fyy.widget.dialog.InputChildPswDialog;

import butterknife.BindView;
import butterknife.OnClick;
import io.rong.imkit.RongIM;
import io.rong.imkit.manager.IUnReadMessageObserver;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

/**
 * 主页面: 首页, 消息, 我的
 */
public class MainAct extends MyTitleBarActivity {
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.iv_one)
    ImageView ivOne;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.iv_two)
    ImageView ivTwo;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.iv_three)
    ImageView ivThree;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.iv_four)
    ImageView ivFour;
    @BindView(R.id.tv_four)
    TextView tvFour;
    @BindView(R.id.tv_unread_num_one)
    TextView tvUnreadNumOne;
    @BindView(R.id.tv_unread_num_two)
    TextView tvUnreadNumTwo;
    @BindView(R.id.tv_unread_num_three)
    TextView tvUnreadNumThree;
    @BindView(R.id.tv_unread_num_four)
    TextView tvUnreadNumFour;

    /**
     * Created once with the activity; index i matches tab i, and the adapter hands out these same
     * instances.
     */
    private final Fragment[] fragments = {new HomeFgm(), new Msg2Fgm(), new Mine2Fgm()};
    /**
     * Drives the second tab's badge; a count of 0 hides it. It is a single field so that the
     * instance removed in onDestroy is the one added in initNetLink.
     */
    private final IUnReadMessageObserver unReadMessageObserver = count -> {
        tvUnreadNumTwo.setText(String.valueOf(count));
        tvUnreadNumTwo.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    };

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, MainAct.class);
        // CLEAR_TOP finishes any activities above an existing MainAct in the task, so returning
        // here does not stack a second main screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    protected int layoutResID() {
        return R.layout.activity_main;
    }

    @Override
    protected void initTitle() {
        hideTitleBar();
    }

    @Override
    public void initViewAndUtil() {
        TextView[] labels = {tvOne, tvTwo, tvThree};
        String[] names = {"首页", "消息", "我的"};
        for (int i = 0; i < labels.length; i++) {
            labels[i].setText(names[i]);
        }
        // Only three tabs are used: the fourth container and every badge start hidden, and only
        // the second badge is later updated by the observer.
        findViewById(R.id.ll_four).setVisibility(View.GONE);
        tvUnreadNumOne.setVisibility(View.GONE);
        tvUnreadNumTwo.setVisibility(View.GONE);
        tvUnreadNumThree.setVisibility(View.GONE);
        tvUnreadNumFour.setVisibility(View.GONE);
        // A limit equal to the page count keeps all three fragments alive, so swiping never
        // recreates them.
        viewPager.setOffscreenPageLimit(fragments.length);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }
        });
        // A swipe reaches select as well, so the bar highlight follows the pager.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        // Starts on the home tab.
        select(0);
    }

    @Override
    public void initNetLink() {
        IMClient.getInstance().connect(LoginUserInfoBean.getInstance().getImToken(), new RongIMClient.ConnectCallback() {
            @Override
            public void onTokenIncorrect() {
                LogUtil.e("IM token 错误");
            }

            @Override
            public void onSuccess(String userId) {
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                LogUtil.e("IM 连接失败 " + errorCode);
            }
        });
        // Counts unread messages in private conversations only.
        RongIM.getInstance().addUnReadMessageCountChangedObserver(unReadMessageObserver, Conversation.ConversationType.PRIVATE);
        //新人礼包
        new NewUtil(getActivity()).httpGetNewPackage(new RequestCallBack() {
            @Override
            public void success(Object o) {
                NewcomerGiftDialog dialog = new NewcomerGiftDialog(getActivity());
                dialog.setDataView((NewPackageBean) o);
                dialog.show();
            }
        });
        // Shown each time initNetLink runs while the "showChild" preference is true.
        if (Pref_Utils.getBoolean(getActivity(), "showChild")) {
            new InputChildPswDialog(getActivity()).show();
        }
    }

    @Override
    protected void onDestroy() {
        RongIM.getInstance().removeUnReadMessageCountChangedObserver(unReadMessageObserver);
        super.onDestroy();
    }

    /**
     * Index runs from 0 to 2; the guard skips setCurrentItem when the pager itself triggered the
     * call, which avoids re-selecting the same page.
     */
    private void select(int index) {
        ImageView[] icons = {ivOne, ivTwo, ivThree};
        TextView[] labels = {tvOne, tvTwo, tvThree};
        for (int i = 0; i < icons.length; i++) {
            icons[i].setSelected(i == index);
            labels[i].setSelected(i == index);
        }
        if (viewPager.getCurrentItem() != index) {
            viewPager.setCurrentItem(index);
        }
    }

    @OnClick({R.id.ll_one, R.id.ll_two, R.id.ll_three, R.id.ll_four})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_one:
                select(0);
                break;
            case R.id.ll_two:
                select(1);
                break;
            case R.id.ll_three:
                select(2);
                break;
        }
    }
}
