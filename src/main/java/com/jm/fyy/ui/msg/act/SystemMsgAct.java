/*
 * Shows system messages in a paged pull-to-refresh list and deletes them through a server request.
 * initViewAndUtil builds the request helper and then the list. The refresh utility calls back with
 * a page and page size, the response fills the shared list, and the empty view is toggled from the
 * list's size. The title bar's right action confirms deleting everything, and after a successful
 * delete the local list is trimmed to match, with selectId telling one message from all of them.
 */
package com.jm.fyy.ui.msg.act;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.jm.api.util.IntentUtil;
import com.jm.api.util.RequestCallBack;
import com.jm.api.widget.MySpecificDialog;
import com.jm.core.common.tools.utils.LayoutManagerTool;
import com.jm.core.common.widget.adapter.listadapter.BaseRecyclerAdapter;
import com.jm.core.common.widget.adapter.viewholder.ViewHolder;
import com.jm.fyy.R;
import com.jm.fyy.base.MyTitleBarActivity;
import com.jm.fyy.bean.SystemMsgBean;
import com.jm.fyy.http.util.NoticeUtil;
import com.jm.fyy.utils.xp.XPRefreshLoadUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SystemMsgAct extends MyTitleBarActivity {

    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    RelativeLayout rlEmpty;

    /**
     * Id of the message to delete; -1 stands for all messages, and delMsg's success handler then
     * clears the whole list instead of removing one entry.
     */
    private long selectId = -1;
    private BaseRecyclerAdapter<SystemMsgBean> adapter;
    /**
     * Backing list shared by the adapter and the refresh utility; it is changed in place so both
     * keep seeing the same instance.
     */
    private List<SystemMsgBean> list = new ArrayList<>();
    private XPRefreshLoadUtil<SystemMsgBean> xpRefreshLoadUtil;
    private NoticeUtil noticeUtil;

    @Override
    public void initViewAndUtil() {
        // The request helper must exist before initRecyclerView, because the load callback
        // registered there calls it.
        noticeUtil = new NoticeUtil(getActivity());
        initRecyclerView();
    }

    @Override
    public void initNetLink() {

    }

    @Override
    protected void initTitle() {
        setTitle(true, "系统消息", "清空");
        setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reset to -1 so the confirmed delete applies to every message.
                selectId = -1;
                showDelAllDialog();
            }
        });

        setStatusBarBlackFont();
    }

    @Override
    protected int layoutResID() {
        return R.layout.activity_system_msg;
    }

    /**
     * Confirms deleting the message held in selectId; only the right button runs delMsg, and the
     * left one just closes the dialog.
     */
    private void showDelOneDialog() {
        MySpecificDialog.Builder builder = new MySpecificDialog.Builder(getActivity());
        builder.strMessage("确定删除此条系统消息？")
                .strLeft("取消").strRight("确定")
                .myDialogCallBack(new MySpecificDialog.MyDialogCallBack() {
                    @Override
                    public void onLeftBtnFun(Dialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onRightBtnFun(Dialog dialog) {
                        dialog.dismiss();
                        delMsg();
                    }
                }).buildDialog().showDialog();
    }

    private void showDelAllDialog() {
        MySpecificDialog.Builder builder = new MySpecificDialog.Builder(getActivity());
        builder.strMessage("确定删除所有系统消息？")
                .strLeft("取消").strRight("确定")
                .myDialogCallBack(new MySpecificDialog.MyDialogCallBack() {
                    @Override
                    public void onLeftBtnFun(Dialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onRightBtnFun(Dialog dialog) {
                        dialog.dismiss();
                        delMsg();
                    }
                }).buildDialog().showDialog();
    }

    public static void actionStart(Context context) {
        // Opens this screen with an empty Bundle, so it needs no extras.
        Bundle bundle = new Bundle();
        IntentUtil.intentToActivity(context, SystemMsgAct.class, bundle);
    }

    private void initRecyclerView() {
        // The refresh utility drives paging on refreshLayout and calls httpListRecord below with
        // the page to fetch.
        xpRefreshLoadUtil = new XPRefreshLoadUtil<>(getActivity(), refreshLayout);
        new LayoutManagerTool.Builder(getActivity(), recyclerView).canScroll(true).build()
                .linearLayoutMgr();

        adapter = new BaseRecyclerAdapter<SystemMsgBean>(getActivity(), R.layout.item_system_msg, list) {

            @Override
            public void convert(ViewHolder holder, SystemMsgBean systemMsgBean, int position) {
                // Times longer than 16 characters are cut to their first 16, so a value shaped
                // like yyyy-MM-dd HH:mm:ss shows as yyyy-MM-dd HH:mm; empty, null or shorter
                // values are shown unchanged.
                if (!TextUtils.isEmpty(systemMsgBean.getCreateTime()) && systemMsgBean.getCreateTime().length() > 16) {
                    holder.setText(R.id.tv_time, systemMsgBean.getCreateTime().substring(0, 16));
                } else {
                    holder.setText(R.id.tv_time, systemMsgBean.getCreateTime());
                }

                holder.setText(R.id.tv_content, systemMsgBean.getTitle());
            }
        };


        recyclerView.setAdapter(adapter);
        xpRefreshLoadUtil.startRefresh(list, adapter, new XPRefreshLoadUtil.RefreshLoadCallBack() {
            @Override
            public void httpListRecord(int page, int pageSize) {
                noticeUtil.httpNoticePage(page, pageSize, new RequestCallBack() {
                    @Override
                    public void success(Object data) {
                        JSONObject jsonObject = (JSONObject) data;
                        // Hands the response's data object to the utility along with
                        // SystemMsgBean.class, then ends the refresh or load animation and updates
                        // the empty view from the resulting list size.
                        xpRefreshLoadUtil.refreshListData(jsonObject.optJSONObject("data"), SystemMsgBean.class);
                        xpRefreshLoadUtil.stopRefreshLoad();
                        showEmptyView();
                    }

                    @Override
                    public void error(Object error) {
                        super.error(error);
                        // On failure only the animation is stopped; the list and the empty view
                        // keep their previous state.
                        xpRefreshLoadUtil.stopRefreshLoad();
                    }
                });
            }
        });
    }

    private void showEmptyView() {
        // The empty view shows only when the list exists and holds zero messages.
        if (list != null && list.size() == 0) {
            rlEmpty.setVisibility(View.VISIBLE);
        } else {
            rlEmpty.setVisibility(View.GONE);
        }
    }

    private void delMsg() {
        // Sends selectId to the server as is, including -1 for the delete-all case; the local list
        // is changed only after the request succeeds.
        noticeUtil.httpNoticeDelNotice(selectId, new RequestCallBack() {
            @Override
            public void success(Object data) {
                if (selectId != -1) {
                    for (SystemMsgBean m : list) {
                        if (m.getId() == selectId) {
                            // Breaking right after the removal keeps the for-each loop from
                            // advancing its iterator over a list that was just modified, which
                            // would throw ConcurrentModificationException.
                            list.remove(m);
                            break;
                        }
                    }
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    list.clear();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
                showEmptyView();
            }
        });

    }
}
