/*
 * Runs the voice anchor application screen, which also lets the user change the avatar and manage
 * a photo gallery. After setup it loads the account, then loads the gallery for that account id. A
 * pick goes through SelectAvatarDialog, PhotoUtil and onActivityResult, where the shared choseFlag
 * decides whether the uploaded file becomes the avatar or a gallery image. Submitting checks the
 * protocol toggle and the sound-type text before sending the application and moving to the result
 * screen.
 */
package com.jm.fyy.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jm.api.util.IntentUtil;
import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.base.FileUtil;
import com.jm.core.common.tools.base.StringUtil;
import com.jm.core.common.tools.image.BitmapUtil;
import com.jm.core.common.tools.utils.LayoutManagerTool;
import com.jm.core.common.widget.adapter.listadapter.BaseRecyclerAdapter;
import com.jm.core.common.widget.adapter.viewholder.ViewHolder;
import com.jm.core.common.widget.scrollview.NoScrollRecyclerView;
import com.jm.fyy.R;
import com.jm.fyy.base.MyTitleBarActivity;
import com.jm.fyy.bean.ImgUrlBean;
import com.jm.fyy.bean.MainUserBean;
import com.jm.fyy.config.MessageEvent;
import com.jm.fyy.config.change.DataConfig;
import com.jm.fyy.http.util.UserUtil;
import com.jm.fyy.ui.common.act.PhotoViewAct;
import com.jm.fyy.ui.common.act.ProtocolAct;
import com.jm.fyy.utils.GlideUtil;
import com.jm.fyy.utils.PhotoUtil;
import com.jm.fyy.widget.ClearEditText;
import com.jm.fyy.widget.dialog.SelectAvatarDialog;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ToSongAnChorAct extends MyTitleBarActivity {

    ImageView ivAvatar;
    ClearEditText edSongType;
    TextView tvAgree;
    NoScrollRecyclerView recyclerViewPhoto;

    /**
     * Starts as agreed, so submit works without touching the toggle; each tap on tv_agree flips it
     * and swaps the checkbox icon.
     */
    private boolean agreeProtocol = true;

    private UserUtil userUtil;
    private PhotoUtil photoUtil;
    /**
     * Set to 0 by the avatar row and to 1 by the gallery's add tile before the dialog opens.
     * onActivityResult reads it only after the upload finishes, so it decides where the new file
     * goes.
     */
    private int choseFlag;

    /**
     * Null until the account request succeeds, which is why the avatar update path checks it.
     */
    private MainUserBean userBean;

    private BaseRecyclerAdapter<ImgUrlBean> recyclerAdapterPhoto;

    /**
     * Backs the adapter directly; a null entry stands for the add tile rather than a photo.
     */
    private List<ImgUrlBean> arrayListPhoto = new ArrayList<>();

    private SelectAvatarDialog selectAvatarDialog;


    @Override
    public void initViewAndUtil() {
        userUtil = new UserUtil(getActivity());
        photoUtil = new PhotoUtil(getActivity());
        initRecyclerViewPhoto();
        // Creates the dialog up front, though both click paths still recreate it if it is null.
        initDialog();
    }

    @Override
    public void initNetLink() {
        requestUserInfo();
    }


    @Override
    protected void initTitle() {
        setTitle(true, "主播认证");
        setStatusBarBlackFont();
    }

    @Override
    protected int layoutResID() {
        return R.layout.activity_to_song_anchor;
    }

    public static void actionStart(Context context) {
        IntentUtil.intentToActivity(context, ToSongAnChorAct.class);
    }

    private void requestUserInfo() {
        userUtil.requestGetAccountInfo(new RequestCallBack() {
            @Override
            public void success(Object o) {
                userBean = (MainUserBean) o;
                GlideUtil.loadHeadUrl(getActivity(), userBean.getAvatar(), ivAvatar);

                // Nested in the account callback because the gallery request needs the account id
                // from userBean.
                userUtil.RequestZoomPicThread(String.valueOf(userBean.getAccId()), new RequestCallBack() {
                    @Override
                    public void success(Object o) {
                        List<ImgUrlBean> list = (List<ImgUrlBean>) o;
                        refreshImageList(list);
                    }
                });
            }
        });
    }

    private void initRecyclerViewPhoto() {
        // Builds a grid manager with size 5 and scrolling turned off.
        new LayoutManagerTool.Builder(getActivity(), recyclerViewPhoto)
                .canScroll(false)
                .size(5)
                .build().gridLayoutMgr();
        recyclerAdapterPhoto = new BaseRecyclerAdapter<ImgUrlBean>(getActivity(), R.layout.item_pic, arrayListPhoto) {
            @Override
            public void convert(ViewHolder holder, final ImgUrlBean bean, int position) {
                RoundedImageView rivPic = (RoundedImageView) holder.getView(R.id.iv_pic);
                ImageView ivDel = (ImageView) holder.getView(R.id.iv_del);

                // The null placeholder shows a fixed image and no delete icon, and it opens the
                // picker in gallery mode.
                if (bean == null) {
                    rivPic.setImageResource(R.drawable.home_j01);
                    ivDel.setVisibility(View.GONE);
                    rivPic.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            choseFlag = 1;
                            if (selectAvatarDialog == null) {
                                initDialog();
                            }
                            selectAvatarDialog.show();
                        }
                    });
                } else {
                    ivDel.setVisibility(View.VISIBLE);
                    GlideUtil.loadHeadUrl(getActivity(), bean.getImage(), rivPic);
                    rivPic.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Collects the URLs of real photos only, skipping the placeholder. The
                            // placeholder is always appended last, so a tapped photo's adapter
                            // position equals its index in this list; for example, with A, B, C
                            // and the placeholder, tapping B gives position 1 and the list [A, B,
                            // C].
                            List<String> arrayList = new ArrayList<>();
                            for (ImgUrlBean bean : arrayListPhoto) {
                                if (bean != null && bean.getImage() != null) {
                                    arrayList.add(bean.getImage());
                                }
                            }
                            if (arrayList.size() > 0) {
                                PhotoViewAct.actionStart(getActivity(), arrayList, position);
                            }
                        }
                    });
                }

                // Deleting sends the bean's id, then replaces the whole gallery with the list the
                // server returns instead of removing the item locally.
                ivDel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        userUtil.httpDelImage(bean.getId(), new RequestCallBack() {
                            @Override
                            public void success(Object o) {
                                List<ImgUrlBean> list = (List<ImgUrlBean>) o;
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
     * 刷新相册
     */
    private void refreshImageList(List<ImgUrlBean> list) {
        // Rebuilds the list from the server's copy and appends the add placeholder only when there
        // is room. For example, 3 photos give 4 tiles with the last one null, while 5 photos give
        // 5 tiles and no add tile.
        arrayListPhoto.clear();
        arrayListPhoto.addAll(list);
        if (arrayListPhoto.size() < 5) {
            arrayListPhoto.add(null);
        }
        // Guarded in case the list is refreshed before the adapter exists.
        if (recyclerAdapterPhoto != null) {
            recyclerAdapterPhoto.notifyDataSetChanged();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        photoUtil.onActivityResult(requestCode, resultCode, data, new PhotoUtil.OnPhotoBackListener() {
            @Override
            public void onSuccess(Bitmap bitmap, File file) {
                //压缩图片到缓存目录
                Bitmap imageBitmapValues = BitmapUtil.martixBitmap(bitmap, 1800);
                // The scaled bitmap is written to a cache file named after the current time in
                // milliseconds, so each upload gets its own file.
                File cacheFile = FileUtil.createCacheFile(getActivity(), System.currentTimeMillis() + ".jpg");
                BitmapUtil.saveBitmapFile(imageBitmapValues, cacheFile);
                // The upload callback delivers the stored file path as a String, which becomes
                // either the avatar or a gallery image depending on choseFlag.
                userUtil.httpUpdateFileJson(cacheFile, DataConfig.FileType.one.ordinal(), new RequestCallBack() {
                    @Override
                    public void success(Object o) {
                        String filePath = (String) o;
                        if (choseFlag == 0) {
                            //修改头像
                            if (userBean != null) {
                                userBean.setAvatar(filePath);

                                // Resends every other profile field from userBean unchanged
                                // alongside the new avatar; the avatar on screen is reloaded only
                                // after this call succeeds.
                                userUtil.httpUpdateAccountInfo(userBean.getAvatar(), userBean.getNickname(), userBean.getBirth(),
                                        userBean.getNote(), userBean.getSex(), userBean.getSpaceNote(), new RequestCallBack() {
                                            @Override
                                            public void success(Object o) {
                                                showToast("头像修改成功");
                                                GlideUtil.loadHeadUrl(getActivity(), userBean.getAvatar(), ivAvatar);
                                            }
                                        });
                            }
                        } else {
                            userUtil.httpAddImage(filePath, new RequestCallBack() {
                                @Override
                                public void success(Object o) {
                                    List<ImgUrlBean> list = (List<ImgUrlBean>) o;
                                    // Same steps as refreshImageList: take the server's list and
                                    // add the placeholder when there are fewer than five photos.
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
                    }
                });
            }
        });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_avatar:
                choseFlag = 0;
                if (selectAvatarDialog == null) {
                    initDialog();
                }
                selectAvatarDialog.show();
                break;
            case R.id.tv_agree:
                // Flipping the flag and then redrawing keeps the icon in step with agreeProtocol.
                agreeProtocol = !agreeProtocol;
                if (agreeProtocol) {
                    tvAgree.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.cz_xyxz), null, null, null);
                } else {
                    tvAgree.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.cz_xyw), null, null, null);
                }
                break;
            case R.id.tv_protocol:
                ProtocolAct.actionStart(getActivity(), 14);
                break;
            // The checks run in order: the protocol must be agreed first, then the sound type must
            // be non-empty, and only then is the application sent.
            case R.id.btn_submit:
                //申请成为主播
                if (!agreeProtocol) {
                    showToast("请先同意《浪浪主播违规管理办法》");
                } else if (StringUtil.isEmpty(edSongType.getText().toString())) {
                    showToast("请填写声音类型");
                } else {
                    RequestSongThread();
                }
                break;
        }
    }

    private void RequestSongThread() {
        userUtil.RequestSongThread(edSongType.getText().toString(), new RequestCallBack() {
            @Override
            public void success(Object o) {
                // Posts REFRESH_USER_INFO, the event on which ToAnchorResultAct finishes itself,
                // then replaces this screen with the song anchor result screen.
                postEvent(MessageEvent.REFRESH_USER_INFO);
                ToSongAnchorResultAct.actionStart(getActivity());
                finish();
            }
        });
    }

    private void initDialog() {
        selectAvatarDialog = new SelectAvatarDialog(getActivity());
        selectAvatarDialog.setRequestCallBack(new RequestCallBack() {
            @Override
            public void success(Object o) {
                // The dialog reports the chosen source as an Integer, and any value other than 0
                // or 1 is ignored; both branches pass false to PhotoUtil.
                int flag = (int) o;
                switch (flag) {
                    case 0:
                        //相册
                        photoUtil.choosePhoto(false);
                        break;
                    case 1:
                        //相机
                        photoUtil.takeCamera(false);
                        break;
                }
            }
        });
    }
}
