/*
 * A full-screen dialog for the newcomer gift. It has four tabs, one for each of three days and one
 * for a recharge package. setDataView takes the package bean and works out how long ago the user
 * registered. From that it picks the current day and calls selectNewcomerGift, which fills the
 * shared arrayList shown in a three-column grid and sets the claim button's background and text.
 * onViewClicked sends the chosen tab's claim through NewUtil or opens the recharge screen. On
 * success it marks every shown item as claimed, passes them to NewcomerGiftOkDialog, and closes.
 */
package com.jm.fyy.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.base.ColorUtil;
import com.jm.core.common.tools.base.DateUtil;
import com.jm.core.common.tools.base.PixelsTools;
import com.jm.core.common.tools.utils.LayoutManagerTool;
import com.jm.core.common.widget.adapter.listadapter.BaseRecyclerAdapter;
import com.jm.core.common.widget.adapter.viewholder.ViewHolder;
import com.jm.core.common.widget.scrollview.NoScrollRecyclerView;
import com.jm.fyy.R;
import com.jm.fyy.bean.NewPackageBean;
import com.jm.fyy.bean.PackageInfoBean;
import com.jm.fyy.http.util.NewUtil;
import com.jm.fyy.ui.mine.RechargeAct;
import com.jm.fyy.utils.GlideUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class NewcomerGiftDialog extends BaseCustomDialog {
    TextView tvOne;
    TextView tvTwo;
    TextView tvThree;
    TextView tvFirst;
    NoScrollRecyclerView recyclerView;
    TextView tvFunc;
    TextView tvRegister;
    /**
     * The same list instance backs recyclerAdapter, so it is only cleared and refilled, never
     * reassigned.
     */
    private List<PackageInfoBean> arrayList;
    private BaseRecyclerAdapter<PackageInfoBean> recyclerAdapter;
    private NewUtil newUtil;
    private NewPackageBean newPackageBean;
    private NewcomerGiftDescriptionDialog newcomerGiftDescriptionDialog;
    private NewcomerGiftOkDialog newcomerGiftOkDialog;
    /**
     * Index order matters: 0 to 2 are day one to day three and 3 (tvFirst) is the recharge
     * package, matching the cases in selectNewcomerGift and onViewClicked.
     */
    private TextView[] tvSelect;
    /**
     * The tab the user is looking at; it decides which package tv_func claims.
     */
    private int selectIndex = 0;
    /**
     * The latest day (0 to 2) the user has reached since registering; later day tabs cannot be
     * claimed.
     */
    private int nowDay = 0;
    public NewcomerGiftDialog(Context context) {
        super(context);
    }

    @Override
    public int requestLayoutId() {
        return R.layout.dialog_newcomer_gift;
    }

    @Override
    public void initDialogView(View customView) {
        ButterKnife.bind(this, customView);
        newUtil = new NewUtil(getActivity());
        initTextView();
        initRecyclerView();
    }

    private void initRecyclerView() {
        arrayList = new ArrayList<>();
        // A grid of three columns that does not scroll on its own, since the list sits inside the
        // dialog.
        new LayoutManagerTool.Builder(getActivity(), recyclerView).canScroll(false).size(3).build().gridLayoutMgr();
        recyclerAdapter = new BaseRecyclerAdapter<PackageInfoBean>(getActivity(), R.layout.item_newcomer_gift, arrayList) {
            @Override
            public void convert(ViewHolder holder, PackageInfoBean packageInfoBean, int position) {
                holder.setText(R.id.tv_num, "x" + packageInfoBean.getNum());
                holder.setText(R.id.tv_name, packageInfoBean.getName());
                ImageView iv = (ImageView) holder.getView(R.id.iv_pic);
                GlideUtil.loadImageAddUrl(NewcomerGiftDialog.this.getActivity(), packageInfoBean.getImage(), iv);
            }
        };
        recyclerView.setAdapter(recyclerAdapter);
    }


    @Override
    public void onClick(View v) {

    }

    private void initTextView() {
        // The four fields must already be bound by ButterKnife.bind, or setOnClickListener below
        // fails on null.
        tvSelect = new TextView[]{tvOne, tvTwo, tvThree, tvFirst};
        for (int i = 0; i < tvSelect.length; i++) {
            final int finalI = i;
            tvSelect[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectIndex = finalI;
                    changeTextViewStatus(finalI);
                    selectNewcomerGift(finalI);
                }
            });
        }

        // Highlights the first tab before any data arrives; setDataView may move the highlight
        // later.
        changeTextViewStatus(0);
    }

    /**
     * 改变textView的状态
     *
     * @param currentIndex
     */
    private void changeTextViewStatus(int currentIndex) {
        // Only the tab at currentIndex gets the highlighted background and pink text; all others
        // are reset, so just one tab ever looks selected.
        for (int i = 0; i < tvSelect.length; i++) {
            if (i == currentIndex) {
                tvSelect[i].setBackgroundResource(R.drawable.home_b04);
                ColorUtil.setTextColor(tvSelect[i], R.color.colorF76D94);
            } else {
                tvSelect[i].setBackgroundResource(R.drawable.home_b05);
                ColorUtil.setTextColor(tvSelect[i], R.color.white);
            }
        }
    }

    /**
     * Called from the Butter Knife listeners for tv_func, tv_question and iv_close.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                // 关闭新人礼包
                dismiss();
                break;
            case R.id.tv_func:
                // 领取
                if (!haveLoginShowDialog(false)) {
                    dismiss();
                    break;
                }
                //  领取新人礼包
                if (selectIndex == 3) {
                    if (newPackageBean == null) {
                        break;
                    }
                    // The recharge package can be claimed only when its first entry reports
                    // isRecharge 1; otherwise the user is sent to recharge instead.
                    if (!newPackageBean.getRecarge().isEmpty() && newPackageBean.getRecarge().get(0).isRecharge() == 1) {
                        // The recharge package is claimed with 0, while day tabs send selectIndex
                        // + 1, that is 1 to 3.
                        newUtil.httpAcceptNewPackage(0, new RequestCallBack() {
                            @Override
                            public void success(Object t) {
                                // 领取成功
                                for (PackageInfoBean infoBean : arrayList) {
                                    infoBean.setAccept(1);
                                }
                                showNewcomerGiftDialogOk(arrayList);
                                dismiss();
                            }

                            @Override
                            public void error(Object e) {
                                super.error(e);
                                showToast("不可领取");
                            }
                        });
                    } else {
                        // 去充值
                        RechargeAct.actionStart(getActivity());
                        dismiss();
                    }

                    break;
                }
                // A future day cannot be claimed. For example, with nowDay 1, tapping the
                // third-day tab (index 2) makes this button do nothing.
                if (selectIndex > nowDay) {
                    break;
                }
                newUtil.httpAcceptNewPackage(selectIndex + 1, new RequestCallBack() {
                    @Override
                    public void success(Object t) {
                        // 领取成功
                        for (PackageInfoBean infoBean : arrayList) {
                            infoBean.setAccept(1);
                        }
                        showNewcomerGiftDialogOk(arrayList);
                        dismiss();
                    }

                    @Override
                    public void error(Object e) {
                        super.error(e);
                        showToast("不可领取");
                    }
                });

                break;
            case R.id.tv_question:
                // 说明弹窗
                showNewcomerGiftDescriptionDialog();
                break;
        }
    }

    /**
     * 说明弹窗
     */
    private void showNewcomerGiftDescriptionDialog() {
        // Created on first use and reused on later taps.
        if (newcomerGiftDescriptionDialog == null) {
            newcomerGiftDescriptionDialog = new NewcomerGiftDescriptionDialog(getActivity());
        }
        newcomerGiftDescriptionDialog.show();
    }

    /**
     * 领取新人礼包成功的弹窗
     */
    private void showNewcomerGiftDialogOk(List<PackageInfoBean> arrayList) {
        // The success dialog is created once and reused; setData replaces its items each time
        // before show.
        if (newcomerGiftOkDialog == null) {
            newcomerGiftOkDialog = new NewcomerGiftOkDialog(getActivity());
        }
        newcomerGiftOkDialog.setData(arrayList);
        newcomerGiftOkDialog.show();
    }

    /**
     * Only the logged-in path picks a day from the registration time and returns early. The
     * logged-out path and a failed date parse both fall through to showing day one.
     */
    public void setDataView(NewPackageBean newPackageBean) {
        this.newPackageBean = newPackageBean;
        if (haveLogin()) {
            try {
                tvRegister.setText("已注册" + requestTimeBetween(newPackageBean.getCreatTime(), DateUtil.getStrDataSecond(Calendar.getInstance())));
                // 等于24小时的时候就不能再选择第一天了
                long hour = requestTimeBetweenHour(newPackageBean.getCreatTime(), DateUtil.getStrDataSecond(Calendar.getInstance()));
                if (hour < 24) {
                    // 第一天
                    selectIndex = 0;
                    nowDay = 0;
                } else if (hour < 24 * 2) {
                    // 第二天
                    selectIndex = 1;
                    nowDay = 1;
                } else {
                    // 第3天
                    selectIndex = 2;
                    nowDay = 2;
                }
                changeTextViewStatus(selectIndex);
                selectNewcomerGift(selectIndex);
                // Returning here skips the day-one fallback below.
                return;
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            tvRegister.setText("未注册");
        }
        // Shows the first-day list, but selectIndex and the highlighted tab are left as they were.
        selectNewcomerGift(0);
    }

    /**
     * 获取注册的时间
     *
     * @param startTime 开始时间
     * @param endTime   结束时间
     * @return
     * @throws ParseException
     */
    public static String requestTimeBetween(String startTime, String endTime) throws ParseException {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date start = dateFormat.parse(startTime);
        Date end = dateFormat.parse(endTime);
        long between = (end.getTime() - start.getTime()) / 1000; // 除1000是为了转换成秒
        long hour = between / 3600;
        long minute = between % 3600 / 60;
        long second = between % 60;
        StringBuilder stringBuilder = new StringBuilder();
        if (hour >= 0) {
            stringBuilder.append((hour <= 9 ? "0" + hour : hour) + "小时");
        }
        if (minute >= 0) {
            stringBuilder.append((minute <= 9 ? "0" + minute : minute) + "分");
        }
        return stringBuilder.toString();
    }


    /**
     * Parses the same way as requestTimeBetween but returns only the whole hours, truncated toward
     * zero. For example, a gap of 86399 s returns 23.
     */
    public static long requestTimeBetweenHour(String startTime, String endTime) throws ParseException {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date start = dateFormat.parse(startTime);
        Date end = dateFormat.parse(endTime);
        long between = (end.getTime() - start.getTime()) / 1000; // 除1000是为了转换成秒
        long hour = between / 3600;
        long minute = between % 3600 / 60;
        long second = between % 60;
        StringBuilder stringBuilder = new StringBuilder();
        if (hour >= 0) {
            stringBuilder.append((hour <= 9 ? "0" + hour : hour) + "小时");
        }
        if (minute >= 0) {
            stringBuilder.append((minute <= 9 ? "0" + minute : minute) + "分");
        }
        return hour;
    }

    /**
     * 选择页面
     *
     * @param index 选择第几个页面
     */
    private void selectNewcomerGift(int index) {
        // Before setDataView supplies data there is nothing to show, so the list and button stay
        // as they are.
        if (newPackageBean == null) {
            return;
        }
        // Stays true for an index outside 0 to 3, which shows an empty grid with a grey 已领取
        // button.
        boolean isAccept = true; // 默认是已领取状态
        List<PackageInfoBean> list = new ArrayList<>();
        switch (index) {
            case 0:
                isAccept = acceptAndAddList(list, newPackageBean.getDay1());
                break;
            case 1:
                isAccept = acceptAndAddList(list, newPackageBean.getDay2());
                break;
            case 2:
                isAccept = acceptAndAddList(list, newPackageBean.getDay3());
                break;
            case 3:
                isAccept = acceptAndAddList(list, newPackageBean.getRecarge());
                break;
        }
        // Refills the list in place so the adapter, which holds this same list, sees the new
        // items.
        arrayList.clear();
        arrayList.addAll(list);
        if (recyclerAdapter != null) {
            recyclerAdapter.notifyDataSetChanged();
        }

        // 按钮显示的状态
        if (isAccept) {
            // 灰色按钮
            tvFunc.setBackgroundResource(R.drawable.home_b10);
        } else {
            if (index != 3) {
                if (index > nowDay) {
                    // 灰色按钮
                    tvFunc.setBackgroundResource(R.drawable.home_b10);
                } else {
                    // 深色按钮可以点击
                    tvFunc.setBackgroundResource(R.drawable.home_b09);
                }
            } else {
                // 深色按钮可以点击
                tvFunc.setBackgroundResource(R.drawable.home_b09);
            }
        }
        if (index != 3) {
            if (isAccept) {
                tvFunc.setText("已领取");
            } else {
                tvFunc.setText("领取");
            }
        } else {
            // 充值礼包
            if (!newPackageBean.getRecarge().isEmpty() && newPackageBean.getRecarge().get(0).isRecharge() == 1) {
                if (isAccept) {
                    tvFunc.setText("已领取");
                } else {
                    tvFunc.setText("领取");
                }
            } else {
                tvFunc.setText("充值");
            }
        }
    }

    /**
     * 添加数据
     *
     * @param list
     * @param content
     * @return
     */
    private boolean acceptAndAddList(List<PackageInfoBean> list, List<PackageInfoBean> content) {
        list.addAll(content);
        if (content.size() > 0) {
            return content.get(0).getAccept() != 0;
        }
        return true;
    }

    @Override
    public int requestDialogWidth() {
        // Width and height both take the full screen size, so the dialog covers the whole display.
        return PixelsTools.getWidthPixels(getContext());
    }

    @Override
    public int requestDialogHeight() {
        return PixelsTools.getHeightPixels(getContext());
    }

}
