/*
 * Shows a scrollable list of question entries fetched page by page from the server, and tapping a
 * row opens a detail screen for that entry. initViewAndUtil creates the ProblemUtil request helper
 * and then builds the list. The list, its adapter and XPRefreshLoadUtil all share one backing
 * list. Each page request the refresh helper makes goes through ProblemUtil, and the reply's JSON
 * "data" object is fed back into that same list. The two view fields are assigned by
 * QuestionAct_ViewBinding when ButterKnife.bind runs in onCreate.
 */
package com.jm.fyy.ui.mine;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.jm.api.util.IntentUtil;
import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.utils.LayoutManagerTool;
import com.jm.core.common.widget.adapter.listadapter.BaseRecyclerAdapter;
import com.jm.core.common.widget.adapter.viewholder.ViewHolder;
import com.jm.fyy.R;
import com.jm.fyy.base.MyTitleBarActivity;
import com.jm.fyy.bean.QuestionInfoBean;
import com.jm.fyy.http.util.ProblemUtil;
import com.jm.fyy.utils.xp.XPRefreshLoadUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class QuestionAct extends MyTitleBarActivity {

    /**
     * Assigned from R.id.recyclerView and R.id.refreshLayout by the binding class, and set back to
     * null on unbind.
     */
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;

    /**
     * The adapter and the refresh helper are both given this same instance, so it must be changed
     * in place and never replaced with a new list.
     */
    private List<QuestionInfoBean> list = new ArrayList<>();
    private BaseRecyclerAdapter<QuestionInfoBean> adapter;
    private ProblemUtil problemUtil;
    private XPRefreshLoadUtil<QuestionInfoBean> xpRefreshLoadUtil;

    @Override
    public void initViewAndUtil() {
        problemUtil = new ProblemUtil(getActivity());
        initRecyclerView();
    }

    @Override
    public void initNetLink() {

    }

    @Override
    protected void initTitle() {
        setTitle(true, "常见问题");
        setStatusBarBlackFont();
    }

    /**
     * Starts this screen with an empty Bundle, because it needs no extras.
     */
    public static void actionStart(Context context){
        IntentUtil.intentToActivity(context, QuestionAct.class, new Bundle());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int layoutResID() {
        return R.layout.activity_question;
    }

    private void initRecyclerView() {
        xpRefreshLoadUtil = new XPRefreshLoadUtil<>(getActivity(), refreshLayout);
        new LayoutManagerTool.Builder(getActivity(), recyclerView)
                .canScroll(true).build().linearLayoutMgr();
        // Each row shows the entry's name, and tapping it passes the whole bean to
        // QuestionDetailAct.
        adapter = new BaseRecyclerAdapter<QuestionInfoBean>(getActivity(), R.layout.item_question, list) {
            @Override
            public void convert(ViewHolder holder, final QuestionInfoBean bean, int position) {
                holder.setText(R.id.tv_name, bean.getName());
                holder.setOnRootClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        QuestionDetailAct.actionStart(QuestionAct.this.getActivity(), bean);
                    }
                });
            }
        };
        recyclerView.setAdapter(adapter);
        // The helper invokes this callback with a page number and page size whenever it needs a
        // page. The helper decides how pages are numbered.
        xpRefreshLoadUtil.startRefresh(list, adapter, new XPRefreshLoadUtil.RefreshLoadCallBack() {
            @Override
            public void httpListRecord(int page, int pagesize) {
                problemUtil.requestProblemPage(page, pagesize, new RequestCallBack() {
                    @Override
                    public void success(Object obj) {
                        JSONObject jsonObject = (JSONObject) obj;
                        // optJSONObject yields null when "data" is missing or not an object. The
                        // helper parses the object into QuestionInfoBean items for the shared
                        // list.
                        xpRefreshLoadUtil.refreshListData(jsonObject.optJSONObject("data"), QuestionInfoBean.class);
                        // The loading state is stopped in both the success and the error path, so
                        // the refresh layout does not stay spinning after a reply.
                        xpRefreshLoadUtil.stopRefreshLoad();
                    }

                    @Override
                    public void error(Object obj) {
                        super.error(obj);
                        xpRefreshLoadUtil.stopRefreshLoad();
                    }
                });
            }
        });
    }

}
