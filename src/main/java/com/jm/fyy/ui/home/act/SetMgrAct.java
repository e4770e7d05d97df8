/*
 * Lets the user manage a room's administrators for the room id passed in by actionStart. The upper
 * list shows the current administrators, each with a remove button. The lower list shows the
 * room's ordinary online members, each with an add button. initNetLink loads both lists through
 * RoomUtil. A removal edits the local administrator list in place, while an addition, or an
 * ADD_MGR event, reloads both lists. The title's right action opens MgrSearchAct for the same
 * room.
 */
package com.jm.fyy.ui.home.act;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jm.api.util.IntentUtil;
import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.utils.LayoutManagerTool;
import com.jm.core.common.widget.adapter.listadapter.BaseRecyclerAdapter;
import com.jm.core.common.widget.adapter.viewholder.ViewHolder;
import com.jm.core.common.widget.scrollview.NoScrollRecyclerView;
import com.jm.fyy.R;
import com.jm.fyy.base.MyTitleBarActivity;
import com.jm.fyy.bean.LoginUserInfoBean;
import com.jm.fyy.bean.MgrInfoBean;
import com.jm.fyy.bean.NoMgrInfoBean;
import com.jm.fyy.config.MessageEvent;
import com.jm.fyy.http.util.RoomUtil;
import com.jm.fyy.utils.GlideUtil;
import com.jm.fyy.utils.xp.XPRefreshLoadUtil;

import java.util.ArrayList;
import java.util.List;

public class SetMgrAct extends MyTitleBarActivity {


    @BindView(R.id.recyclerView_mgr)
    NoScrollRecyclerView recyclerViewMgr;
    @BindView(R.id.recyclerView_home)
    NoScrollRecyclerView recyclerViewHome;
    @BindView(R.id.tv_mgr)
    TextView tvMgr;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.tv_home)
    TextView tvHome;

    private BaseRecyclerAdapter<MgrInfoBean> recyclerAdapterMgr;
    private BaseRecyclerAdapter<NoMgrInfoBean> recyclerAdapterHome;

    /**
     * Backing lists shared with the two adapters; the request callbacks clear and refill them in
     * place so the adapters keep seeing the same list objects.
     */
    private List<MgrInfoBean> arrayListMgr = new ArrayList<>();
    private List<NoMgrInfoBean> arrayListHome = new ArrayList<>();


    private RoomUtil roomUtil;
    private XPRefreshLoadUtil<NoMgrInfoBean> xpRefreshLoadUtil;

    private String roomId;

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);

        // Uses the key actionStart writes; every list, add and remove request below sends this id.
        roomId = bundle.getString("roomId");


    }

    @Override
    protected int layoutResID() {
        return R.layout.activity_set_mgr;
    }

    /**
     * Packs the room id under "roomId", the key initData reads back.
     */
    public static void actionStart(Context context, String roomId){
        Bundle bundle = new Bundle();
        bundle.putString("roomId",roomId);
        IntentUtil.intentToActivity(context, SetMgrAct.class,bundle);
    }

    @Override
    public void initViewAndUtil() {
        // roomUtil must exist before any row's click listener fires, since those listeners call
        // it.
        this.roomUtil = new RoomUtil(getActivity());
        initRecyclerViewMgr();
        initRecyclerViewHome();


    }

    private void initRecyclerViewMgr(){

        new LayoutManagerTool
                .Builder(getActivity(), recyclerViewMgr)
                .build()
                .linearLayoutMgr();

        // Both adapters use the item_mgr_home row; only this one relabels tv_add as "解除" (remove).
        recyclerAdapterMgr = new BaseRecyclerAdapter<MgrInfoBean>(getActivity(), R.layout.item_mgr_home, arrayListMgr) {
            @Override
            public void convert(ViewHolder holder, final MgrInfoBean bean, int position) {

                TextView tvAdd = holder.getView(R.id.tv_add);
                tvAdd.setText("解除");
                // The logged-in account id is compared with the row's id turned into a string, so
                // the current user gets no remove button on their own row.
                if(LoginUserInfoBean.getInstance().getAccountId().equals(bean.getAccountId()+"")){
                    tvAdd.setVisibility(View.GONE);
                }else {
                    // Rows are recycled, so visibility is set in both branches; otherwise a row
                    // reused from the current user's entry would keep its button hidden.
                    tvAdd.setVisibility(View.VISIBLE);
                }
                tvAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        roomUtil.httpAccountRoomDelManager(roomId, bean.getAccountId(), new RequestCallBack() {
                            @Override
                            public void success(Object response) {
                                // On a successful removal, the row is dropped locally with no
                                // refetch. The list size then drives the count label and the
                                // empty-state toggle, e.g. going from one administrator to none
                                // shows tvEmpty and hides the list.
                                arrayListMgr.remove(bean);
                                recyclerAdapterMgr.notifyDataSetChanged();

                                showOrHideEmptyView();

                                tvMgr.setText("管理员("+arrayListMgr.size()+")");
                            }
                        });
                    }
                });

                ImageView ivAvatar = holder.getView(R.id.iv_avatar);

                GlideUtil.loadImageAddUrl(getActivity(), bean.getAvatar(), ivAvatar);
                holder.setText(R.id.tv_name,bean.getNick());

                holder.setText(R.id.tv_no,"ID："+bean.getAccountId());

            }
        };


        recyclerViewMgr.setAdapter(recyclerAdapterMgr);
    }

    private void initRecyclerViewHome(){

        new LayoutManagerTool
                .Builder(getActivity(), recyclerViewHome)
                .build()
                .linearLayoutMgr();

        recyclerAdapterHome = new BaseRecyclerAdapter<NoMgrInfoBean>(getActivity(), R.layout.item_mgr_home, arrayListHome) {
            @Override
            public void convert(ViewHolder holder, final NoMgrInfoBean bean, int position) {
                ImageView ivAvatar = holder.getView(R.id.iv_avatar);

                GlideUtil.loadImageAddUrl(getActivity(), bean.getAvatar(), ivAvatar);
                holder.setText(R.id.tv_name,bean.getNick());

                holder.setText(R.id.tv_no,"ID："+bean.getAccountId());

                TextView tvAdd = holder.getView(R.id.tv_add);

                // The add button is hidden for the current user and for members whose role value
                // is 2; the check runs on every bind because rows are recycled.
                if(LoginUserInfoBean.getInstance().getAccountId().equals(bean.getAccountId()+"") || bean.getRole() == 2){
                    tvAdd.setVisibility(View.GONE);
                }else {
                    tvAdd.setVisibility(View.VISIBLE);
                }

                holder.setOnClickListener(R.id.tv_add, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        roomUtil.httpAccountRoomAddManager(roomId, bean.getAccountId(), new RequestCallBack() {
                            @Override
                            public void success(Object response) {
                                // After an addition, both lists are fetched again so the member
                                // and both counts appear in their new state.
                                initNetLink();
                            }
                        });
                    }
                });
            }
        };


        recyclerViewHome.setAdapter(recyclerAdapterHome);
    }

    @Override
    public void initNetLink() {
        requestMgr();
        requestHome();
    }



    private void requestHome(){
        // Asks for page 1 with a size of 1000 in one call, so the lower list shows at most that
        // many members and has no further paging.
        roomUtil.httpRoomPageRoomNormalAccount(roomId, 1, 1000, new RequestCallBack() {
            @Override
            public void success(Object response) {
                List<NoMgrInfoBean> records = (List<NoMgrInfoBean>) response;

                // The header count comes from the fetched records, e.g. 12 records gives
                // "房间在线(12人)".
                tvHome.setText("房间在线("+records.size()+"人)");

                arrayListHome.clear();

                arrayListHome.addAll(records);
                // The adapter is checked for null so a response arriving before
                // initRecyclerViewHome has run only fills the list.
                if(recyclerAdapterHome != null){
                    recyclerAdapterHome.notifyDataSetChanged();
                }
            }
        });
    }

    private void requestMgr(){
        roomUtil.httpAccountRoomListRoomMamager(roomId, new RequestCallBack() {
            @Override
            public void success(Object response) {
                // The callback's response is cast to a list of MgrInfoBean without a check; the
                // header count and the empty view both follow from it.
                List<MgrInfoBean> records = (List<MgrInfoBean>) response;

                arrayListMgr.clear();
                arrayListMgr.addAll(records);
                if(recyclerAdapterMgr != null){
                    recyclerAdapterMgr.notifyDataSetChanged();
                }

                tvMgr.setText("管理员("+records.size()+")");

                showOrHideEmptyView();
            }
        });
    }

    /**
     * With zero administrators, the empty text replaces the list; any other count shows the list
     * and hides the text.
     */
    private void showOrHideEmptyView(){
        if(arrayListMgr.size() == 0){
            tvEmpty.setVisibility(View.VISIBLE);
            recyclerViewMgr.setVisibility(View.GONE);
        }else {
            tvEmpty.setVisibility(View.GONE);
            recyclerViewMgr.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The tv_empty binding requires a click handler, and this one does nothing.
     */
    @OnClick(R.id.tv_empty)
    public void onViewClicked() {
    }

    @Override
    public void onEventCallBack(MessageEvent event) {
        super.onEventCallBack(event);

        // Other screens post ADD_MGR; any other event id is left to the superclass alone.
        if(event.getId() == MessageEvent.ADD_MGR){
            initNetLink();
        }
    }

    @Override
    protected void initTitle() {
        // Shows a back button, the title "设置管理员" and a right-hand "查找" action, whose listener is
        // set next.
        setTitle(true,"设置管理员","查找");

        setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MgrSearchAct.actionStart(getActivity(),roomId);

            }
        });

        setStatusBarBlackFont();
    }
}
