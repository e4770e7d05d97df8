/*
 * Lets the user view and change one room's settings. The room id comes in through the launch
 * bundle, and the room details are fetched over the network and copied into the form. The title
 * bar's right button sends the edited values back to the server. Reception and explanation texts
 * are edited on another screen and return as REFRESH_RECEPTION events that overwrite the reception
 * and explain fields, which submitData then sends. A picked or captured photo is scaled, cached
 * and uploaded, and the URL the server returns is kept in roomHotImg for the same update call.
 */
package com.jm.fyy.ui.home.act;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jm.api.util.IntentUtil;
import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.base.ColorUtil;
import com.jm.core.common.tools.base.EditUtil;
import com.jm.core.common.tools.base.FileUtil;
import com.jm.core.common.tools.image.BitmapUtil;
import com.jm.core.common.tools.utils.LayoutManagerTool;
import com.jm.core.common.widget.adapter.listadapter.BaseRecyclerAdapter;
import com.jm.core.common.widget.adapter.viewholder.ViewHolder;
import com.jm.core.common.widget.edittext.MyClearEditText;
import com.jm.core.common.widget.scrollview.NoScrollRecyclerView;
import com.jm.fyy.R;
import com.jm.fyy.base.MyTitleBarActivity;
import com.jm.fyy.config.MessageEvent;
import com.jm.fyy.config.change.DataConfig;
import com.jm.fyy.http.util.RoomUtil;
import com.jm.fyy.http.util.UserUtil;
import com.jm.fyy.rongcloud.model.DetailRoomInfo;
import com.jm.fyy.utils.GlideUtil;
import com.jm.fyy.utils.PhotoUtil;
import com.jm.fyy.widget.dialog.SelectAvatarDialog;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 房间设置 home_setting
 */
public class HomeSettingAct extends MyTitleBarActivity {
    @BindView(R.id.recyclerView)
    NoScrollRecyclerView recyclerView;
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.iv_del)
    ImageView ivDel;
    @BindView(R.id.edit_home_name)
    MyClearEditText editHomeName;
    @BindView(R.id.edit_desc)
    MyClearEditText editDesc;
    @BindView(R.id.edit_psw)
    MyClearEditText editPsw;
    @BindView(R.id.tv_mgr)
    TextView tvMgr;
    @BindView(R.id.view_mgr)
    View viewMgr;
    @BindView(R.id.tv_black)
    TextView tvBlack;
    @BindView(R.id.view_black)
    View viewBlack;
    @BindView(R.id.hot_lay)
    LinearLayout hotLay;
    @BindView(R.id.iv_hot_pic)
    RoundedImageView iv_hot_pic;
    @BindView(R.id.tv_set_hot_img)
    TextView tv_set_hot_img;

    /**
     * Set from the launch bundle in initData, and used to request the room info and to open the
     * blacklist and manager screens.
     */
    private String roomId;
    private RoomUtil roomUtil;
    private PhotoUtil photoUtil;
    private UserUtil userUtil;
    /**
     * -1 means no grid item is selected, and convert highlights only the item whose position
     * equals this value.
     */
    private int selectIndex = -1;
    /**
     * Stays -1 until a mode item is tapped, then holds the number that the grid's click handler
     * maps from the tapped label.
     */
    private int homeMode = -1;
    /**
     * The adapter reads this same list, so any change must be followed by notifyDataSetChanged
     * before it shows.
     */
    private List<String> arrayList = new ArrayList<>();
    private BaseRecyclerAdapter<String> recyclerAdapter;

    /**
     * Null until the info request succeeds, and the click handlers and submitData check it before
     * using it.
     */
    private DetailRoomInfo detailRoomInfo;
    /**
     * Seeded by fillView from the fetched room and replaced by REFRESH_RECEPTION events, and
     * submitData sends both as they stand.
     */
    String reception;
    String explain;
    /**
     * The image URL sent on save. It starts as the fetched image when the hot section is shown,
     * and each successful upload replaces it.
     */
    private String roomHotImg;

    @Override
    protected int layoutResID() {
        return R.layout.activity_home_setting;
    }

    @Override
    protected void initTitle() {
        // The third argument labels the right title-bar button, whose click runs submitData.
        setTitle(true, "房间设置", "保存");
        setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitData();
            }
        });
        setStatusBarBlackFont();
    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        // getString gives null when the key is absent, so a launch that bypasses actionStart
        // leaves roomId null.
        roomId = bundle.getString("roomId");
    }

    /**
     * Builds the bundle that initData reads, so the "roomId" key must match on both sides.
     */
    public static void actionStart(Context context, String roomId) {
        Bundle bundle = new Bundle();
        bundle.putString("roomId", roomId);
        IntentUtil.intentToActivity(context, HomeSettingAct.class, bundle);
    }

    @Override
    public void initViewAndUtil() {
        roomUtil = new RoomUtil(getActivity());
        photoUtil = new PhotoUtil(getActivity());
        userUtil = new UserUtil(getActivity());
    }

    @Override
    public void initNetLink() {
        // The room details are fetched once, and until the reply arrives the form stays empty and
        // saves return early.
        requestRoomInfo();
    }

    //region 初始化
    private void initRecyclerView() {
        // Lays the mode items out in three columns, with the grid's own scrolling turned off.
        new LayoutManagerTool.Builder(getActivity(), recyclerView).size(3).canScroll(false).build().gridLayoutMgr();
        recyclerAdapter = new BaseRecyclerAdapter<String>(getActivity(), R.layout.item_home_setting, arrayList) {
            @Override
            public void convert(ViewHolder holder, final String item, final int position) {
                TextView name = holder.getView(R.id.tv_name);
                name.setText(item);
                // The selected item gets white text on the home_j02 background and every other
                // item gets grey text on home_sette_j02, so a redraw after selectIndex changes
                // moves the highlight.
                if (position == selectIndex) {
                    ColorUtil.setTextColor(name, R.color.white);
                    name.setBackgroundResource(R.drawable.home_j02);
                } else {
                    ColorUtil.setTextColor(name, R.color.color999999);
                    name.setBackgroundResource(R.drawable.home_sette_j02);
                }
                holder.setOnRootClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 模式名称映射为房间模式编号
                        switch (item) {
                            case "娱乐模式":
                                homeMode = 2;
                                break;
                            case "个人模式":
                                homeMode = 0;
                                break;
                            case "天籁模式":
                                homeMode = 4;
                                break;
                            case "拍卖模式":
                                homeMode = 1;
                                break;
                            case "摸鱼模式":
                                homeMode = 5;
                                break;
                            case "踢爆模式":
                                homeMode = 3;
                                break;
                        }
                        selectIndex = position;
                        // Rebinding every cell clears the old highlight and draws the new one.
                        notifyDataSetChanged();
                    }
                });
            }
        };
        recyclerView.setAdapter(recyclerAdapter);
        // The labels are added after the adapter is attached, so this notify call is what makes
        // them appear.
        arrayList.add("普通模式");
        arrayList.add("天籁模式");
        recyclerAdapter.notifyDataSetChanged();
    }
    //endregion

    //region 点击事件

    @OnClick({R.id.iv_del, R.id.tv_reception_language, R.id.tv_play_what, R.id.tv_black, R.id.tv_mgr, R.id.tv_set_hot_img, R.id.tv_set_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_del:
                // Only the on-screen image and delete icon change, and nothing that submitData
                // sends is touched.
                ivDel.setVisibility(View.GONE);
                ivPic.setImageResource(R.drawable.lts_jbtjtb);
                break;
            case R.id.tv_reception_language:
                if (null != detailRoomInfo) {
                    // Opens the editor with the fetched reception text and 1, while the next case
                    // passes the explain text and 2. onEventCallBack treats 1 in the returned
                    // message as reception and any other number as explain.
                    ReceptionlanguageAct.actionStart(getActivity(), detailRoomInfo.getReception(), 1);
                }
                break;
            case R.id.tv_play_what:
                if (null != detailRoomInfo) {
                    ReceptionlanguageAct.actionStart(getActivity(), detailRoomInfo.getExplain(), 2);
                }
                break;
            case R.id.tv_black:
                BlackListAct.actionStart(getActivity(), roomId);
                break;
            case R.id.tv_mgr:
                SetMgrAct.actionStart(getActivity(), roomId);
                break;
            case R.id.tv_set_hot_img:
                SelectAvatarDialog selectAvatarDialog = new SelectAvatarDialog(getActivity());
                selectAvatarDialog.setRequestCallBack(new RequestCallBack() {
                    @Override
                    public void success(Object object) {
                        // The dialog reports 0 or 1, which go to choosePhoto and takeCamera, and
                        // the photo comes back through onActivityResult.
                        int type = (int) object;
                        switch (type) {
                            case 0:
                                photoUtil.choosePhoto(false);
                                break;
                            case 1:
                                photoUtil.takeCamera(false);
                                break;
                        }
                    }
                });
                selectAvatarDialog.show();
                break;
        }
    }
    //endregion

    private void submitData() {
        // A null result stops the save, and otherwise index 0 holds the room name.
        final String[] strEdit = EditUtil.getEditsStringAutoTip(getActivity(), editHomeName);
        if (strEdit == null) {
            return;
        }
        if (detailRoomInfo == null) {
            return;
        }
        // Passes, in order, the room id, explain, name, description, reception, password and
        // roomHotImg. Any value the user did not change goes back as fillView or an event left it.
        roomUtil.httpAccountRoomUpdateMyRoomInfo(detailRoomInfo.getId(), explain, strEdit[0], editDesc.getText().toString(), reception, EditUtil.getEditString(editPsw), roomHotImg, new RequestCallBack() {
            @Override
            public void success(Object object) {
                // Tells other screens the new name, description and reception, and closes this
                // screen only after the server accepts the update.
                postEvent(MessageEvent.REFRESH_HOME_INFO, strEdit[0], editDesc.getText().toString(), reception);
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to photoUtil, which calls the listener with the chosen bitmap and its
        // file.
        photoUtil.onActivityResult(requestCode, resultCode, data, new PhotoUtil.OnPhotoBackListener() {
            @Override
            public void onSuccess(final Bitmap bitmap, final File file) {
                // Scales the bitmap with 1800 passed to martixBitmap and saves it to the cache
                // under a name made from the current millisecond time, so repeated picks get
                // separate files.
                Bitmap newBitmap = BitmapUtil.martixBitmap(bitmap, 1800);
                File fileImg = FileUtil.createCacheFile(getActivity(), System.currentTimeMillis() + ".jpg");
                BitmapUtil.saveBitmapFile(newBitmap, fileImg);
                // The scaled copy is uploaded, but the preview loads the original file. roomHotImg
                // changes only when the server returns the URL, so a save before then still sends
                // the earlier image.
                userUtil.httpUpdateFileJson(fileImg, DataConfig.FileType.two.ordinal(), new RequestCallBack() {
                    @Override
                    public void success(Object object) {
                        String url = (String) object;
                        roomHotImg = url;
                        GlideUtil.loadImage(getActivity(), file, iv_hot_pic);
                    }
                });
            }
        });
    }

    private void requestRoomInfo() {
        roomUtil.httpAccountRoomGetMyRoomInfo(roomId, new RequestCallBack() {
            @Override
            public void success(Object object) {
                // Stores the reply before fillView, which returns early while it is null.
                detailRoomInfo = (DetailRoomInfo) object;
                fillView();
            }
        });
    }

    private void fillView() {
        if (null == detailRoomInfo)
            return;
        // Role 1 shows the blacklist and manager entries with their divider views, and any other
        // role hides all four.
        if (detailRoomInfo.getRole() == 1) {
            tvBlack.setVisibility(View.VISIBLE);
            viewBlack.setVisibility(View.VISIBLE);
            tvMgr.setVisibility(View.VISIBLE);
            viewMgr.setVisibility(View.VISIBLE);
        } else {
            tvBlack.setVisibility(View.GONE);
            viewBlack.setVisibility(View.GONE);
            tvMgr.setVisibility(View.GONE);
            viewMgr.setVisibility(View.GONE);
        }
        // The hot-image section needs both a nonzero isHot and role 1. Only then is roomHotImg
        // seeded from the room image; otherwise it keeps its current value, which is null on the
        // first load.
        if (detailRoomInfo.getIsHot() == 0 || detailRoomInfo.getRole() != 1) {
            hotLay.setVisibility(View.GONE);
        } else {
            hotLay.setVisibility(View.VISIBLE);
            GlideUtil.loadHeadUrl(getActivity(), detailRoomInfo.getImage(), iv_hot_pic);
            roomHotImg = detailRoomInfo.getImage();
        }
        EditUtil.setText(editHomeName, detailRoomInfo.getName());
        EditUtil.setText(editDesc, detailRoomInfo.getNote(), 20);
        // These seed the values submitData sends, so saving without editing returns the fetched
        // texts.
        reception = detailRoomInfo.getReception();
        explain = detailRoomInfo.getExplain();
        EditUtil.setText(editPsw, detailRoomInfo.getPassword());
        GlideUtil.loadHeadUrl(getActivity(), detailRoomInfo.getAvatar(), ivPic);
    }

    @Override
    public void onEventCallBack(MessageEvent event) {
        super.onEventCallBack(event);
        if (event.getId() == MessageEvent.REFRESH_RECEPTION) {
            // Message slot 0 holds the new text and slot 1 a number: 1 updates reception, and any
            // other value updates explain.
            if ((int) event.getMessage()[1] == 1) {
                reception = (String) event.getMessage()[0];
            } else {
                explain = (String) event.getMessage()[0];
            }
        }
    }

    @Override
    public void onBackPressed() {
        // After the normal back handling, opens the chat room screen with a slide animation and
        // finishes this one.
        super.onBackPressed();
        ChartRoomAct.actionChartStart(getActivity());
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
        finish();
    }
}
