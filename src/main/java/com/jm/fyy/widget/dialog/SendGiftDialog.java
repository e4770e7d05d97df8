/*
 * Runs a bottom gift-sending dialog for a room, with a paged 2×4 grid of gifts loaded per tab, a
 * row of recipients, a quantity chooser and a send button. Recipients come either from the room's
 * on-mic users through setData or from one locked user through ReshData. Tapping a gift records
 * sendGiftId and Pid, and the quantity popups set sendGiftNum. sendGift passes these, with the tab
 * type onclictype and status, to GiftUtil. Every list load resets the gift id and quantity, and
 * setData and ReshData rely on views and giftUtil created in initDialogView.
 */
package com.jm.fyy.widget.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gcssloop.widget.PagerConfig;
import com.gcssloop.widget.PagerGridLayoutManager;
import com.gcssloop.widget.PagerGridSnapHelper;
import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.base.PixelsTools;
import com.jm.core.common.tools.base.StringUtil;
import com.jm.core.common.tools.click.ClickUtils;
import com.jm.core.common.tools.click.NoDoubleClickListener;
import com.jm.core.common.tools.num.DoubleUtil;
import com.jm.core.common.tools.utils.LayoutManagerTool;
import com.jm.core.common.widget.adapter.listadapter.BaseRecyclerAdapter;
import com.jm.core.common.widget.adapter.viewholder.ViewHolder;
import com.jm.core.common.widget.dialog.MyCustomDialog;
import com.jm.core.common.widget.imageview.CircleImageView;
import com.jm.fyy.R;
import com.jm.fyy.adapter.BaseAdapter;
import com.jm.fyy.adapter.SendLwAdapter;
import com.jm.fyy.bean.CanGiftHomeUserBean;
import com.jm.fyy.bean.GiftBean;
import com.jm.fyy.bean.HomeGiftBean;
import com.jm.fyy.bean.LoginUserInfoBean;
import com.jm.fyy.http.util.GiftUtil;
import com.jm.fyy.rongcloud.model.MicPositionInfo;
import com.jm.fyy.rongcloud.model.RoomMicPositionInfo;
import com.jm.fyy.rongcloud.task.RoomManager;
import com.jm.fyy.ui.mine.RechargeAct;
import com.jm.fyy.utils.GlideUtil;
import com.jm.fyy.utils.KeybordUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Dialog whose state is spread across fields shared by the click handlers, the popups and the
 * network callbacks. Any of these may change the selected gift, quantity or recipients, so a
 * change to one path should be checked against the others.
 */
@SuppressLint("NonConstantResourceId")
public class SendGiftDialog extends BaseCustomDialog {

    @BindView(R.id.sendphoto)
    CircleImageView sendphoto;
    @BindView(R.id.single_lay)
    LinearLayout single_lay;
    @BindView(R.id.rel_all_mic)
    RelativeLayout relAllMic;
    @BindView(R.id.tv_all_mic)
    TextView tvAllMic;
    @BindView(R.id.recyclerView_select)
    RecyclerView recyclerViewSelect;
    @BindView(R.id.tv_gift_num_send)
    TextView tvGiftNumSend;
    @BindView(R.id.tv_gold)
    TextView tvGold;
    @BindView(R.id.tv_send_gift)
    TextView tv_send_gift;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.lwviewpg)
    RecyclerView lwviewpg;
    @BindView(R.id.lwindex)
    LinearLayout lwindex;
    @BindView(R.id.lwnumchosebtn)
    LinearLayout lwnumchosebtn;
    @BindView(R.id.lwchoseimg)
    ImageView lwchoseimg;
    @BindView(R.id.lwshowlay)
    LinearLayout lwshowlay;
    @BindView(R.id.gift_lay)
    LinearLayout giftlaybtn;
    @BindView(R.id.bag_lay)
    LinearLayout baolaybtn;
    @BindView(R.id.laygift_btn)
    TextView laygift_btn;
    @BindView(R.id.laybag_btn)
    TextView laybag_btn;
    @BindView(R.id.gift_v3_lay)
    LinearLayout gift_v3_lay;
    @BindView(R.id.lay_gift_v3_btn)
    TextView lay_gift_v3_btn;
    @BindView(R.id.iv_gift)
    ImageView iv_gift;
    @BindView(R.id.iv_bag)
    ImageView iv_bag;
    @BindView(R.id.iv_gift_v3)
    ImageView iv_gift_v3;
    /**
     * Preset-quantity popup, rebuilt each time it opens. Some close paths set it to null, but the
     * dismiss listener and the outside-touch path leave the reference in place.
     */
    private PopupWindow ChoseNumPop;
    private PopupWindow EditsendNumPop;
    private EditText edt_send_num;
    private BaseRecyclerAdapter<String> recyclerAdapterSelectNumSend;
    private List<String> arrayListSelectNumSend = new ArrayList<>();
    /**
     * -1 means no gift is chosen. fillGiftView sets it back to -1 on every list load, and sendGift
     * refuses to send while it holds -1.
     */
    private long sendGiftId = -1;
    /**
     * Quantity sent to each recipient. It returns to 1 on each list load and after a bag item runs
     * out and the next item is picked.
     */
    private int sendGiftNum = 1;
    private TextView edothernum;
    private BaseRecyclerAdapter<CanGiftHomeUserBean> adapterSelectSend;
    private List<CanGiftHomeUserBean> arrayListSelectSend = new ArrayList<>();
    /**
     * Account ids of the chosen recipients, matched as strings against list entries and joined by
     * StringUtil.arrayToString when sending.
     */
    private List<String> selectGiftAccountId = new ArrayList<>();
    String roomId;

    @SuppressLint("StaticFieldLeak")
    private GiftUtil giftUtil;

    //锁定麦位选中情况下的相关数据
    private MicPositionInfo selectSendGiftUserBean;
    /**
     * 1 after setData (recipients picked from the mic list), 0 after ReshData (one locked user).
     * The value is passed unchanged to httpShopGiftGive.
     */
    private int status;

    private PagerGridLayoutManager mLayoutManager;
    /**
     * Page indicator dots, one per grid page. They are rebuilt in initViewPager and recoloured by
     * the page listener.
     */
    private ImageView[] imageViews;
    private int totalPage;
    /**
     * True while the quantity popup is closed, so the next tap on lwnumchosebtn opens it and flips
     * the arrow icon.
     */
    private boolean chosefalg;
    SendLwAdapter sendLwAdapter;
    /**
     * Set when a bag item runs out and no item moves into its position. sendGift then asks for a
     * gift until one is tapped again.
     */
    private boolean giftisnoselect;
    /**
     * Must match the 2 rows × 4 columns of the PagerGridLayoutManager, since the indicator count
     * is derived from it.
     */
    private int mPageSize = 8;
    /**
     * Tab type: 1 and 2 are the two shop gift lists (types "0" and "1") and 3 is the bag. It is
     * sent with the gift and decides how a successful send updates the view.
     */
    protected int onclictype;
    private TextView tv_true_text;
    private String Pid;
    private RequestCallBack requestCallBack;
    Context context;


    public SendGiftDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int requestLayoutId() {
        return R.layout.dialog_send_gift;
    }

    @Override
    public void initDialogView(View root) {
        // Binds the annotated views before anything below touches them, since every later step
        // dereferences a bound field.
        ButterKnife.bind(this, root);
        giftUtil = new GiftUtil(getActivity());
        // The dialog opens on the first gift tab, matching showGiftView.
        onclictype = 1;
        chosefalg = true;
        // Forces the gift area to the full screen width and 220dp height. This makes one grid page
        // fill the visible area for the horizontal pager.
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT); //创建当前View的LayoutParams对象
        linearParams.width = PixelsTools.getWidthPixels(getActivity());
        linearParams.height = PixelsTools.dip2Px(getActivity(), 220);
        lwshowlay.setLayoutParams(linearParams);
        // Two rows by four columns, eight gifts per page, the same count as mPageSize.
        mLayoutManager = new PagerGridLayoutManager(2, 4,
                PagerGridLayoutManager.HORIZONTAL);
        mLayoutManager.setPageListener(new PagerGridLayoutManager.PageListener() {
            @Override
            public void onPageSizeChanged(int pageSize) {

            }

            @Override
            public void onPageSelect(int pageIndex) {
                // Loops over totalPage entries of imageViews, both built in initViewPager. Before
                // any list has loaded, totalPage is 0, so the loop does nothing.
                for (int i = 0; i < totalPage; i++) {
                    if (pageIndex == i) {
                        imageViews[i].setImageResource(R.drawable.lts_lwkxzlbq);
                    } else {
                        imageViews[i].setImageResource(R.drawable.lts_lwkwxzlbq);
                    }
                }
            }
        });
        sendLwAdapter = new SendLwAdapter(null, getActivity());

        // 设置适配器
        sendLwAdapter.setGiftType(onclictype);
        lwviewpg.setAdapter(sendLwAdapter);
        // A tap stores the gift id and Pid for sendGift and moves the highlight. It also clears
        // giftisnoselect so a previously emptied bag selection no longer blocks sending.
        sendLwAdapter.setItemClickListener(new BaseAdapter.ItemClickListener<HomeGiftBean>() {
            @Override
            public void onItemClick(HomeGiftBean homeGiftBean, int position) {
                if (homeGiftBean != null) {
                    giftisnoselect = false;
                    sendGiftId = homeGiftBean.getId();
                    Pid = homeGiftBean.getpId();
                    sendLwAdapter.setCrupostion(position);
                }
            }
        });

        lwviewpg.setLayoutManager(mLayoutManager);
        PagerGridSnapHelper pageSnapHelper = new PagerGridSnapHelper();
        // Clears any fling listener already set on the RecyclerView before the snap helper
        // attaches its own, so page snapping drives flings.
        lwviewpg.setOnFlingListener(null);
        pageSnapHelper.attachToRecyclerView(lwviewpg);
        PagerConfig.setShowLog(false);

    }

    /**
     * 刷新送礼对象与礼物数据
     */
    public void setData(String roomId) {
        // Multi-recipient mode: the selection is emptied, the locked user is cleared, and the
        // recipient row is rebuilt from the current mic list before the gift list loads.
        this.roomId = roomId;
        if (selectGiftAccountId != null) {
            selectGiftAccountId.clear();
        }
        status = 1;
        selectSendGiftUserBean = null;
        initRecyclerViewSelectSend();
        showGiftView();
    }

    /**
     * Single-recipient mode: the selection is reduced to the given user's account id, and the
     * all-mic row is replaced by that user's avatar and nick. The user must be non-null because
     * its account id is read at once.
     */
    public void ReshData(String roomId, MicPositionInfo selectSendGiftUserBean) {
        this.roomId = roomId;
        if (selectGiftAccountId != null) {
            selectGiftAccountId.clear();
        }
        status = 0;
        this.selectSendGiftUserBean = selectSendGiftUserBean;
        // Adds the id without the string conversion used elsewhere; the selection list holds
        // Strings.
        selectGiftAccountId.add(this.selectSendGiftUserBean.getAccountId());
        relAllMic.setVisibility(View.GONE);
        single_lay.setVisibility(View.VISIBLE);
        GlideUtil.loadHeadUrl(getActivity(), selectSendGiftUserBean.getAvatar(), sendphoto);
        tvName.setText(selectSendGiftUserBean.getNick());
        showGiftView();
    }

    @Override
    public MyCustomDialog.DialogGravity requestDialogGravity() {
        return MyCustomDialog.DialogGravity.CENTER_BOTTOM;
    }

    @Override
    public int requestDialogBgAlpha() {
        return 0x00;
    }

    @Override
    public int requestDialogWidth() {
        return PixelsTools.getWidthPixels(getContext());
    }


    @Override
    public void onClick(View v) {

    }


    @OnClick({R.id.lwnumchosebtn, R.id.bag_lay, R.id.gift_lay, R.id.gift_v3_lay, R.id.tv_all_mic, R.id.tv_recharge, R.id.tv_send_gift})
    public void onViewClicked(View view) {
        // Routes the bound clicks. The three tab cases share the same pattern: clear the highlight
        // and items, recolour the tab labels, show one underline icon, reset the shown quantity,
        // then request that tab's list.
        switch (view.getId()) {
            case R.id.lwnumchosebtn:
                // Toggles between opening the quantity popup and closing it. The arrow icon shows
                // which state applies.
                if (chosefalg) {
                    lwchoseimg.setImageResource(R.drawable.lts_slxzjt_1);
                    chosefalg = false;
                    ChoseNumPop();
                } else {
                    lwchoseimg.setImageResource(R.drawable.lts_slxzjt);
                    chosefalg = true;
                    if (ChoseNumPop != null && ChoseNumPop.isShowing()) {
                        ChoseNumPop.dismiss();
                        ChoseNumPop = null;
                    }
                }
                break;
            case R.id.gift_lay:
                // Clears the old tab's items and highlight at once, so stale gifts are not shown
                // while the request is pending. sendGiftId itself is reset only when fillGiftView
                // runs on the response.
                if (sendLwAdapter != null) {
                    sendLwAdapter.setCrupostion(-1);
                    sendLwAdapter.setItems(null);
                }
                onclictype = 1;
                laygift_btn.setTextColor(getContext().getResources().getColor(R.color.colorFF6F97));
                lay_gift_v3_btn.setTextColor(getContext().getResources().getColor(R.color.white));
                laybag_btn.setTextColor(getContext().getResources().getColor(R.color.white));
                iv_gift.setVisibility(View.VISIBLE);
                iv_gift_v3.setVisibility(View.INVISIBLE);
                iv_bag.setVisibility(View.INVISIBLE);
                tv_send_gift.setText("赠送");
                tvGiftNumSend.setText("1");
                requestGiftV3List("0");
                break;
            case R.id.gift_v3_lay:
                if (sendLwAdapter != null) {
                    sendLwAdapter.setCrupostion(-1);
                    sendLwAdapter.setItems(null);
                }
                onclictype = 2;
                laygift_btn.setTextColor(getContext().getResources().getColor(R.color.white));
                lay_gift_v3_btn.setTextColor(getContext().getResources().getColor(R.color.colorFF6F97));
                laybag_btn.setTextColor(getContext().getResources().getColor(R.color.white));
                iv_gift.setVisibility(View.INVISIBLE);
                iv_gift_v3.setVisibility(View.VISIBLE);
                iv_bag.setVisibility(View.INVISIBLE);
                tv_send_gift.setText("赠送");
                tvGiftNumSend.setText("1");
                requestGiftV3List("1");
                break;
            case R.id.bag_lay:
                if (sendLwAdapter != null) {
                    sendLwAdapter.setCrupostion(-1);
                    sendLwAdapter.setItems(null);
                }
                onclictype = 3;
                laygift_btn.setTextColor(getContext().getResources().getColor(R.color.white));
                lay_gift_v3_btn.setTextColor(getContext().getResources().getColor(R.color.white));
                laybag_btn.setTextColor(getContext().getResources().getColor(R.color.colorFF6F97));
                iv_gift.setVisibility(View.INVISIBLE);
                iv_gift_v3.setVisibility(View.INVISIBLE);
                iv_bag.setVisibility(View.VISIBLE);
                tv_send_gift.setText("赠送");
                tvGiftNumSend.setText("1");
                requestBagGiftList();
                break;
            case R.id.tv_all_mic:
                // Acts as a select-all toggle. If every listed account is already chosen, it keeps
                // only the locked user. Otherwise it selects every listed account plus the locked
                // user. With list {A,B} and selection {A}, one tap gives {A,B}, and the next gives
                // {}. An empty list counts as all selected, so the tap just clears.
                if (haveSelectSeatAll()) {
                    selectGiftAccountId.clear();
                    if (selectSendGiftUserBean != null) {
                        selectGiftAccountId.add("" + selectSendGiftUserBean.getAccountId());
                    }
                } else {
                    selectGiftAccountId.clear();
                    // 添加选中用户
                    for (CanGiftHomeUserBean bean : arrayListSelectSend) {
                        if (!StringUtil.isEmpty(bean.getAccountId())) {
                            selectGiftAccountId.add("" + bean.getAccountId());
                        }
                    }
                    // 添加 点击的单个用户
                    if (selectSendGiftUserBean != null) {
                        selectGiftAccountId.add("" + selectSendGiftUserBean.getAccountId());
                    }
                }
                // Redraws the row so the selection marks follow the rebuilt selection list.
                if (adapterSelectSend != null) {
                    adapterSelectSend.notifyDataSetChanged();
                }
                break;
            case R.id.tv_recharge:
                // Closes the dialog before opening the recharge screen.
                dismiss();
                RechargeAct.actionStart(getActivity());
                break;
            case R.id.tv_send_gift:
                sendGift();
                break;
        }
    }


    /**
     * Builds a 65dp × 230dp popup of preset quantities, anchored at the bottom right with 65dp and
     * 45dp offsets. It is focusable and outside-touchable, so taps outside close it.
     */
    protected void ChoseNumPop() {// 选择数量
        View chosenum_pop = LayoutInflater.from(getActivity()).inflate(R.layout.chosenum_pop, null);
        IninumPopView(chosenum_pop);
        int heightPixels = PixelsTools.dip2Px(getActivity(), 230);
        int widthPixels = PixelsTools.dip2Px(getActivity(), 65);
        ChoseNumPop = new PopupWindow(chosenum_pop, widthPixels, heightPixels);
        ChoseNumPop.setOutsideTouchable(true);
        ChoseNumPop.setTouchable(true);
        ChoseNumPop.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        ChoseNumPop.setBackgroundDrawable(dw);
        // Any dismissal restores the down arrow and chosefalg, keeping the button's next tap in
        // step with the popup actually being closed.
        ChoseNumPop.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                lwchoseimg.setImageResource(R.drawable.lts_slxzjt);
                chosefalg = true;
                ChoseNumPop.dismiss();
            }
        });

        // Outside touches are handled here and consumed (returning true), resetting the arrow and
        // flag and dismissing. Other events go on to the popup.
        ChoseNumPop.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    lwchoseimg.setImageResource(R.drawable.lts_slxzjt);
                    chosefalg = true;
                    ChoseNumPop.dismiss();
                    return true;
                }
                return false;
            }
        });
        ChoseNumPop.showAtLocation(lwnumchosebtn, Gravity.RIGHT | Gravity.BOTTOM, PixelsTools.dip2Px(getActivity(), 65), PixelsTools.dip2Px(getActivity(), 45));
    }

    private void IninumPopView(View rootview) {
        edothernum = (TextView) rootview.findViewById(R.id.edothernum);
        RecyclerView recyclerView_select_num_send = (RecyclerView) rootview.findViewById(R.id.recyclerView_num_select);
        // The custom-quantity entry closes the preset popup, which triggers its dismiss listener,
        // then opens the full-width input popup.
        edothernum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ChoseNumPop != null && ChoseNumPop.isShowing()) {
                    ChoseNumPop.dismiss();
                    ChoseNumPop = null;
                }
                EditsendNumPopView();
            }
        });
        initRecyclerViewSelectNumSend(recyclerView_select_num_send);
    }

    /**
     * Full-width popup at the screen bottom. INPUT_METHOD_NEEDED with SOFT_INPUT_ADJUST_RESIZE
     * lets the soft keyboard sit under it and resize the window instead of covering the input.
     */
    protected void EditsendNumPopView() {// 自定义输入数量
        View editsendgiftnum_pop = LayoutInflater.from(getActivity()).inflate(R.layout.edsendgiftnum_pop, null);
        int heightPixels = LayoutParams.WRAP_CONTENT;
        int widthPixels = LayoutParams.MATCH_PARENT;
        EditsendNumPop = new PopupWindow(editsendgiftnum_pop, widthPixels, heightPixels);
        EditsendNumPop.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        EditsendNumPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        EditsendNumPop.setOutsideTouchable(true);
        EditsendNumPop.setTouchable(true);
        EditsendNumPop.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        EditsendNumPop.setBackgroundDrawable(dw);
        EditsendNumPop.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                EditsendNumPop.dismiss();
                KeybordUtil.hideKeyboard(getActivity());
            }
        });
        // The popup is shown before its touch interceptor and input views are wired.
        // EditsendNumView completes the setup right after.
        EditsendNumPop.showAtLocation(lwnumchosebtn, Gravity.BOTTOM, 0, 0);
        EditsendNumPop.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    EditsendNumPop.dismiss();
                    KeybordUtil.hideKeyboard(getActivity());
                    return true;
                }
                return false;
            }
        });
        EditsendNumView(editsendgiftnum_pop);
    }

    private void EditsendNumView(View editsendgiftnum_pop) {
        edt_send_num = (EditText) editsendgiftnum_pop.findViewById(R.id.edt_send_num);
        edt_send_num.setFocusable(true);
        edt_send_num.setFocusableInTouchMode(true);
        // The field is made focusable and given focus so the keyboard toggled below types into it.
        edt_send_num.requestFocus();

        // After 500 ms the keyboard state is toggled. toggleSoftInput flips the current state
        // rather than forcing it open, so it shows the keyboard only if the keyboard is hidden at
        // that moment.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                InputMethodManager inputManager =
                        (InputMethodManager) getActivity()
                                .getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }

        }, 500);
        tv_true_text = (TextView) editsendgiftnum_pop.findViewById(R.id.tv_true_text);
        tv_true_text.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                KeybordUtil.hideKeyboard(getActivity());
                // Empty input leaves the quantity unchanged. Text that parseInt rejects, such as
                // "12a" or "99999999999" (beyond int range), hits the catch and keeps the previous
                // sendGiftNum and label.
                if (!StringUtil.isEmpty(edt_send_num.getText().toString())) {
                    try {
                        sendGiftNum = Integer.parseInt(edt_send_num.getText().toString());
                        tvGiftNumSend.setText(edt_send_num.getText().toString());
                    } catch (NumberFormatException e) {
                        // 输入无效时保持原数量
                    }
                }
                // Closes the input popup and drops the reference. The dismiss listener also hides
                // the keyboard.
                if (EditsendNumPop != null && EditsendNumPop.isShowing()) {
                    EditsendNumPop.dismiss();
                    EditsendNumPop = null;
                }
            }
        });
    }


    /**
     * 选择数量
     */
    private void initRecyclerViewSelectNumSend(RecyclerView recyclerView_select_num) {
        // The shared list is cleared first because this runs each time the popup opens; without it
        // the presets would pile up.
        arrayListSelectNumSend.clear();
        new LayoutManagerTool.Builder(getActivity(),
                recyclerView_select_num)
                .build()
                .linearLayoutMgr();
        recyclerAdapterSelectNumSend = new BaseRecyclerAdapter<String>(getActivity(), R.layout.chosenum_item, arrayListSelectNumSend) {
            @Override
            public void convert(ViewHolder viewHolder, String string, int i) {
                TextView tvName = viewHolder.getView(R.id.tvnum);
                tvName.setText(string);
                tvName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                // A tap parses the preset label into sendGiftNum (each preset is a plain integer),
                // copies it to the quantity label, and closes the popup.
                viewHolder.setOnRootClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sendGiftNum = Integer.parseInt(string);
                        tvGiftNumSend.setText(tvName.getText().toString());

                        if (ChoseNumPop != null && ChoseNumPop.isShowing()) {
                            ChoseNumPop.dismiss();
                            ChoseNumPop = null;
                        }
                    }
                });
            }
        };
        recyclerView_select_num.setAdapter(recyclerAdapterSelectNumSend);

        // Presets are listed from largest to smallest, with 1 at the end. They are added after the
        // adapter is attached, hence the explicit notify.
        arrayListSelectNumSend.add("3344");
        arrayListSelectNumSend.add("1314");
        arrayListSelectNumSend.add("520");
        arrayListSelectNumSend.add("188");
        arrayListSelectNumSend.add("66");
        arrayListSelectNumSend.add("38");
        arrayListSelectNumSend.add("10");
        arrayListSelectNumSend.add("1");
        recyclerAdapterSelectNumSend.notifyDataSetChanged();
    }

    /**
     * 当前麦上可送礼的用户
     */
    private void initRecyclerViewSelectSend() {
        // Horizontal, scrollable row of mic users who can receive gifts. It is rebuilt on every
        // setData, and refreshSelectData then fills its backing list.
        new LayoutManagerTool.Builder(getActivity(),
                recyclerViewSelect)
                .orientation(RecyclerView.HORIZONTAL)
                .canScroll(true)
                .build()
                .linearLayoutMgr();

        adapterSelectSend = new BaseRecyclerAdapter<CanGiftHomeUserBean>(getActivity(), R.layout.item_select_send, arrayListSelectSend) {
            @Override
            public void convert(ViewHolder viewHolder, final CanGiftHomeUserBean bean, int i) {
                TextView tvNo = viewHolder.getView(R.id.tv_no);
                ImageView imgSelect = viewHolder.getView(R.id.img_select);
                CircleImageView img = viewHolder.getView(R.id.sendphoto);
                tvNo.setText(bean.getNo());

                GlideUtil.loadRImage(getActivity(), bean.getAvatar(), img);

                boolean isSelect = false;
                // An entry counts as selected when its account id equals any string in
                // selectGiftAccountId.
                for (String accountId : selectGiftAccountId) {
                    if (accountId.equals(bean.getAccountId())) {
                        isSelect = true;
                    }
                }
                // An entry without an account id can't be selected on its own; it shows as
                // selected only while every other listed account is selected.
                if (StringUtil.isEmpty(bean.getAccountId())) {
                    if (haveSelectSeatAll()) {
                        isSelect = true;
                    } else {
                        isSelect = false;
                    }
                }

                // Selection picks one of two badge backgrounds, with a separate pair for the entry
                // labelled as owner by refreshSelectData.
                if (isSelect) {
                    imgSelect.setVisibility(View.VISIBLE);
                    if (bean.getNo().equals("房主")) {
                        tvNo.setBackgroundResource(R.drawable.lts_fztxxz);
                    } else {
                        tvNo.setBackgroundResource(R.drawable.lts_mwtxxz);
                    }
                } else {
                    imgSelect.setVisibility(View.GONE);
                    if (bean.getNo().equals("房主")) {
                        tvNo.setBackgroundResource(R.drawable.lts_fztxwxz);
                    } else {
                        tvNo.setBackgroundResource(R.drawable.lts_mwtxwxz);
                    }
                }
                // Tapping toggles that account id in the selection. The whole row is then redrawn
                // because the empty-id entries' state depends on all the others.
                viewHolder.setOnRootClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (selectGiftAccountId.contains(bean.getAccountId() + "")) {
                            selectGiftAccountId.remove(bean.getAccountId() + "");
                        } else {
                            selectGiftAccountId.add(bean.getAccountId() + "");
                        }
                        notifyDataSetChanged();
                    }
                });
            }
        };
        recyclerViewSelect.setAdapter(adapterSelectSend);
        refreshSelectData();
    }

    /**
     * 判断麦上用户是否已全部选中
     */
    private boolean haveSelectSeatAll() {
        // Entries without an account id are skipped. An empty list, or one with only such entries,
        // returns true. With list {A,B}, selection {B,A} returns true and {A} returns false.
        for (CanGiftHomeUserBean bean : arrayListSelectSend) {
            if (StringUtil.isEmpty(bean.getAccountId())) {
                continue;
            }
            boolean isSelect = false;
            for (String accountId : selectGiftAccountId) {
                if (accountId.equals(bean.getAccountId() + "")) {
                    isSelect = true;
                }
            }
            if (!isSelect) {
                return false;
            }
        }
        return true;
    }

    /**
     * 刷新数据
     */
    private void refreshSelectData() {
        // Rebuilds the recipient list in place; the adapter holds the same list object, so it must
        // not be replaced.
        if (arrayListSelectSend != null && arrayListSelectSend.size() > 0) {
            arrayListSelectSend.clear();
        }
        //遍历麦位数据
        List<RoomMicPositionInfo> arrayList = RoomManager.getInstance().getOnMicPositionUserList();
        if (arrayList != null && arrayList.size() > 0) {
            for (int i = 0; i < arrayList.size(); i++) {
                RoomMicPositionInfo bean = arrayList.get(i);
                if (bean == null || StringUtil.isEmpty(bean.getAccountId())) {
                    continue;
                }
                CanGiftHomeUserBean userBean = new CanGiftHomeUserBean();
                userBean.setAccountId(bean.getAccountId());
                userBean.setAvatar(bean.getAvatar());
                userBean.setNick(bean.getNick());
                // Only the entry at index 0 of the room list gets the owner label. If that entry
                // is skipped for an empty id, no entry gets it. Others show position plus one; the
                // addition runs before the string concatenation because evaluation is left to
                // right, so a numeric position 2 gives "3".
                if (i == 0) {
                    userBean.setNo("房主");
                } else {
                    userBean.setNo(bean.getPosition() + 1 + "");
                }
                arrayListSelectSend.add(userBean);
            }
        }
        //用户自己数据过滤
        for (CanGiftHomeUserBean bean : arrayListSelectSend) {
            if (bean.getAccountId().equals(LoginUserInfoBean.getInstance().getAccountId())) {
                arrayListSelectSend.remove(bean);
                break;
            }
        }
        //数据更新刷新列表
        if (adapterSelectSend != null) {
            adapterSelectSend.notifyDataSetChanged();
        }
    }

    private void sendGift() {
        // Returns without sending when ClickUtils.DelayedCustmTime(500) reports true, so quick
        // repeat taps do not start a second request.
        if (ClickUtils.DelayedCustmTime(500)) {
            return;
        }
        // Recipients are checked before the gift, so with neither chosen the recipient prompt is
        // the one shown.
        if (selectGiftAccountId.size() <= 0) {
            showToast("请选择赠送的用户");
        } else if (sendGiftId == -1 || giftisnoselect) {
            showToast("请选择礼物");
        } else {
            giftUtil.httpShopGiftGive(StringUtil.arrayToString(selectGiftAccountId), Pid, onclictype, sendGiftId, sendGiftNum, roomId + "", status, new RequestCallBack() {
                @Override
                public void success(Object object) {
                    // For shop tabs, the new balance comes from the response's data.integral. For
                    // the bag tab, the item count is reduced locally by quantity × recipients:
                    // sending 5 each to 3 users from a stack of 20 leaves 15.
                    if (onclictype == 1 || onclictype == 2) {
                        JSONObject data = (JSONObject) object;
                        tvGold.setText(DoubleUtil.getInstance().toNString(data.optJSONObject("data").optDouble("integral")));
                    } else {
                        if (sendLwAdapter == null) {
                            return;
                        }
                        int number = sendGiftNum * selectGiftAccountId.size();
                        HomeGiftBean bean = sendLwAdapter.getItem(sendLwAdapter.getCrupostion());
                        if (bean == null) {
                            return;
                        }
                        // The count is only updated if the highlighted item is still the gift that
                        // was sent, guarding against the highlight having moved to another item.
                        if (bean.getId() == sendGiftId) {
                            bean.setNum(bean.getNum() - number);
                            sendLwAdapter.updateItem(sendLwAdapter.getCrupostion(), bean);
                            sendLwAdapter.notifyDataSetChanged();

                            // When the stack is used up the item is removed, and whatever moves
                            // into the same position becomes the selected gift with quantity 1. If
                            // the removed item was last, nothing follows it and giftisnoselect
                            // blocks sending until a new tap.
                            if (bean.getNum() <= 0) {
                                sendLwAdapter.removeItemAt(sendLwAdapter.getCrupostion());
                                if (sendLwAdapter.getCrupostion() < sendLwAdapter.getDataList().size()) {
                                    sendGiftId = ((HomeGiftBean) sendLwAdapter.getDataList().get(sendLwAdapter.getCrupostion())).getId();
                                    Pid = ((HomeGiftBean) sendLwAdapter.getDataList().get(sendLwAdapter.getCrupostion())).getpId();
                                    sendGiftNum = 1;
                                    tvGiftNumSend.setText(sendGiftNum + "");
                                } else {
                                    giftisnoselect = true;
                                }
                            }
                        }
                    }
                }
            });
        }

    }


    /**
     * 设置数据返回的监听
     */
    public void setRequestCallBack(RequestCallBack requestCallBack) {
        this.requestCallBack = requestCallBack;
    }

    /**
     * 加载礼物数据
     */
    private void showGiftView() {
        // Always starts on the first shop tab, list type "0", whatever tab was shown before.
        onclictype = 1;
        requestGiftV3List("0");
    }

    /**
     * 礼物列表
     */
    private void requestGiftList() {
        // Loads the shop gift list and passes the GiftBean to fillGiftView, the same as the other
        // list requests.
        giftUtil.httpShopGiftList(new RequestCallBack() {
            @Override
            public void success(Object object) {
                GiftBean bean = (GiftBean) object;
                fillGiftView(bean);
            }
        });
    }

    /**
     * 礼物v3列表
     */
    private void requestGiftV3List(String type) {
        // The type string selects which shop list loads: "0" for tab 1 and "1" for tab 2.
        giftUtil.httpShopGiftV3List(type, new RequestCallBack() {
            @Override
            public void success(Object object) {
                GiftBean bean = (GiftBean) object;
                fillGiftView(bean);
            }
        });
    }

    /**
     * 背包礼物
     */
    private void requestBagGiftList() {
        giftUtil.httpBagGiftList(new RequestCallBack() {
            @Override
            public void success(Object object) {
                GiftBean bean = (GiftBean) object;
                fillGiftView(bean);
            }
        });
    }

    /**
     * 礼包数据
     */
    private void requestGemList() {
        // Only requests when haveLogin() reports a logged-in user; otherwise the grid keeps its
        // current content.
        if (haveLogin()) {
            giftUtil.httpGemList(new RequestCallBack() {
                @Override
                public void success(Object object) {
                    GiftBean bean = (GiftBean) object;
                    fillGiftView(bean);
                }
            });
        }
    }

    private void fillGiftView(GiftBean bean) {
        // Each load updates the balance and resets the quantity label, sendGiftNum and sendGiftId.
        // A gift must be tapped again before sendGift will send.
        tvGold.setText(DoubleUtil.getInstance().toNString(bean.getIntegral()));

        tvGiftNumSend.setText("1");
        sendGiftNum = 1;
        sendGiftId = -1;
        initViewPager(bean);
    }

    /**
     * 加载礼物列表
     */
    private void initViewPager(GiftBean bean) {
        // A null bean or list leaves the grid and indicators as they were.
        if (bean != null && bean.getList() != null) {
            // The adapter gets the tab type before the items, so items are bound with the current
            // tab's type.
            sendLwAdapter.setGiftType(onclictype);
            sendLwAdapter.setItems(bean.getList());
            lwindex.removeAllViews();

            if (bean.getList() != null && bean.getList().size() > 0) {
                // Pages are rounded up: 17 gifts give ceil(17 / 8.0) = 3 pages, the last holding
                // one gift.
                totalPage = (int) Math.ceil(bean.getList().size() * 1.0 / mPageSize);
                imageViews = new ImageView[totalPage];
                for (int v = 0; v < totalPage; v++) {
                    View ins = LayoutInflater.from(getActivity()).inflate(
                            R.layout.lwindex_img, null);
                    ImageView index = (ImageView) ins.findViewById(R.id.index);
                    imageViews[v] = index;
                    // The first dot starts highlighted because a fresh list shows page 0. Later
                    // pages are recoloured by the page listener.
                    if (v == 0) {
                        // 默认选中第一张图片
                        imageViews[v]
                                .setImageResource(R.drawable.lts_lwkxzlbq);
                    } else {
                        imageViews[v]
                                .setImageResource(R.drawable.lts_lwkwxzlbq);
                    }

                    lwindex.addView(imageViews[v]);
                }
            }
        }
    }

}
