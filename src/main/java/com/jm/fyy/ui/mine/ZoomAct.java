/*
 * Shows a user's profile space: avatar, name, level badges, fan count, descriptions, a photo grid
 * and a gift wall, plus follow and private-message buttons when viewing someone else. The account
 * id arrives as the "accountId" extra written by actionStart; initNetLink fetches the user card,
 * and its callback runs fillView, which in turn calls requestGiftWall to load the photos and
 * gifts. The owner of the profile gets a trailing "add" cell in the photo grid, delete buttons on
 * each photo and an editable space note. A new photo goes through SelectAvatarDialog, then
 * PhotoUtil and onActivityResult, then a file upload, then httpAddImage, which returns the
 * refreshed photo list.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.jm.fyy.config.change.DataConfig;
import com.jm.fyy.http.util.FansUtil;
import com.jm.fyy.http.util.GiftUtil;
import com.jm.fyy.http.util.RoomUtil;
import com.jm.fyy.http.util.UserUtil;
import com.jm.fyy.rongcloud.model.MicPositionInfo;
import com.jm.fyy.rongcloud.model.UserCardBean;
import com.jm.fyy.ui.common.act.PhotoViewAct;
import com.jm.fyy.utils.GlideUtil;
import com.jm.fyy.utils.PhotoUtil;
import com.jm.fyy.widget.dialog.InputSoundDialog;
import com.jm.fyy.widget.dialog.SelectAvatarDialog;
import com.makeramen.roundedimageview.RoundedImageView;

import butterknife.BindView;
import butterknife.OnClick;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ZoomAct extends MyTitleBarActivity {

    @BindView(R.id.BigImg)
    ImageView BigImg;
    @BindView(R.id.iv_avatar)
    CircleImageView ivAvatar;
    @BindView(R.id.tv_bean)
    TextView tvBean;
    @BindView(R.id.tv_gold)
    TextView tvGold;
    @BindView(R.id.tv_xin)
    TextView tvXin;
    @BindView(R.id.tv_dvnamic)
    TextView tvDvnamic;
    @BindView(R.id.Img_anchor_lv)
    ImageView ImgAnchorLv;
    @BindView(R.id.Img_user_lv)
    ImageView ImgUserLv;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ll_wealth)
    LinearLayout llWealth;
    @BindView(R.id.tv_status)
    ImageView tvStatus;
    @BindView(R.id.tv_noAndAddress)
    TextView tvNoAndAddress;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_write_sound)
    TextView tvWriteSound;
    @BindView(R.id.recyclerViewGift)
    NoScrollRecyclerView recyclerViewGift;
    @BindView(R.id.recyclerViewPhoto)
    NoScrollRecyclerView recyclerViewPhoto;
    @BindView(R.id.iv_space_edit)
    ImageView ivSpaceEdit;
    @BindView(R.id.tv_follow)
    TextView tvFollow;
    @BindView(R.id.rl_follow)
    RelativeLayout rlFollow;
    @BindView(R.id.rl_p_letter)
    RelativeLayout rlPLetter;
    @BindView(R.id.ll_gzsl)
    LinearLayout llGZSL;
    @BindView(R.id.tv_gift_emp)
    TextView tv_gift_emp;


    /**
     * Id of the profile being shown, read from the intent extra; compared with the logged-in
     * account to decide owner-only UI.
     */
    private String accountId;
    private SelectAvatarDialog selectAvatarDialog;
    private PhotoUtil photoUtil;
    private UserUtil userUtil;
    private GiftUtil giftUtil;
    private FansUtil fansUtil;
    private BaseRecyclerAdapter<ImgUrlBean> recyclerAdapterPhoto;
    private BaseRecyclerAdapter<GiftWallBean> recyclerAdapterGift;
    private RoomUtil roomUtil;
    /**
     * Card data for the shown user; stays null until httpRoomInfoCard succeeds, so handlers that
     * need it must run after the first fillView.
     */
    private MicPositionInfo userBean;

    @Override
    protected int layoutResID() {
        return R.layout.activity_2_zoom;
    }

    @Override
    public void initViewAndUtil() {
        giftUtil = new GiftUtil(getActivity());
        userUtil = new UserUtil(getActivity());
        photoUtil = new PhotoUtil(getActivity());
        roomUtil = new RoomUtil(getActivity());
        fansUtil = new FansUtil(getActivity());
        initRecyclerViewPhoto();
        initRecyclerViewGift();
        initDialog();
    }

    @Override
    public void initNetLink() {
        requestUserInfo();
    }

    @Override
    protected void initTitle() {
        hideTitleBar();
        hideStatusBar();
    }

    @Override
    protected void initData(Bundle intent) {
        super.initData(intent);
        accountId = intent.getString("accountId");
    }

    @Override
    protected void init() {
        super.init();
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
    }

    public static void actionStart(Context context, String accountId) {
        Bundle bundle = new Bundle();
        bundle.putString("accountId", accountId);
        IntentUtil.intentToActivity(context, ZoomAct.class, bundle);
    }

    private void requestUserInfo() {
        // Runs on start and again after each follow or unfollow succeeds, so fillView and the gift
        // wall reload each time.
        roomUtil.httpRoomInfoCard(null, accountId, new RequestCallBack() {
            @Override
            public void success(Object data) {
                UserCardBean bean = (UserCardBean) data;
                userBean = bean.getInfo();
                fillView();
            }
        });
    }

    /**
     * Backing list for the photo adapter; may end with a null entry that the adapter draws as the
     * "add photo" cell.
     */
    private List<ImgUrlBean> arrayListPhoto = new ArrayList<>();
    private List<GiftWallBean> arrayListGift = new ArrayList<>();

    /**
     * Sets up a four-column grid with scrolling disabled. Each cell is either a real photo or the
     * null placeholder, and the click behaviour depends on which.
     */
    private void initRecyclerViewPhoto() {
        new LayoutManagerTool.Builder(getActivity(), recyclerViewPhoto)
                .canScroll(false)
                .size(4)
                .build().gridLayoutMgr();

        recyclerAdapterPhoto = new BaseRecyclerAdapter<ImgUrlBean>(getActivity(), R.layout.item_pic_kj, arrayListPhoto) {
            @Override
            public void convert(ViewHolder holder, final ImgUrlBean bean, final int position) {
                RoundedImageView view = ((RoundedImageView) holder.getView(R.id.iv_pic));
                ImageView ivDel = ((ImageView) holder.getView(R.id.iv_del));
                // A null bean is the placeholder that refreshImageList or AddUpFile appended;
                // tapping it opens the source picker, whose result comes back through
                // onActivityResult.
                if (bean == null) {
                    view.setImageResource(R.drawable.kj_tjzp);
                    ivDel.setVisibility(View.GONE);
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Rebuilds the dialog if it has not been created yet, so show() always
                            // has an instance.
                            if (selectAvatarDialog == null) {
                                initDialog();
                            }
                            selectAvatarDialog.show();
                        }
                    });
                } else {
                    // Delete buttons appear only when the shown account matches the logged-in one,
                    // using the intent's accountId string.
                    if (accountId.equals(LoginUserInfoBean.getInstance().getAccountId())) {
                        ivDel.setVisibility(View.VISIBLE);
                    } else {
                        ivDel.setVisibility(View.GONE);
                    }
                    GlideUtil.loadHeadUrl(getActivity(), bean.getImage(), view);
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Gathers the URLs of all non-null photos for the viewer. The adapter
                            // position is used as the start index, which lines up because the
                            // placeholder is always last.
                            List<String> list = new ArrayList<>();
                            for (ImgUrlBean bean : arrayListPhoto) {
                                if (bean != null && bean.getImage() != null) {
                                    list.add(bean.getImage());
                                }

                            }
                            // Skips opening the viewer when no entry has an image URL.
                            if (list.size() > 0) {
                                PhotoViewAct.actionStart(getActivity(), list, position);
                            }

                        }
                    });
                }
                ivDel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The server replies with the remaining photo list, which replaces the
                        // grid contents.
                        userUtil.httpDelImage(bean.getId(), new RequestCallBack() {
                            @Override
                            public void success(Object data) {
                                List<ImgUrlBean> list = (List<ImgUrlBean>) data;
                                refreshImageList(list);

                            }
                        });
                    }
                });
            }
        };
        recyclerViewPhoto.setAdapter(recyclerAdapterPhoto);

    }

    /**
     * Replaces the grid data with the server list and, for the owner with fewer than five photos,
     * appends the null "add" cell. For example, four photos give five cells with the last one
     * being "add", while five photos give no add cell.
     */
    private void refreshImageList(List<ImgUrlBean> list) {
        arrayListPhoto.clear();
        arrayListPhoto.addAll(list);
        if (accountId.equals(LoginUserInfoBean.getInstance().getAccountId()) && arrayListPhoto.size() < 5) {
            arrayListPhoto.add(null);
        }
        if (recyclerAdapterPhoto != null) {
            recyclerAdapterPhoto.notifyDataSetChanged();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // PhotoUtil decides whether this result belongs to its gallery or camera request and calls
        // onSuccess with the picked image.
        photoUtil.onActivityResult(requestCode, resultCode, data, new PhotoUtil.OnPhotoBackListener() {
            @Override
            public void onSuccess(Bitmap bitmap, File file) {
                // Resizes the bitmap and writes it to a cache file named after the current
                // millisecond time, so repeated uploads get distinct names. The upload response is
                // the stored URL, which is then registered as a photo.
                Bitmap bitmap1 = BitmapUtil.martixBitmap(bitmap, 1000);
                final File file1 = FileUtil.createCacheFile(getActivity(), System.currentTimeMillis() + ".jpg");
                BitmapUtil.saveBitmapFile(bitmap1, file1);
                userUtil.httpUpdateFileJson(file1,
                        DataConfig.FileType.one.ordinal(), new RequestCallBack() {
                            @Override
                            public void success(Object data) {
                                String url = (String) data;
                                AddUpFile(url);

                            }
                        });

            }
        });
    }

    /**
     * Registers an uploaded URL as a photo; the response is the full updated list. The "add" cell
     * is appended when fewer than five photos remain, without an owner check, since only the owner
     * can reach this path.
     */
    private void AddUpFile(String url) {
        userUtil.httpAddImage(url, new RequestCallBack() {
            @Override
            public void success(Object data) {

                List<ImgUrlBean> list = (List<ImgUrlBean>) data;
                arrayListPhoto.clear();
                arrayListPhoto.addAll(list);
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
     * Sets up a four-column, non-scrolling gift grid. Each cell shows the gift name joined to its
     * count, e.g. name "Rose" with num 3 gives "Rosex3", plus the gift icon.
     */
    private void initRecyclerViewGift() {
        new LayoutManagerTool.Builder(getActivity(), recyclerViewGift)
                .canScroll(false)
                .space(4)
                .size(4)
                .build().gridLayoutMgr();

        recyclerAdapterGift = new BaseRecyclerAdapter<GiftWallBean>
                (getActivity(), R.layout.item_zoom_gift, arrayListGift) {
            @Override
            public void convert(ViewHolder holder, final GiftWallBean bean, int position) {
                holder.setText(R.id.tv_name, bean.getName() + "x" + bean.getNum());
                ImageView view = ((ImageView) holder.getView(R.id.iv_gift));
                GlideUtil.loadImageAddUrl(getActivity(), bean.getImage(), view);
            }
        };
        recyclerViewGift.setAdapter(recyclerAdapterGift);
    }

    /**
     * Photos are requested with the card's account id and gifts with the intent's accountId. The
     * two callbacks are independent, so they may finish in either order.
     */
    private void requestGiftWall() {
        userUtil.RequestZoomPicThread(String.valueOf(userBean.getAccountId()), new RequestCallBack() {
            @Override
            public void success(Object data) {
                List<ImgUrlBean> list = (List<ImgUrlBean>) data;

                refreshImageList(list);

            }
        });
        giftUtil.httpShopGiftGiftWall(accountId, new RequestCallBack() {
            @Override
            public void success(Object data) {
                List<GiftWallBean> list = (List<GiftWallBean>) data;
                arrayListGift.clear();
                arrayListGift.addAll(list);
                if (recyclerAdapterGift != null) {
                    recyclerAdapterGift.notifyDataSetChanged();
                }
                // The empty-state label is shown only when the gift list comes back with no
                // entries.
                if (arrayListGift.size() > 0) {
                    tv_gift_emp.setVisibility(View.GONE);
                } else {
                    tv_gift_emp.setVisibility(View.VISIBLE);
                }

            }
        });
    }

    @OnClick({R.id.iv_back,
            R.id.iv_space_edit,
            R.id.rl_p_letter,
            R.id.tv_dynamic,
            R.id.rl_follow

    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onFinish();
                break;
            // Opens the space-note editor prefilled with the current note. The save call resends
            // the existing avatar, nick, note and sex, so only the space note changes.
            case R.id.iv_space_edit: {
                if (userBean == null) {
                    break;
                }
                InputSoundDialog inputSoundDialog = new InputSoundDialog(getActivity());
                inputSoundDialog.setRequestCallBack(new RequestCallBack() {
                    @Override
                    public void success(Object data) {
                        final String heartNote = (String) data;
                        userUtil.httpUpdateAccountInfo(userBean.getAvatar(), userBean.getNick(), null, userBean.getNote(), userBean.getSex(), heartNote, new RequestCallBack() {
                            @Override
                            public void success(Object data) {
                                // An empty note restores the placeholder text. A non-empty note is
                                // shown and cached on userBean so the next edit starts from it.
                                if (TextUtils.isEmpty(heartNote)) {
                                    tvWriteSound.setText("发布自己的空间信息，让大家了解更多精彩");
                                } else {
                                    tvWriteSound.setText(heartNote);
                                    if (userBean != null) {
                                        userBean.setSpaceNote(heartNote);
                                    }
                                }
                            }
                        });
                    }
                });
                inputSoundDialog.setHeartFlet(userBean.getSpaceNote());
                inputSoundDialog.show();
            }
            break;
            case R.id.rl_follow:
                //关注
                if (userBean.getIsFans() == 1) {
                    fansUtil.httpFansUnsubscribe(userBean.getAccountId(), new RequestCallBack() {
                        @Override
                        public void success(Object data) {
                            requestUserInfo();
                        }
                    });

                } else {
                    fansUtil.httpFansAttention(userBean.getAccountId(), new RequestCallBack() {
                        @Override
                        public void success(Object data) {
                            requestUserInfo();
                        }
                    });
                }
                break;
            case R.id.rl_p_letter:
                // Starts a private chat keyed by the account id as a string, with the nick as the
                // conversation title.
                RongIM.getInstance().startConversation(this, Conversation.ConversationType.PRIVATE, "" + userBean.getAccountId(), userBean.getNick());
                break;
            case R.id.tv_dynamic:
                showToast("开发中，敬请期待!");
                break;
            default:
                break;
        }
    }


    /**
     * Fills the header from userBean and then triggers the photo and gift requests. Returns early
     * if the card had no info, in which case nothing is loaded.
     */
    private void fillView() {
        if (userBean == null) {
            return;
        }
        GlideUtil.loadHeadUrl(getActivity(), userBean.getAvatar(), ivAvatar);
        // Loads the same avatar scaled to the screen width as the large background image.
        GlideUtil.loadRoundImage(getActivity(), userBean.getAvatar(), PixelsTools.getWidthPixels(getActivity()), BigImg);
        tvName.setText(userBean.getNick());
        // Sex 0 selects the kj_nan icon; any other value selects kj_nv.
        tvName.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(userBean.getSex() == 0 ? R.drawable.kj_nan : R.drawable.kj_nv), null);
        GlideUtil.loadImagesmallUrl(getActivity(), userBean.getAnchorGradeImg(), ImgAnchorLv);
        GlideUtil.loadImagesmallUrl(getActivity(), userBean.getGradeImg(), ImgUserLv);
        tvNoAndAddress.setText("ID  " + userBean.getAccountId());
        tvXin.setText("粉丝  " + userBean.getFans());
        if (TextUtils.isEmpty(userBean.getNote())) {
            tvDesc.setText("喜欢我就来找我吧...");
        } else {
            tvDesc.setText(userBean.getNote());
        }
        if (TextUtils.isEmpty(userBean.getSpaceNote())) {
            tvWriteSound.setText("发布自己的空间信息，让大家了解更多精彩");
        } else {
            tvWriteSound.setText(userBean.getSpaceNote());
        }

        // Viewers other than the owner get the follow/message bar and no balance section. The
        // owner instead gets the balance section and a tappable space note.
        if (!LoginUserInfoBean.getInstance().getAccountId().equals(String.valueOf(userBean.getAccountId()))) {
            tvWriteSound.setEnabled(false);
            llWealth.setVisibility(View.GONE);
            llGZSL.setVisibility(View.VISIBLE);

            if (userBean.getIsFans() == 1) {
                tvFollow.setText("已关注");
                tvFollow.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.kj_ygztb), null, null, null);
            } else {
                tvFollow.setText("未关注");
                tvFollow.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.kj_gztb), null, null, null);
            }
        } else {
            llGZSL.setVisibility(View.GONE);
            tvWriteSound.setEnabled(true);
            //获取金豆，余额
            userUtil.RequestBalanceThread(new RequestCallBack() {
                @Override
                public void success(Object data) {
                    JSONObject jsonObject = (JSONObject) data;
                    // optDouble gives NaN when "integral" is missing, and that value is passed
                    // unchanged to the formatter; "bean" is shown as the raw string, or empty if
                    // missing.
                    tvGold.setText(DoubleUtil.getInstance().toNString(jsonObject.optDouble("integral")));
                    tvBean.setText(jsonObject.optString("bean"));
                }
            });
        }
        requestGiftWall();

    }

    /**
     * Maps the dialog choice to a photo source: 0 opens the gallery, 1 opens the camera, and any
     * other value does nothing. The picked image comes back through onActivityResult.
     */
    private void initDialog() {
        selectAvatarDialog = new SelectAvatarDialog(getActivity());
        selectAvatarDialog.setRequestCallBack(new RequestCallBack() {
            @Override
            public void success(Object data) {
                int type = (int) data;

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
    }

}
