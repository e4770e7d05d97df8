/*
 * Income detail screen for one room. actionStart puts the room id in a bundle under "roomId", and
 * initData reads it back from that key. initViewAndUtil creates the RoomUtil, sets the week choice
 * to the current week and attaches a linear list whose adapter draws each GiftInfoBean from the
 * shared list. Tapping either week icon switches dayType between 0 and 1 and swaps the two icon
 * images, so only one ever shows as selected.
 */
package com.jm.fyy.ui.mine;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jm.api.util.IntentUtil;
import com.jm.core.common.tools.utils.LayoutManagerTool;
import com.jm.core.common.widget.adapter.listadapter.BaseRecyclerAdapter;
import com.jm.core.common.widget.adapter.viewholder.ViewHolder;
import com.jm.fyy.R;
import com.jm.fyy.base.MyTitleBarActivity;
import com.jm.fyy.bean.GiftInfoBean;
import com.jm.fyy.http.util.RoomUtil;
import com.jm.fyy.utils.GlideUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 水单明细
 */
public class UnionWaterListDetailAct extends MyTitleBarActivity{

  private String roomId;
  private RoomUtil roomUtil;
  /**
   * 0 means the current week and 1 means last week, as set by onViewClicked.
   */
  private int dayType;
  /**
   * Passed to the adapter as its data, so rows come only from this list.
   */
  private List<GiftInfoBean> list = new ArrayList<>();
  private BaseRecyclerAdapter<GiftInfoBean> adapter;

  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;
  @BindView(R.id.iv_current_week)
  ImageView ivCurrentWeek;
  @BindView(R.id.iv_last_week)
  ImageView ivLastWeek;
  @BindView(R.id.tv_sum)
  TextView tvSum;
  @BindView(R.id.tv_gift_sum)
  TextView tvGiftSum;
  @BindView(R.id.tv_bag_sum)
  TextView tvBagSum;

  @Override
  public void initNetLink() {

  }

  @Override
  public void initViewAndUtil() {
    roomUtil = new RoomUtil(getActivity());
    dayType = 0;
    initRecyclerViewUser();
  }

  @Override
  protected void initData(Bundle bundle) {
    super.initData(bundle);
    // The key must match the one actionStart writes, or roomId stays null.
    roomId = bundle.getString("roomId");
  }

  @Override
  protected void initTitle() {
    setTitle(true, "收入详情");
    setStatusBarBlackFont();
  }

  /**
   * Callers pass the room id, which travels in the bundle to initData.
   */
  public static void actionStart(Context context, String roomId) {
    Bundle bundle = new Bundle();
    bundle.putString("roomId", roomId);
    IntentUtil.intentToActivity(context, UnionWaterListDetailAct.class, bundle);
  }

  @Override
  protected int layoutResID() {
    return R.layout.activity_union_water_list_detail;
  }

  @OnClick({R.id.iv_current_week, R.id.iv_last_week})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      // Each branch marks the tapped icon as selected and the other as unselected, keeping the
      // pair in step with dayType.
      case R.id.iv_current_week:
        dayType = 0;
        ivCurrentWeek.setImageResource(R.drawable.fjls_bzxz);
        ivLastWeek.setImageResource(R.drawable.fjls_szwxz);
        break;
      case R.id.iv_last_week:
        dayType = 1;
        ivLastWeek.setImageResource(R.drawable.fjls_szxz);
        ivCurrentWeek.setImageResource(R.drawable.fjls_bzwxz);
        break;
    }
  }

  private void initRecyclerViewUser() {
    // The linear layout manager is set on the recycler view before the adapter is attached.
    new LayoutManagerTool.Builder(getActivity(), recyclerView)
        .canScroll(true)
        .build().linearLayoutMgr();
    adapter = new BaseRecyclerAdapter<GiftInfoBean>(getActivity(), R.layout.item_water_list_details, list) {
      @Override
      public void convert(ViewHolder viewHolder, GiftInfoBean item, int position) {
        ImageView ivGift = (ImageView) viewHolder.getView(R.id.iv_gift);
        GlideUtil.loadHeadUrl(UnionWaterListDetailAct.this.getActivity(), item.getImage(), ivGift);
        // The text joins sender, recipient, gift name and count. For example nick "A", byNick "B",
        // name "Rose" and num 3 give "A赠送B Rosex3".
        viewHolder.setText(R.id.tv_des, item.getNick() + "赠送" + item.getByNick() + " " + item.getName() + "x" + item.getNum());
        viewHolder.setText(R.id.tv_date, item.getCreateTime());
        // Type 0 is shown as a direct gift, and every other value as a backpack gift.
        if (item.getType() == 0) {
          viewHolder.setText(R.id.tv_type, "直送礼物");
        } else {
          viewHolder.setText(R.id.tv_type, "背包礼物");
        }
        // Points are always shown with a leading plus, so 50 becomes "+50".
        viewHolder.setText(R.id.tv_price, "+" + item.getIntegral());
      }
    };
    recyclerView.setAdapter(adapter);
  }
}
