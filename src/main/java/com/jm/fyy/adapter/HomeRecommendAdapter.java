/*
 * Builds the home page as a list of sections, each bound into one shared row layout that shows a
 * single panel with its own nested room list. convert binds the row's views and then hands off to
 * showAndHideView. That method gives a section with id 1 the three-column hot grid and the row at
 * lastIndex the bottom list. Other rows get the plain list (type 0) or the two-column recommend
 * grid (type 1). Tapping a room joins it through RoomManager and opens ChartRoomAct once the join
 * succeeds, and "more" taps post a CHANGE_TOPIC event carrying the section id. The recommend and
 * bottom panels also filter and page rooms through RoomUtil, keeping the selected filter and the
 * page counters on the section bean itself, so a rebound row picks up where it left off.
 */
package com.jm.fyy.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.base.ColorUtil;
import com.jm.core.common.tools.base.PixelsTools;
import com.jm.core.common.tools.utils.LayoutManagerTool;
import com.jm.core.common.widget.adapter.listadapter.BaseRecyclerAdapter;
import com.jm.core.common.widget.adapter.viewholder.ViewHolder;
import com.jm.core.common.widget.scrollview.NoScrollRecyclerView;
import com.jm.fyy.R;
import com.jm.fyy.bean.HomeListBean;
import com.jm.fyy.bean.RecommendListBean;
import com.jm.fyy.config.MessageEvent;
import com.jm.fyy.http.util.RoomUtil;
import com.jm.fyy.rongcloud.task.RoomManager;
import com.jm.fyy.ui.home.act.ChartRoomAct;
import com.jm.fyy.utils.GlideUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 平台推荐和最近在播
 *
 */
public class HomeRecommendAdapter extends BaseRecyclerAdapter<RecommendListBean> {

    /**
     * These fields are bound again by ButterKnife on every convert call, so they refer to the
     * views of the row bound most recently, not to one fixed row.
     */
    @BindView(R.id.tv_hot_more)
    TextView tvHotMore;
    @BindView(R.id.recyclerView_hot)
    NoScrollRecyclerView recyclerViewHot;
    @BindView(R.id.ll_hot)
    LinearLayout llHot;
    @BindView(R.id.tv_new_more)
    TextView tvNewMore;
    @BindView(R.id.recyclerView_new)
    NoScrollRecyclerView recyclerViewNew;
    @BindView(R.id.ll_normal)
    LinearLayout llNormal;
    @BindView(R.id.tv_recommend_all)
    TextView tvRecommendAll;
    @BindView(R.id.tv_recommend_man)
    TextView tvRecommendMan;
    @BindView(R.id.tv_recommend_woman)
    TextView tvRecommendWoman;
    @BindView(R.id.tv_recommend_change)
    TextView tvRecommendChange;
    @BindView(R.id.recyclerView_recommend)
    NoScrollRecyclerView recyclerViewRecommend;
    @BindView(R.id.ll_recommend)
    LinearLayout llRecommend;
    @BindView(R.id.iv_more_change)
    ImageView ivMoreChange;
    @BindView(R.id.tv_more_all)
    TextView tvMoreAll;
    @BindView(R.id.tv_more_man)
    TextView tvMoreMan;
    @BindView(R.id.tv_more_woman)
    TextView tvMoreWoman;
    @BindView(R.id.ll_filter)
    LinearLayout llFilter;
    @BindView(R.id.recyclerView_more)
    NoScrollRecyclerView recyclerViewMore;
    @BindView(R.id.rl_more)
    RelativeLayout rlMore;
    @BindView(R.id.ll_last_one)
    LinearLayout llLastOne;
    @BindView(R.id.tv_new_name)
    TextView tvNewName;
    @BindView(R.id.tv_recommend_one)
    TextView tvRecommendOne;
    @BindView(R.id.tv_recommend_two)
    TextView tvRecommendTwo;
    @BindView(R.id.tv_last_name)
    TextView tvLastName;

    /**
     * Adapter position of the final section. showAndHideView compares the bound position against
     * it, and a match selects the bottom panel unless the section's id is 1.
     */
    private long lastIndex;
    /**
     * Issues the filter and page requests for the recommend and bottom panels.
     */
    private RoomUtil roomUtil;

    /**
     * The nested adapters are recreated each time their panel is bound. The bottom panel's
     * callbacks read recyclerAdapterMore when the response arrives, so they reach the adapter from
     * the latest bind.
     */
    private BaseRecyclerAdapter<HomeListBean> recyclerAdapterHot;
    private BaseRecyclerAdapter<HomeListBean> recyclerAdapterNew;
    private BaseRecyclerAdapter<HomeListBean> recyclerAdapterMore;
    private BaseRecyclerAdapter<HomeListBean> recyclerAdapterRecommend;

    /**
     * Each list is replaced by a new ArrayList filled from the section's rooms on every bind.
     * Clearing or refilling it therefore leaves the bean's own rooms list untouched.
     */
    private List<HomeListBean> arrayListHot = new ArrayList<>();
    private List<HomeListBean> arrayListNew = new ArrayList<>();    //最新房间
    private List<HomeListBean> arrayListMore = new ArrayList<>();   //更多
    private List<HomeListBean> arrayListRecommend = new ArrayList<>();   //推荐


    //localData    为数据源     lastIndex   数据源的最后位置
    public HomeRecommendAdapter(Context mContext, List<RecommendListBean> localData, long lastIndex) {
        // Every section inflates item_home_more. The section only decides which of its child
        // panels are visible.
        super(mContext, R.layout.item_home_more, localData);
        this.lastIndex = lastIndex;
        // RoomUtil gets the same context the base adapter holds, which is the value getActivity
        // returns.
        roomUtil = new RoomUtil(getActivity());
    }

    private Context getActivity() {
        return mContext;
    }

    @Override
    public void convert(ViewHolder viewHolder, RecommendListBean item, int position) {
        // Binding has to come before showAndHideView. Until this call the view fields still point
        // at whatever row was bound last.
        ButterKnife.bind(this, viewHolder.getRootView());
        showAndHideView(item, position);
    }

    /*隐藏不同类型下的view*/
    private void showAndHideView(RecommendListBean item, int position) {
        // The id test runs before the position test, so an id-1 section keeps the hot grid even at
        // the last position. Example: with lastIndex 4, a row at position 4 with id 1 still shows
        // the hot grid.
        if (item.getId() == 1) {        //活跃推荐和超赞推荐显示
            llHot.setVisibility(View.VISIBLE);
            llRecommend.setVisibility(View.GONE);
            llNormal.setVisibility(View.GONE);
            llLastOne.setVisibility(View.GONE);
            initRecyclerViewHot(item);
        } else if (position == lastIndex) {
            llHot.setVisibility(View.GONE);
            llLastOne.setVisibility(View.VISIBLE);
            llRecommend.setVisibility(View.GONE);
            llNormal.setVisibility(View.GONE);
            initRecyclerViewMore(item);
        } else {
            // Only types 0 and 1 are handled on this branch. Any other type leaves the row's
            // visibility as it was.
            if (item.getType() == 0) {
                llHot.setVisibility(View.GONE);
                llRecommend.setVisibility(View.GONE);
                llNormal.setVisibility(View.VISIBLE);
                llLastOne.setVisibility(View.GONE);
                initRecyclerViewNew(item);
            } else if (item.getType() == 1) {  //推荐
                llHot.setVisibility(View.GONE);
                llRecommend.setVisibility(View.VISIBLE);
                llNormal.setVisibility(View.GONE);
                llLastOne.setVisibility(View.GONE);
                initRecyclerViewRecommend(item);
            }
        }
    }

    /*更改筛选选项的选中状态*/
    private void changeViewStatus(int type, TextView[] textViews) {
        // Highlights the view whose index equals type and resets all the others. A type outside 0
        // to length-1 resets every view. The array order must match the selectType values used
        // elsewhere: 0 for all, 1 for man, 2 for woman.
        for (int i = 0; i < textViews.length; i++) {
            if (i == type) {
                ColorUtil.setTextColor(textViews[i], R.color.colorFA7299);
                textViews[i].setBackgroundResource(R.drawable.fillet_all_f5f5f5_9);
            } else {
                ColorUtil.setTextColor(textViews[i], R.color.color666666);
                // A resource id of 0 clears the background of views that are not selected.
                textViews[i].setBackgroundResource(0);
            }
        }
    }

    /*超赞推荐*/
    private void initRecyclerViewHot(RecommendListBean item) {
        // Fresh list per bind, so the hot grid shows only this section's rooms.
        arrayListHot = new ArrayList<>();
        arrayListHot.addAll(item.getRooms());
        // Three-column grid with 7dp spacing converted to pixels; the nested list does not scroll.
        new LayoutManagerTool.Builder(getActivity(), recyclerViewHot)
                .space(PixelsTools.dip2Px(mContext, 7)).size(3).canScroll(false).build().gridLayoutMgr();
        recyclerAdapterHot = new BaseRecyclerAdapter<HomeListBean>(getActivity(), R.layout.item_hot, arrayListHot) {
            @Override
            public void convert(ViewHolder viewHolder, HomeListBean item, int position) {
                ImageView ivAvatar = viewHolder.getView(R.id.iv_avatar);
                GlideUtil.loadImageAddUrl(getActivity(), item.getAvatar(), ivAvatar);
                viewHolder.setText(R.id.tv_num, "" + item.getNum());
                viewHolder.setText(R.id.tv_name, item.getName());

                viewHolder.setOnRootClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Joins with an empty second argument. ChartRoomAct opens only from the
                        // success callback, so a failed join opens nothing here.
                        RoomManager.getInstance().joinRoom(item.getRoomId(), "", new RequestCallBack() {
                            @Override
                            public void success(Object object) {
                                ChartRoomAct.actionStart(getActivity(), 2);
                            }
                        });
                    }
                });

            }
        };
        recyclerViewHot.setAdapter(recyclerAdapterHot);

        tvHotMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Posts the section id on the default EventBus so a subscriber can switch to that
                // topic.
                EventBus.getDefault().post(new MessageEvent(MessageEvent.CHANGE_TOPIC,item.getId()));
            }
        });
    }

    /*最近开播*/
    private void initRecyclerViewNew(RecommendListBean recommendListBean) {

        // The header shows the section's own name.
        tvNewName.setText(recommendListBean.getName());

        arrayListNew = new ArrayList<>();
        arrayListNew.addAll(recommendListBean.getRooms());
        // Vertical list with a spacing of 10 passed as given, not converted from dp.
        new LayoutManagerTool.Builder(getActivity(), recyclerViewNew)
                .space(10).canScroll(false).build().linearLayoutMgr();

        recyclerAdapterNew = new BaseRecyclerAdapter<HomeListBean>(getActivity(), R.layout.item_home_list, arrayListNew) {
            @Override
            public void convert(ViewHolder viewHolder, HomeListBean item, int position) {
                ImageView ivAvatar = viewHolder.getView(R.id.iv_avatar);
                GlideUtil.loadImageAddUrl(getActivity(), item.getAvatar(), ivAvatar);
                viewHolder.setText(R.id.tv_name, item.getName());
                viewHolder.setText(R.id.tv_id, "ID：" + item.getNo());
                viewHolder.setText(R.id.tv_num, "" + item.getNum());
                // The room-type label takes the section name rather than a per-room value, so
                // every row in this list shows the same text.
                viewHolder.setText(R.id.iv_roomtype, recommendListBean.getName());

                viewHolder.setOnRootClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        RoomManager.getInstance().joinRoom(item.getRoomId(), "", new RequestCallBack() {
                            @Override
                            public void success(Object object) {
                                ChartRoomAct.actionStart(getActivity(), 2);
                            }
                        });
                    }
                });
            }
        };
        recyclerViewNew.setAdapter(recyclerAdapterNew);

        tvNewMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new MessageEvent(MessageEvent.CHANGE_TOPIC,recommendListBean.getId()));
            }
        });
    }

    /*更多推荐*/
    private void initRecyclerViewMore(final RecommendListBean item) {
        tvLastName.setText(item.getName());

        // Type 0 hides the refresh icon and the filters, and the whole header opens the full
        // topic. Any other type hides that header and relies on the refresh icon instead.
        if (item.getType() == 0) {        //最近在播
            ivMoreChange.setVisibility(View.GONE);
            llFilter.setVisibility(View.GONE);
            rlMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.CHANGE_TOPIC,item.getId()));
                }
            });
        } else {        //首页热门
            rlMore.setVisibility(View.GONE);
            ivMoreChange.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Requests the page after the active filter's counter, four rooms per page,
                    // and sends selectType - 1 as the filter. Example: with selectType 2 and
                    // womanPageNumber 3, it asks for filter 1, page 4.
                    roomUtil.httpAccountRoomPageRecommendRoom(item.getId(), item.getSelectType() - 1, requestPage(item) + 1, 4, new RequestCallBack() {
                        @Override
                        public void success(Object object) {
                            List<HomeListBean> homeListBeans = (List<HomeListBean>) object;
                            // On a null or empty answer the counter stays where it is, so the next
                            // tap asks for the same page again.
                            if (homeListBeans == null || homeListBeans.size() == 0) {
                                Toast.makeText(mContext, "无更多数据", Toast.LENGTH_SHORT).show();
                            } else {
                                // The counter advances only after a non-empty page arrives, so it
                                // tracks the last page actually shown.
                                setPage(item);
                                arrayListMore.clear();
                                arrayListMore.addAll(homeListBeans);
                                // Refills arrayListMore in place and notifies recyclerAdapterMore.
                                // Both fields are read when the response arrives, so the refresh
                                // lands on the current bind's list.
                                if (recyclerAdapterMore != null) {
                                    recyclerAdapterMore.notifyDataSetChanged();
                                }
                            }
                        }
                    });
                }
            });
        }

        // A new list replaces the old one on each bind, and the new adapter below is built over
        // it.
        arrayListMore = new ArrayList<>();
        arrayListMore.addAll(item.getRooms());
        new LayoutManagerTool.Builder(getActivity(), recyclerViewMore)
                .canScroll(false).build().linearLayoutMgr();

        recyclerAdapterMore = new BaseRecyclerAdapter<HomeListBean>(getActivity(), R.layout.item_home_list, arrayListMore) {
            @Override
            public void convert(ViewHolder viewHolder, HomeListBean item, int position) {
                ImageView ivAvatar = viewHolder.getView(R.id.iv_avatar);
                GlideUtil.loadImageAddUrl(getActivity(), item.getAvatar(), ivAvatar);
                viewHolder.setText(R.id.tv_name, item.getName());
                viewHolder.setText(R.id.tv_id, "ID：" + item.getNo());
                viewHolder.setText(R.id.tv_num, "" + item.getNum());
                viewHolder.setOnRootClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        RoomManager.getInstance().joinRoom(item.getRoomId(), "", new RequestCallBack() {
                            @Override
                            public void success(Object object) {
                                ChartRoomAct.actionStart(getActivity(), 2);
                            }
                        });
                    }
                });
            }
        };
        recyclerViewMore.setAdapter(recyclerAdapterMore);

        // Index i of this array is the filter value stored on the bean when that view is tapped.
        TextView[] textViews = new TextView[]{tvMoreAll, tvMoreMan, tvMoreWoman};
        for (int i = 0; i < textViews.length; i++) {
            final int finalI = i;
            textViews[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The filter is stored on the bean before the request. That way requestPage
                    // reads this filter's counter, and a later rebind restores the highlight.
                    item.setSelectType(finalI);
                    changeViewStatus(finalI, textViews);
                    // Reloads the current page of the chosen filter rather than the next one.
                    // Example: switching to all with allPageNumber 2 asks for filter -1, page 2.
                    roomUtil.httpAccountRoomPageRecommendRoom(item.getId(), item.getSelectType() - 1, requestPage(item), 4, new RequestCallBack() {
                        @Override
                        public void success(Object object) {
                            List<HomeListBean> homeListBeans = (List<HomeListBean>) object;
                            arrayListMore.clear();
                            arrayListMore.addAll(homeListBeans);
                            if (recyclerAdapterMore != null) {
                                recyclerAdapterMore.notifyDataSetChanged();
                            }
                        }
                    });
                }
            });
        }
        // Restores the highlight from the bean, since the row may be a recycled view showing
        // another section's choice.
        changeViewStatus(item.getSelectType(), textViews);
    }

    /*平台推荐*/
    private void initRecyclerViewRecommend(final RecommendListBean item) {

        // A name starting with 推荐 is split: that prefix goes in the first view and the rest in the
        // second. replaceFirst removes only the first occurrence, and any other name goes wholly
        // into the second view.
        if (item.getName().startsWith("推荐")) {
            tvRecommendOne.setText("推荐");
            tvRecommendTwo.setText(item.getName().replaceFirst("推荐",""));
        } else {
            tvRecommendOne.setText("");
            tvRecommendTwo.setText(item.getName());
        }

        arrayListRecommend = new ArrayList<>();
        arrayListRecommend.addAll(item.getRooms());
        // Two-column grid with 5dp spacing converted to pixels.
        new LayoutManagerTool.Builder(getActivity(), recyclerViewRecommend)
                .space(PixelsTools.dip2Px(mContext, 5)).size(2).canScroll(false).build().gridLayoutMgr();

        recyclerAdapterRecommend = new BaseRecyclerAdapter<HomeListBean>(getActivity(), R.layout.item_high_quality, arrayListRecommend) {
            @Override
            public void convert(ViewHolder viewHolder, HomeListBean item, int position) {
                ImageView ivAvatar = viewHolder.getView(R.id.iv_avatar);
                GlideUtil.loadImageAddUrl(getActivity(), item.getAvatar(), ivAvatar);
                viewHolder.setText(R.id.tv_name, item.getName());
                viewHolder.setText(R.id.tv_id, "ID：" + item.getNo());
                viewHolder.setText(R.id.tv_hot_num, "" + item.getNum());
                viewHolder.setOnRootClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        RoomManager.getInstance().joinRoom(item.getRoomId(), "", new RequestCallBack() {
                            @Override
                            public void success(Object object) {
                                ChartRoomAct.actionStart(getActivity(), 2);
                            }
                        });
                    }
                });
            }
        };
        recyclerViewRecommend.setAdapter(recyclerAdapterRecommend);
        // Captured in a final local so the click callbacks below keep the adapter created in this
        // bind.
        final BaseRecyclerAdapter<HomeListBean> sectionAdapter = recyclerAdapterRecommend;

        tvRecommendChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same paging rule as the bottom panel: it asks for the active filter's next page,
                // four rooms at a time.
                roomUtil.httpAccountRoomPageRecommendRoom(item.getId(), item.getSelectType() - 1, requestPage(item) + 1, 4, new RequestCallBack() {
                    @Override
                    public void success(Object object) {
                        List<HomeListBean> homeListBeans = (List<HomeListBean>) object;
                        if (homeListBeans == null || homeListBeans.size() == 0) {
                            Toast.makeText(mContext, "无更多数据", Toast.LENGTH_SHORT).show();
                        } else {
                            // Advances the filter's counter only when the page is non-empty, then
                            // swaps the new rooms in via setItems.
                            setPage(item);
                            sectionAdapter.setItems(homeListBeans);
                        }
                    }
                });
            }
        });

        TextView[] textViews = new TextView[]{tvRecommendAll, tvRecommendMan, tvRecommendWoman};
        for (int i = 0; i < textViews.length; i++) {
            final int finalI = i;
            textViews[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    item.setSelectType(finalI);
                    changeViewStatus(finalI, textViews);
                    // Switching filter reloads that filter's current page, so each filter resumes
                    // at its own counter.
                    roomUtil.httpAccountRoomPageRecommendRoom(item.getId(), item.getSelectType() - 1, requestPage(item), 4, new RequestCallBack() {
                        @Override
                        public void success(Object object) {
                            List<HomeListBean> homeListBeans = (List<HomeListBean>) object;
                            sectionAdapter.setItems(homeListBeans);
                        }
                    });
                }
            });
        }
        // Reapplies the stored filter highlight to a possibly recycled row.
        changeViewStatus(item.getSelectType(), textViews);
    }

    /**
     * Returns the page counter of the selected filter. Any selectType outside 0 to 2 falls back to
     * page 1.
     */
    private long requestPage(RecommendListBean item) {
        long currentPage = 1;
        switch (item.getSelectType()) {
            case 0:
                currentPage = item.getAllPageNumber();
                break;
            case 1:
                currentPage = item.getManPageNumber();
                break;
            case 2:
                currentPage = item.getWomanPageNumber();
                break;
        }
        return currentPage;
    }

    /**
     * Adds one to the counter of the selected filter. For a selectType outside 0 to 2 nothing
     * changes, so requestPage keeps returning 1.
     */
    private void setPage(RecommendListBean item) {
        switch (item.getSelectType()) {
            case 0:
                item.setAllPageNumber(item.getAllPageNumber() + 1);
                break;
            case 1:
                item.setManPageNumber(item.getManPageNumber() + 1);
                break;
            case 2:
                item.setWomanPageNumber(item.getWomanPageNumber() + 1);
                break;
        }
    }

}
