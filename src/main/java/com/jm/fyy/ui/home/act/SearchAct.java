/*
 * Implements a search screen with two tabs, users and rooms, plus a search history kept in shared
 * preferences as one delimited string. Typing a keyword and searching reloads the active tab's
 * paged list through its XPRefreshLoadUtil; that util calls back into httpListRecord, which sends
 * the request and fills the shared list behind the adapter. The keyword is read from the edit box
 * at each step, so the request, the name highlighting and the history entry all use its current
 * text. Tapping a result can open a profile or a user card, or join a chat room, after a password
 * check when the room is locked. The history tag list and the result lists share the same area: a
 * search hides history, and clearing the box shows it again.
 */
package com.jm.fyy.ui.home.act;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jm.api.util.IntentUtil;
import com.jm.api.util.RequestCallBack;
import com.jm.api.widget.MySpecificDialog;
import com.jm.core.common.tools.base.ColorUtil;
import com.jm.core.common.tools.base.EditUtil;
import com.jm.core.common.tools.base.SharedPreferencesTool;
import com.jm.core.common.tools.base.StringUtil;
import com.jm.core.common.tools.log.LogUtil;
import com.jm.core.common.tools.utils.LayoutManagerTool;
import com.jm.core.common.widget.adapter.listadapter.BaseRecyclerAdapter;
import com.jm.core.common.widget.adapter.viewholder.ViewHolder;
import com.jm.fyy.R;
import com.jm.fyy.base.MyTitleBarActivity;
import com.jm.fyy.bean.SearchHomeBean;
import com.jm.fyy.bean.SearchUserBean;
import com.jm.fyy.http.util.RoomUtil;
import com.jm.fyy.http.util.UserUtil;
import com.jm.fyy.rongcloud.model.UserCardBean;
import com.jm.fyy.rongcloud.task.RoomManager;
import com.jm.fyy.ui.mine.ZoomAct;
import com.jm.fyy.utils.GlideUtil;
import com.jm.fyy.utils.TextSetColorAndClickUtil;
import com.jm.fyy.utils.xp.XPRefreshLoadUtil;
import com.jm.fyy.widget.ClearEditText;
import com.jm.fyy.widget.dialog.InputHomePswDialog;
import com.jm.fyy.widget.dialog.UserCardOutDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import butterknife.BindView;
import butterknife.OnClick;

public class SearchAct extends MyTitleBarActivity {

    @BindView(R.id.edit_search)
    ClearEditText editSearch;
    @BindView(R.id.rl_empty_history)
    RelativeLayout rlEmptyHistory;
    @BindView(R.id.tv_user)
    TextView tvUser;
    @BindView(R.id.view_user)
    View viewUser;
    @BindView(R.id.tv_home)
    TextView tvHome;
    @BindView(R.id.view_home)
    View viewHome;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.recyclerView_user)
    RecyclerView recyclerViewUser;
    @BindView(R.id.refreshLayout_user)
    SmartRefreshLayout refreshLayoutUser;
    @BindView(R.id.recyclerView_home)
    RecyclerView recyclerViewHome;
    @BindView(R.id.refreshLayout_home)
    SmartRefreshLayout refreshLayoutHome;
    @BindView(R.id.fl_history)
    TagFlowLayout flHistory;
    @BindView(R.id.ll_history)
    LinearLayout llHistory;
    private TagAdapter<String> tagAdapter;
    /**
     * Backs tagAdapter directly, so any change here must be followed by notifyDataChanged; order
     * is newest first, matching the stored string.
     */
    private List<String> labels = new ArrayList<>();
    //0用户，1房间
    private int selectIndex = 0;
    /**
     * Separator between entries in the stored "history" string; none of its characters is special
     * in a regular expression, so String.split matches it literally.
     */
    private String strSplit = "@&%#@%!%@!";
    private SharedPreferencesTool sharedPreferencesTool;
    /**
     * tvTab, viewTab and srlTab are parallel arrays indexed like selectIndex, with user at 0 and
     * room at 1.
     */
    private TextView[] tvTab;
    private View[] viewTab;
    private SmartRefreshLayout[] srlTab;
    private BaseRecyclerAdapter<SearchUserBean> adapterUser;
    private BaseRecyclerAdapter<SearchHomeBean> adapterHome;
    /**
     * listUser and listHome are the lists the adapters render; each XPRefreshLoadUtil fills them,
     * so they must not be swapped for new list objects.
     */
    private List<SearchUserBean> listUser = new ArrayList<>();
    private List<SearchHomeBean> listHome = new ArrayList<>();
    private XPRefreshLoadUtil<SearchUserBean> xpRefreshLoadUtilUser;
    private XPRefreshLoadUtil<SearchHomeBean> xpRefreshLoadUtilHome;
    private UserUtil userUtil;
    private RoomUtil roomUtil;


    /**
     * Order matters: the preferences tool must exist before history is read, and initFlowLayout
     * must run before requestSearchHistory so the tag adapter already wraps labels when it is
     * filled.
     */
    @Override
    public void initViewAndUtil() {
        sharedPreferencesTool=new SharedPreferencesTool(getActivity(),"SearchHistory");
        userUtil=new UserUtil(getActivity());
        roomUtil=new RoomUtil(getActivity());
        initTabLayout();
        initFlowLayout();
        initRecyclerViewUser();
        initRecyclerViewHome();
        initEdit();
        requestSearchHistory();
    }

    /**
     * Rebuilds labels from the stored string, dropping empty pieces; for example a stored value of
     * b, separator, a, separator gives labels [b, a], and a stored empty string gives an empty
     * list.
     */
    private void requestSearchHistory() {
        String strHistory = (String) sharedPreferencesTool.getParam("history", "");
        String[] split = strHistory.split(strSplit);
        labels.clear();
        for (String str:split) {
            if(!TextUtils.isEmpty(str)){
                labels.add(str);
            }
        }
        // labels is mutated in place, so notifying the adapter that already wraps it is enough to
        // redraw the tags.
        if(tagAdapter!=null){
            tagAdapter.notifyDataChanged();
        }

        // Chooses between the empty history placeholder and the tag list; this toggle runs only
        // here, when the screen is set up.
        if (labels != null && labels.size() > 0) {
            rlEmptyHistory.setVisibility(View.GONE);
            flHistory.setVisibility(View.VISIBLE);
        } else {
            rlEmptyHistory.setVisibility(View.VISIBLE);
            flHistory.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        LogUtil.e("11111111111111111111111"+ChartRoomAct.GetActivity());
        // When a chat room activity is still alive and flagged for return, the chat room is
        // brought back over this screen with a slide animation.
        if(ChartRoomAct.GetActivity()!=null && ChartRoomAct.isReturnChartRoom){
            ChartRoomAct.actionChartStart(this);
            overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
        }
    }

    @Override
    public void initNetLink() {

    }

    private void initTabLayout() {
        tvTab = new TextView[]{tvUser, tvHome};
        viewTab = new View[]{viewUser, viewHome};
        srlTab = new SmartRefreshLayout[]{refreshLayoutUser, refreshLayoutHome};

        // Pull-down refresh is turned off on both lists, so they only reload through
        // reloadListData from a search or a tag tap.
        refreshLayoutUser.setEnableRefresh(false);
        refreshLayoutHome.setEnableRefresh(false);

        selectTab(0);
    }

    /**
     * Highlights the tab at index in bold blue with its underline and shows its list; every other
     * tab is greyed with underline and list hidden.
     */
    private void selectTab(int index) {
        for (int i = 0; i < tvTab.length; i++) {
            if (i == index) {
                tvTab[i].getPaint().setFakeBoldText(true);
                ColorUtil.setTextColor(tvTab[i], R.color.color54A1FF);
                viewTab[i].setVisibility(View.VISIBLE);
                srlTab[i].setVisibility(View.VISIBLE);
            } else {
                tvTab[i].getPaint().setFakeBoldText(false);
                ColorUtil.setTextColor(tvTab[i], R.color.color999999);
                viewTab[i].setVisibility(View.GONE);
                srlTab[i].setVisibility(View.GONE);
            }
        }
    }

    private void initFlowLayout() {
        // Builds each history tag as a rounded, padded TextView with right and bottom margins so
        // the tags wrap with spacing in the flow layout.
        tagAdapter = new TagAdapter<String>(labels) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = new TextView(getActivity());
                tv.setBackgroundResource(R.drawable.fd_r50);
                tv.setMinWidth(dip2Px(10));
                tv.setPadding(dip2Px(9),dip2Px(7),dip2Px(9),dip2Px(7));
                LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0,0,dip2Px(9),dip2Px(10));
                tv.setLayoutParams(layoutParams);
                tv.setText(s);
                tv.setTextSize(13);
                ColorUtil.setTextColor(tv, R.color.color54A1FF);

                return tv;
            }
        };

        flHistory.setAdapter(tagAdapter);
        // Tapping a tag puts its text in the box and reloads the active tab; history is not
        // re-saved since the label is already stored. Returning false leaves the tag's own
        // handling to the flow layout.
        flHistory.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                EditUtil.setText(editSearch,labels.get(position));
                 if(selectIndex==0){
                    xpRefreshLoadUtilUser.reloadListData();
                 }else{
                     xpRefreshLoadUtilHome.reloadListData();

                 }
                return false;
            }
        });
    }

    @Override
    protected int layoutResID() {
        return R.layout.activity_search;
    }

    @Override
    protected void initTitle() {
        hideTitleBar();
        setStatusBarBlackFont();
    }

    /**
     * Starts the screen with an empty bundle, since it takes no extras.
     */
    public static void actionStart(Context context) {
        Bundle bundle = new Bundle();
        IntentUtil.intentToActivity(context, SearchAct.class, bundle);
    }

    @OnClick({R.id.ll_back, R.id.tv_search, R.id.tv_user, R.id.tv_home,R.id.iv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_search:
                searchKeyword();
                break;
            // The tab is highlighted and selectIndex updated before searchKeyword, so the search
            // runs against the newly chosen tab.
            case R.id.tv_user:
                selectTab(0);
                selectIndex=0;
                searchKeyword();
                break;
            case R.id.tv_home:
                selectTab(1);
                selectIndex=1;
                searchKeyword();
                break;
            case R.id.iv_delete:
                showDelTipDialog();
                break;
        }
    }

    /**
     * When the edit helper yields null for the box, the method stops before any reload or history
     * save; otherwise only the active tab reloads.
     */
    private void searchKeyword(){
        if(EditUtil.getEditsStringAutoTip(getActivity(),editSearch)==null){
            return;
        }
        switch (selectIndex) {
            case 0:
                xpRefreshLoadUtilUser.reloadListData();
                break;
            case 1:
                xpRefreshLoadUtilHome.reloadListData();
                break;
        }
        saveHistory();
    }

    /**
     * Prepends the keyword to both the stored string and labels, keeping them in the same
     * newest-first order; a keyword already in labels is skipped, so duplicates are never stored.
     */
    private void saveHistory() {
        String strHistory = (String) sharedPreferencesTool.getParam("history", "");
        String editString = EditUtil.getEditString(editSearch);
        if (!labels.contains(editString)) {
            sharedPreferencesTool.setParam("history", editString + strSplit + strHistory);
            labels.add(0, editString);
            if(tagAdapter!=null){
                tagAdapter.notifyDataChanged();
            }
        }
    }

    /**
     * Confirmation dialog: the left button only closes it, while the right one clears the stored
     * history and labels, then refreshes the tags.
     */
    private void showDelTipDialog() {
        new MySpecificDialog.Builder(getActivity()).strMessage("确定删除所有历史搜索记录？").strLeft("取消").strRight("确定").
                myDialogCallBack(new MySpecificDialog.MyDialogCallBack() {
                    @Override
                    public void onLeftBtnFun(Dialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onRightBtnFun(Dialog dialog) {
                        sharedPreferencesTool.setParam("history","");
                        labels.clear();
                        if(tagAdapter!=null){
                            tagAdapter.notifyDataChanged();
                        }
                        dialog.dismiss();
                    }
                }).buildDialog().showDialog();
    }

    private void initRecyclerViewUser() {
        // The util is bound to the user refresh layout; paging state and list filling live inside
        // it, and it asks for data through the callback given to startRefresh.
        xpRefreshLoadUtilUser = new XPRefreshLoadUtil<>(getActivity(), refreshLayoutUser);

        new LayoutManagerTool.Builder(getActivity(), recyclerViewUser).build().linearLayoutMgr();

        adapterUser = new BaseRecyclerAdapter<SearchUserBean>(getActivity(), R.layout.item_search_list, listUser) {
            @Override
            public void convert(ViewHolder h, SearchUserBean bean, int position) {
                ImageView ivAvatar = h.getView(R.id.iv_avatar);
                GlideUtil.loadHeadUrl(getActivity(), bean.getAvatar(), ivAvatar);
                h.setOnClickListener(R.id.iv_avatar, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The avatar tap fetches the user's card details, then shows them in a
                        // UserCardOutDialog.
                        RoomManager.getInstance().GetInfoDetails(bean.getAccId(), "", new RequestCallBack() {
                            @Override
                            public void success(Object data) {
                                // The request is asynchronous, so the screen may have closed by
                                // the time it returns; showing a dialog then is skipped.
                                if(isFinishing()){
                                    return;
                                }
                                UserCardBean cardBean= (UserCardBean) data;
                                UserCardOutDialog userCardDialog=new UserCardOutDialog(getActivity());
                                // The card is given the current room id only when a chat room
                                // activity exists and the room id is non-empty; otherwise it gets
                                // an empty room id.
                                if(ChartRoomAct.GetActivity()!=null && !StringUtil.isEmpty(RoomManager.getInstance().getCurrentRoomId())){
                                    userCardDialog.setData(cardBean,RoomManager.getInstance().getCurrentRoomId());
                                }else{
                                    userCardDialog.setData(cardBean,"");
                                }
                                userCardDialog.show();
                            }

                        });
                    }
                });

                // The join button appears only for users who are in a room, since it joins
                // bean.getCurrentRoomId().
                if(StringUtil.isEmpty(bean.getCurrentRoomId())){
                    h.setVisibility(R.id.tv_fllow,View.GONE);
                }else{
                    h.setVisibility(R.id.tv_fllow,View.VISIBLE);
                }
                // User rows share item_search_list with room rows, so the room-only lock icon and
                // count are hidden here.
                h.setVisibility(R.id.iv_lock,View.GONE);
                h.setVisibility(R.id.tv_num,View.GONE);
                TextView tvId = h.getView(R.id.tv_id);
                tvId.setText("ID: " + bean.getAccId());
                TextView tvName = h.getView(R.id.tv_name);
                String editString = EditUtil.getEditString(editSearch);
                // Colours the first match of the keyword in the nickname; for nickname "abab" and
                // keyword "ab", indexOf gives 0 and the span covers 0 to 2, leaving the second
                // "ab" plain.
                if(bean.getNickname().contains(EditUtil.getEditString(editSearch))){
                    int start = bean.getNickname().indexOf(EditUtil.getEditString(editSearch));
                    TextSetColorAndClickUtil.setColorAndClick(tvName, bean.getNickname(), start,start + editString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, ColorUtil.getColor(getActivity(), R.color.color54A1FF),null);
                }else{
                    tvName.setText(bean.getNickname());
                }
                h.setOnClickListener(R.id.tv_fllow, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // For a locked room the password entered in the dialog is checked with the
                        // server first; only on success is the room joined with that password, or,
                        // if it is already the current room, the chat screen is reopened without
                        // joining.
                        if(bean.getIsEncryption()==1){
                            InputHomePswDialog pswDialog=new InputHomePswDialog(getActivity());
                            pswDialog.setRequestCallBack(new RequestCallBack() {
                                @Override
                                public void success(Object data) {
                                    String psw= (String) data;
                                    roomUtil.httpCheckRoomPsw(bean.getCurrentRoomId(), psw, new RequestCallBack() {
                                        @Override
                                        public void success(Object data) {
                                            if(ChartRoomAct.GetActivity()!=null && !StringUtil.isEmpty(RoomManager.getInstance().getCurrentRoomId())){
                                                if(RoomManager.getInstance().getCurrentRoomId().equals(bean.getCurrentRoomId())){
                                                    ChartRoomAct.actionChartStart(getActivity());
                                                }else{
                                                    RoomManager.getInstance().joinRoom(bean.getCurrentRoomId(), psw, new RequestCallBack() {
                                                        @Override
                                                        public void success(Object data) {
                                                            ChartRoomAct.actionStart(getActivity(), 1);
                                                        }
                                                    });
                                                }
                                            }else{
                                                RoomManager.getInstance().joinRoom(bean.getCurrentRoomId(), psw, new RequestCallBack() {
                                                    @Override
                                                    public void success(Object data) {
                                                        ChartRoomAct.actionStart(getActivity(), 1);
                                                    }
                                                });
                                            }
                                        }
                                    });
                                }
                            });
                            // Applied before show so the password dialog is set up before it
                            // appears.
                            pswDialog.setOutNoCanClose();
                            pswDialog.show();
                        }else{
                            // Unlocked room: a room that is already the current one is reopened
                            // directly; any other room is joined with an empty password and the
                            // chat screen opens once the join succeeds.
                            if(ChartRoomAct.GetActivity()!=null && !StringUtil.isEmpty(RoomManager.getInstance().getCurrentRoomId())){
                                if(RoomManager.getInstance().getCurrentRoomId().equals(bean.getCurrentRoomId())){
                                    ChartRoomAct.actionStart(getActivity(), 1);
                                }else{
                                    RoomManager.getInstance().joinRoom(bean.getCurrentRoomId(), "", new RequestCallBack() {
                                        @Override
                                        public void success(Object data) {
                                            ChartRoomAct.actionStart(getActivity(), 1);
                                        }
                                    });
                                }
                            }else{
                                RoomManager.getInstance().joinRoom(bean.getCurrentRoomId(), "", new RequestCallBack() {
                                    @Override
                                    public void success(Object data) {
                                        ChartRoomAct.actionStart(getActivity(), 1);
                                    }
                                });
                            }
                        }
                    }
                });
                // Tapping anywhere else on the row opens the user's profile screen by account id.
                h.setOnRootClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ZoomAct.actionStart(getActivity(),bean.getAccId());
                    }
                });
            }

        };
        recyclerViewUser.setAdapter(adapterUser);

        // Registers the loader for user results. page and pageSize come from the util, and the
        // keyword is read fresh from the box on each call, so load-more pages use the current
        // text.
        xpRefreshLoadUtilUser.startRefresh(listUser, adapterUser, new XPRefreshLoadUtil.RefreshLoadCallBack() {
            @Override
            public void httpListRecord(int page, int pageSize) {
                String editString = EditUtil.getEditString(editSearch);
                // With an empty box no request is sent.
                if (TextUtils.isEmpty(editString)) {
                    return;
                }
                userUtil.httpAccountExpandPageSearchAccount(editString, page, pageSize, new RequestCallBack() {
                    @Override
                    public void success(Object data) {
                        // The util parses the response's "data" object into SearchUserBean items
                        // and updates listUser and the adapter; stopping the spinner and updating
                        // the empty view follow on success.
                        xpRefreshLoadUtilUser.refreshListData(((JSONObject) data).optJSONObject("data"), SearchUserBean.class);
                        xpRefreshLoadUtilUser.stopRefreshLoad();
                        showEmptyViewUser();
                    }

                    @Override
                    public void error(Object data) {
                        super.error(data);
                        // On failure only the refresh or load animation is stopped, and the list
                        // keeps its previous content.
                        xpRefreshLoadUtilUser.stopRefreshLoad();
                    }
                });
            }
        });
    }

    /**
     * Shows the shared empty placeholder when the user list holds no items, and hides the history
     * panel in both cases so results take its place.
     */
    private void showEmptyViewUser() {
        if (listUser != null && listUser.size() <= 0) {
            rlEmpty.setVisibility(View.VISIBLE);
        } else {
            rlEmpty.setVisibility(View.GONE);
        }
        llHistory.setVisibility(View.GONE);
    }

    private void initRecyclerViewHome() {
        xpRefreshLoadUtilHome = new XPRefreshLoadUtil<>(getActivity(), refreshLayoutHome);

        new LayoutManagerTool.Builder(getActivity(), recyclerViewHome).build().linearLayoutMgr();

        // Room rows reuse the user row layout, showing the count and, when isSign is 1, the lock
        // icon, while hiding the join button.
        adapterHome = new BaseRecyclerAdapter<SearchHomeBean>(getActivity(), R.layout.item_search_list, listHome) {
            @Override
            public void convert(ViewHolder h, SearchHomeBean bean, int position) {
                ImageView ivAvatar = h.getView(R.id.iv_avatar);
                GlideUtil.loadHeadUrl(getActivity(), bean.getAvatar(), ivAvatar);
                h.setVisibility(R.id.tv_num,View.VISIBLE);
                h.setText(R.id.tv_num, bean.getNum() + "");
                h.setVisibility(R.id.tv_fllow,View.GONE);
                if(bean.getIsSign()==1){
                    h.setVisibility(R.id.iv_lock,View.VISIBLE);
                }else{
                    h.setVisibility(R.id.iv_lock,View.GONE);
                }
                TextView tvId = h.getView(R.id.tv_id);
                tvId.setText("ID: " + bean.getRoomId());
                TextView tvName = h.getView(R.id.tv_name);
                String editString = EditUtil.getEditString(editSearch);
                // Same first-match highlighting as the user list, applied to the room name.
                if(bean.getName().contains(EditUtil.getEditString(editSearch))){
                    int start = bean.getName().indexOf(EditUtil.getEditString(editSearch));
                    TextSetColorAndClickUtil.setColorAndClick(tvName, bean.getName(), start,start + editString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, ColorUtil.getColor(getActivity(), R.color.color54A1FF),null);
                }else{
                    tvName.setText(bean.getName());
                }

                // Tapping a room row joins it. isSign 1 means a password is asked for and checked
                // before joining, the same flow as the join button on user rows; an already
                // current room just reopens the chat screen.
                h.setOnRootClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(bean.getIsSign()==1){
                            InputHomePswDialog pswDialog=new InputHomePswDialog(getActivity());
                            pswDialog.setRequestCallBack(new RequestCallBack() {
                                @Override
                                public void success(Object data) {
                                    String psw= (String) data;
                                    roomUtil.httpCheckRoomPsw(bean.getRoomId(), psw, new RequestCallBack() {
                                        @Override
                                        public void success(Object data) {
                                            if(ChartRoomAct.GetActivity()!=null && !StringUtil.isEmpty(RoomManager.getInstance().getCurrentRoomId())){
                                                if(RoomManager.getInstance().getCurrentRoomId().equals(bean.getRoomId())){
                                                    ChartRoomAct.actionStart(getActivity(), 1);
                                                }else{
                                                    RoomManager.getInstance().joinRoom(bean.getRoomId(), psw, new RequestCallBack() {
                                                        @Override
                                                        public void success(Object data) {
                                                            ChartRoomAct.actionStart(getActivity(), 1);
                                                        }
                                                    });
                                                }
                                            }else{
                                                RoomManager.getInstance().joinRoom(bean.getRoomId(), psw, new RequestCallBack() {
                                                    @Override
                                                    public void success(Object data) {
                                                        ChartRoomAct.actionStart(getActivity(), 1);
                                                    }
                                                });
                                            }
                                        }
                                    });
                                }
                            });
                            pswDialog.setOutNoCanClose();
                            pswDialog.show();
                        }else{
                            if(ChartRoomAct.GetActivity()!=null && !StringUtil.isEmpty(RoomManager.getInstance().getCurrentRoomId())){
                                if(RoomManager.getInstance().getCurrentRoomId().equals(bean.getRoomId())){
                                    ChartRoomAct.actionStart(getActivity(), 1);
                                }else{
                                    RoomManager.getInstance().joinRoom(bean.getRoomId(), "", new RequestCallBack() {
                                        @Override
                                        public void success(Object data) {
                                            ChartRoomAct.actionStart(getActivity(), 1);
                                        }
                                    });
                                }
                            }else{
                                RoomManager.getInstance().joinRoom(bean.getRoomId(), "", new RequestCallBack() {
                                    @Override
                                    public void success(Object data) {
                                        ChartRoomAct.actionStart(getActivity(), 1);
                                    }
                                });
                            }
                        }
                    }
                });
            }
        };
        recyclerViewHome.setAdapter(adapterHome);

        // Paged room search loader; like the user one, it sends nothing when the box is empty and
        // reads the keyword again for each page.
        xpRefreshLoadUtilHome.startRefresh(listHome, adapterHome, new XPRefreshLoadUtil.RefreshLoadCallBack() {
            @Override
            public void httpListRecord(int page, int pageSize) {
                String editString = EditUtil.getEditString(editSearch);
                if (TextUtils.isEmpty(editString)) {
                    return;
                }
                roomUtil.httpAccountRoomPageSearchRoom(editString, page, pageSize, new RequestCallBack() {
                    @Override
                    public void success(Object data) {
                        // Parses the "data" object into SearchHomeBean items to fill listHome.
                        xpRefreshLoadUtilHome.refreshListData(((JSONObject) data).optJSONObject("data"), SearchHomeBean.class);
                        xpRefreshLoadUtilHome.stopRefreshLoad();
                        showEmptyViewHome();
                    }

                    @Override
                    public void error(Object data) {
                        super.error(data);
                        xpRefreshLoadUtilHome.stopRefreshLoad();
                    }
                });
            }
        });
    }

    /**
     * Room version of showEmptyViewUser; both drive the same rlEmpty and llHistory views, so the
     * last tab to load decides what they show.
     */
    private void showEmptyViewHome() {
        if (listHome != null && listHome.size() <= 0) {
            rlEmpty.setVisibility(View.VISIBLE);
        } else {
            rlEmpty.setVisibility(View.GONE);
        }
        llHistory.setVisibility(View.GONE);
    }

    private void initEdit() {
        // When the search box becomes empty, results give way to the history panel again and the
        // empty placeholder is hidden; nothing changes when it has text.
        EditUtil.setEditStatusListener(new EditUtil.EditStatusCallBack() {
            @Override
            public void haveNull(EditText filledEdit) {
                rlEmpty.setVisibility(View.GONE);
                llHistory.setVisibility(View.VISIBLE);
            }

            @Override
            public void allFill() {

            }
        }, editSearch);
    }


}
