/*
 * Shows the profile page for the account id given in the launch bundle. Once the helpers and grids
 * are set up, it requests the account details, fills the header, and then loads the photo grid and
 * gift wall. When the page belongs to the logged-in user, several extras apply: the photo list
 * gets a trailing null entry drawn as an add tile, photos show a delete icon, the space note can
 * be edited, and the balance is fetched. New photos arrive in onActivityResult and are scaled,
 * cached, uploaded and attached to the account, each step starting from the previous step's
 * callback.
 */
package com.jm.fyy.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jm.api.util.IntentUtil;
import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.bar.util.StatusBarUtil;
import com.jm.core.common.tools.base.FileUtil;
import com.jm.core.common.tools.base.PixelsTools;
import com.jm.core.common.tools.image.BitmapUtil;
import com.jm.core.common.tools.num.DoubleUtil;
import com.jm.core.common.tools.utils.LayoutManagerTool;
import com.jm.core.common.widget.adapter.listadapter.BaseRecyclerAdapter;
import com.jm.core.common.widget.adapter.viewholder.ViewHolder;
import com.jm.core.common.widget.imageview.CircleImageView;
import com.jm.core.common.widget.scrollview.NoScrollRecyclerView;
import com.jm.fyy.R;
import com.jm.fyy.base.MyTitleBarActivity;
import com.jm.fyy.bean.GiftWallBean;
import com.jm.fyy.bean.ImgUrlBean;
import com.jm.fyy.bean.LoginUserInfoBean;
import com.jm.fyy.bean.UserDetailBean;
import com.jm.fyy.config.change.DataConfig;
import com.jm.fyy.http.util.GiftUtil;
import com.jm.fyy.http.util.UserUtil;
import com.jm.fyy.ui.common.act.PhotoViewAct;
import com.jm.fyy.utils.GlideUtil;
import com.jm.fyy.utils.PhotoUtil;
import com.jm.fyy.widget.dialog.InputSoundDialog;
import com.jm.fyy.widget.dialog.SelectAvatarDialog;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ZoomActOld extends MyTitleBarActivity {

    @BindView(R.id.tv_write_sound)
    TextView tvWriteSound;
    @BindView(R.id.recyclerView_photo)
    NoScrollRecyclerView recyclerViewPhoto;
    @BindView(R.id.recyclerView_gift)
    NoScrollRecyclerView recyclerViewGift;
    //头像
    @BindView(R.id.iv_avatar)
    CircleImageView ivAvatar;
    //状态标签
    @BindView(R.id.tv_status)
    TextView tvStatus;
    //昵称
    @BindView(R.id.tv_name)
    TextView tvName;
    //主播等级
    @BindView(R.id.img_anchor_lv)
    ImageView ImgAnchorLv;
    //用户等级
    @BindView(R.id.img_user_lv)
    ImageView ImgUserLv;
    //ID
    @BindView(R.id.tv_no_and_address)
    TextView tvNoAndAddress;
    //描述
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    //余额
    @BindView(R.id.tv_bean)
    TextView tvBean;
    //积分
    @BindView(R.id.tv_gold)
    TextView tvGold;
    //心
    @BindView(R.id.tv_xin)
    TextView tvXin;
    /**
     * Empty-state label for the gift wall, shown when the loaded gift list has no entries and
     * hidden otherwise.
     */
    @BindView(R.id.tv_gift_emp)
    TextView tv_gift_emp;
    @BindView(R.id.big_img)
    RoundedImageView BigImg;
    /**
     * Balance row, hidden when the page belongs to another account.
     */
    @BindView(R.id.ll_wealth)
    LinearLayout llWealth;

    /**
     * Set only by initData from the "accountId" bundle key that actionStart always writes; the
     * photo ownership checks call equals on it, so it must be non-null before rows bind.
     */
    private String accountId;
    /**
     * Null until requestUserInfo succeeds; the space-note click handler does nothing while it is
     * null.
     */
    private UserDetailBean userBean;
    private UserUtil userUtil;
    //照片
    private BaseRecyclerAdapter<ImgUrlBean> recyclerAdapterPhoto;
    /**
     * Backing list shared with recyclerAdapterPhoto, so it is cleared and refilled in place rather
     * than replaced; the code here only ever appends a null add tile at its end.
     */
    private List<ImgUrlBean> arrayListPhoto = new ArrayList<>();
    //礼物
    private BaseRecyclerAdapter<GiftWallBean> recyclerAdapterGift;
    /**
     * Backing list shared with recyclerAdapterGift and refilled in place when the gift wall loads.
     */
    private List<GiftWallBean> arrayListGift = new ArrayList<>();


    @Override
    protected int layoutResID() {
        return R.layout.activity_zoom;
    }

    @Override
    protected void initTitle() {
        hideTitleBar();
        hideStatusBar();
    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        // Reads the id that actionStart put in the bundle; every request and ownership check on
        // this page uses it.
        accountId = bundle.getString("accountId");
    }

    @Override
    protected void init() {
        super.init();
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
    }

    /**
     * The helpers are created before the grids and the dialog, because their click callbacks call
     * userUtil and photoUtil.
     */
    @Override
    public void initViewAndUtil() {
        giftUtil = new GiftUtil(getActivity());
        userUtil = new UserUtil(getActivity());
        photoUtil = new PhotoUtil(getActivity());
        initRecyclerViewPhoto();
        initRecyclerViewGift();
        initDialog();
    }

    @Override
    public void initNetLink() {
        // Starts the load chain: account details first, then fillView, which triggers the photo,
        // gift and balance requests.
        requestUserInfo();
    }

    private GiftUtil giftUtil;
    /**
     * Launches this screen for one account, passing the id under the key that initData reads.
     */
    public static void actionStart(Context context, String accountId) {
        Bundle bundle = new Bundle();
        bundle.putString("accountId", accountId);
        IntentUtil.intentToActivity(context, ZoomActOld.class, bundle);
    }

    /**
     * 请求用户详情
     */
    private void requestUserInfo() {
        // Only success is handled, so on a failed request the header stays unfilled and the photo
        // and gift requests are never made.
        userUtil.requestGetAccountInfo(accountId, new RequestCallBack() {
            @Override
            public void success(Object args) {
                UserDetailBean bean = (UserDetailBean) args;
                userBean = bean;
                fillView();
            }
        });
    }

    /**
     * Photo grid with scrolling off and size 5; each row is either a real photo or the null add
     * tile.
     */
    private void initRecyclerViewPhoto() {
        new LayoutManagerTool.Builder(getActivity(), recyclerViewPhoto)
                .canScroll(false)
                .size(5)
                .build()
                .gridLayoutMgr();
        recyclerAdapterPhoto = new BaseRecyclerAdapter<ImgUrlBean>(getActivity(), R.layout.item_pic, arrayListPhoto) {
            @Override
            public void convert(ViewHolder holder, final ImgUrlBean bean, final int position) {
                RoundedImageView ivPhoto = (RoundedImageView) holder.getView(R.id.iv_pic);
                ImageView ivDel = (ImageView) holder.getView(R.id.iv_del);
                // A null bean is the add tile: it shows the placeholder drawable with no delete
                // icon, and tapping it opens the picker dialog, building the dialog first if it
                // does not exist yet.
                if (bean == null) {
                    ivPhoto.setImageResource(R.drawable.grkj_zptj);
                    ivDel.setVisibility(View.GONE);
                    ivPhoto.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (selectAvatarDialog == null) {
                                initDialog();
                            }
                            selectAvatarDialog.show();
                        }
                    });
                } else {
                    // Only the owner of the page sees the delete icon on real photos.
                    if (accountId.equals(LoginUserInfoBean.getInstance().getAccountId())) {
                        ivDel.setVisibility(View.VISIBLE);
                    } else {
                        ivDel.setVisibility(View.GONE);
                    }
                    GlideUtil.loadHeadUrl(getActivity(), bean.getImage(), ivPhoto);
                    ivPhoto.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Builds the viewer's path list by skipping null entries. The add tile
                            // is only ever appended last, so a real photo's position equals its
                            // index here. For example, three photos plus the tile give three
                            // paths, and tapping position 1 opens the viewer at index 1.
                            List<String> arrayPath = new ArrayList<>();
                            for (ImgUrlBean imgBean : arrayListPhoto) {
                                if (imgBean != null && imgBean.getImage() != null) {
                                    arrayPath.add(imgBean.getImage());
                                }
                            }
                            if (arrayPath.size() > 0) {
                                PhotoViewAct.actionStart(getActivity(), arrayPath, position);
                            }
                        }
                    });
                }
                // This listener is also set on the add tile, but its icon is hidden there. The
                // delete response carries the account's updated photo list, which refreshImageList
                // redraws.
                ivDel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //删除
                        userUtil.httpDelImage(bean.getId(), new RequestCallBack() {
                            @Override
                            public void success(Object args) {
                                List<ImgUrlBean> strings = (List<ImgUrlBean>) args;
                                refreshImageList(strings);
                            }
                        });
                    }
                });
            }
        };
        recyclerViewPhoto.setAdapter(recyclerAdapterPhoto);
    }

    /**
     * Replaces the list with the server's copy and appends the add tile only on the owner's page
     * while there are fewer than five photos. For example, 4 photos give 5 rows including the
     * tile, while 5 photos give 5 rows and no tile.
     */
    private void refreshImageList(List<ImgUrlBean> strings) {
        arrayListPhoto.clear();
        arrayListPhoto.addAll(strings);
        if (accountId.equals(LoginUserInfoBean.getInstance().getAccountId()) && arrayListPhoto.size() < 5) {
            arrayListPhoto.add(null);
        }
        // The adapter is null until initRecyclerViewPhoto has run.
        if (recyclerAdapterPhoto != null) {
            recyclerAdapterPhoto.notifyDataSetChanged();
        }
    }

    private SelectAvatarDialog selectAvatarDialog;


    private PhotoUtil photoUtil;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // PhotoUtil interprets the result of the album or camera request, and only its success
        // callback is handled here.
        photoUtil.onActivityResult(requestCode, resultCode, data, new PhotoUtil.OnPhotoBackListener() {
            @Override
            public void onSuccess(Bitmap photoBitmap, File filePath) {
                // The picked bitmap goes through martixBitmap with 1000 and is saved to a cache
                // file named by the current milliseconds. Each pick therefore gets a new file name
                // unless two picks fall in the same millisecond.
                Bitmap bitmapImage = BitmapUtil.martixBitmap(photoBitmap, 1000);
                File file = FileUtil.createCacheFile(getActivity(), System.currentTimeMillis() + ".jpg");
                BitmapUtil.saveBitmapFile(bitmapImage,file);
                /*上传图片*/
                userUtil.httpUpdateFileJson(file, DataConfig.FileType.one.ordinal(), new RequestCallBack() {
                    @Override
                    public void success(Object args) {
                        String string = (String) args;
                        AddUpFile(string);
                    }
                });
            }
        });
    }

    /**
     * Attaches an uploaded file to the account and redraws the grid from the list the server
     * returns. The tile is appended without the owner check that refreshImageList makes; the
     * picker that leads here opens only from the add tile.
     */
    private void AddUpFile(String string) {
        userUtil.httpAddImage(string, new RequestCallBack() {
            @Override
            public void success(Object args) {
                List<ImgUrlBean> strings = (List<ImgUrlBean>) args;
                arrayListPhoto.clear();
                arrayListPhoto.addAll(strings);
                if (arrayListPhoto.size() < 5) {
                    arrayListPhoto.add(null);
                }
                if (recyclerAdapterPhoto != null) {
                    recyclerAdapterPhoto.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Non-scrolling gift grid built with size 4 and spacing 4.
     */
    private void initRecyclerViewGift() {
        new LayoutManagerTool.Builder(getActivity(), recyclerViewGift)
                .canScroll(false)
                .space(4)
                .size(4).build()
                .gridLayoutMgr();
        recyclerAdapterGift = new BaseRecyclerAdapter<GiftWallBean>(getActivity(), R.layout.item_zoom_gift, arrayListGift) {
            @Override
            public void convert(ViewHolder holder, final GiftWallBean bean, int position) {
                // The label joins the name and count with "x"; for example, name "A" with num 3
                // shows "Ax3".
                holder.setText(R.id.tv_name, bean.getName() + "x" + bean.getNum());
                ImageView ivPhoto = (ImageView) holder.getView(R.id.iv_gift);
                GlideUtil.loadImageAddUrl(getActivity(), bean.getImage(), ivPhoto);
            }
        };
        recyclerViewGift.setAdapter(recyclerAdapterGift);
    }

    /**
     * Needs userBean, so it is called only from fillView after its null check. The photo request
     * uses the loaded getAccId, while the gift request uses the accountId field. The two requests
     * run independently, and either may finish first.
     */
    private void requestGiftWall() {
        userUtil.RequestZoomPicThread(String.valueOf(userBean.getAccId()), new RequestCallBack() {
            @Override
            public void success(Object args) {
                List<ImgUrlBean> strings = (List<ImgUrlBean>) args;
                refreshImageList(strings);
            }
        });
        giftUtil.httpShopGiftGiftWall(accountId, new RequestCallBack() {
            @Override
            public void success(Object args) {
                List<GiftWallBean> arrayGift = (List<GiftWallBean>) args;
                arrayListGift.clear();
                arrayListGift.addAll(arrayGift);
                if (recyclerAdapterGift != null) {
                    recyclerAdapterGift.notifyDataSetChanged();
                }
                // Toggles the empty label from the list just loaded.
                if (arrayListGift.size() > 0) {
                    tv_gift_emp.setVisibility(View.GONE);
                }else {
                    tv_gift_emp.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    //初始化选择图片弹窗
    private void initDialog() {
        // The dialog reports the chosen row as an int: 0 opens the album and 1 opens the camera,
        // and any other value is ignored. Either way, the picked image comes back through
        // onActivityResult.
        selectAvatarDialog = new SelectAvatarDialog(getActivity());
        selectAvatarDialog.setRequestCallBack(new RequestCallBack() {
            @Override
            public void success(Object args) {
                int which = (int) args;
                switch (which) {
                    case 0:
                        //选择相册
                        photoUtil.choosePhoto(false);
                        break;
                    case 1:
                        //拍照
                        photoUtil.takeCamera(false);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_write_sound})
    public void onViewClicked(View view) {
        // Shared click handler for the back arrow and the space-note text, routed here by the view
        // binding.
        switch (view.getId()) {
            case R.id.iv_back:
                this.onFinish();
                break;
            case R.id.tv_write_sound:
                // Editing needs the loaded details, because the update resends them.
                if (userBean == null) {
                    break;
                }
                InputSoundDialog soundDialog = new InputSoundDialog(getActivity());
                soundDialog.setRequestCallBack(new RequestCallBack() {
                    @Override
                    public void success(Object args) {
                        final String sound = (String) args;
                        // The cached avatar, nickname, birth, note and sex are passed back with
                        // the new space text.
                        userUtil.httpUpdateAccountInfo(userBean.getAvatar(),
                                userBean.getNickname(), userBean.getBirth(),
                                userBean.getNote(), userBean.getSex(),
                                sound,
                                new RequestCallBack() {
                                    @Override
                                    public void success(Object args) {
                                        // Empty text restores the prompt; only non-empty text is
                                        // stored in userBean's space note.
                                        if (TextUtils.isEmpty(sound)) {
                                            tvWriteSound.setText("发布自己的空间信息，让大家了解更多精彩");
                                        } else {
                                            tvWriteSound.setText(sound);
                                            if (userBean!=null)userBean.setSpaceNote(sound);
                                        }
                                    }
                                });
                    }
                });
                // Pre-fills the dialog with the current space note before showing it.
                soundDialog.setHeartFlet(userBean.getSpaceNote());
                soundDialog.show();
                break;
            default:
                break;
        }
    }

    /**
     * Fills the header from userBean, then decides owner-only behaviour, then loads the photo and
     * gift lists.
     */
    private void fillView() {
        if (userBean == null) return;
        GlideUtil.loadHeadUrl(getActivity(), userBean.getAvatar(), ivAvatar);
        GlideUtil.loadRoundImage(getActivity(), userBean.getAvatar(), PixelsTools.getWidthPixels(getActivity()), BigImg);
        tvName.setText(userBean.getNickname());
        // A sex value of 0 selects grkj_nan, and any other value selects grkj_nv.
        tvName.setCompoundDrawablesWithIntrinsicBounds(null, null,
                getResources().getDrawable(userBean.getSex() == 0 ? R.drawable.grkj_nan : R.drawable.grkj_nv),
                null);
        GlideUtil.loadImagesmallUrl(getActivity(), userBean.getAnchorGradeImg(), ImgAnchorLv);
        GlideUtil.loadImagesmallUrl(getActivity(), userBean.getGradeImg(), ImgUserLv);
        // Prefixes the numeric id; for example, accId 1024 shows "ID:1024".
        tvNoAndAddress.setText("ID:" + userBean.getAccId());
        tvXin.setText(userBean.getFans() + "");
        if (TextUtils.isEmpty(userBean.getNote())) {
            tvDesc.setText("Ta很懒，还没有签名哦");
        } else {
            tvDesc.setText(userBean.getNote());
        }
        if (TextUtils.isEmpty(userBean.getSpaceNote())) {
                tvWriteSound.setText("发布自己的空间信息，让大家了解更多精彩");
            } else {
                tvWriteSound.setText(userBean.getSpaceNote());
            }
        // Ownership here is judged from the loaded details' id rather than from the accountId
        // field used by the photo grid.
        if (!LoginUserInfoBean.getInstance().getAccountId().equals(String.valueOf(userBean.getAccId()))) {
            tvWriteSound.setEnabled(false);
            llWealth.setVisibility(View.GONE);
        } else {
            tvWriteSound.setEnabled(true);
            userUtil.RequestBalanceThread(new RequestCallBack() {
                @Override
                public void success(Object args) {
                    // optDouble yields NaN for a missing "integral" key, and optString yields an
                    // empty string for a missing "bean" key.
                    tvGold.setText(DoubleUtil.getInstance().toNString(((JSONObject) args).optDouble("integral")));
                    tvBean.setText(((JSONObject) args).optString("bean"));
                }
            });
        }
        // Runs for every viewer, owner or not, after the header is filled.
        requestGiftWall();
    }

}
