/*
 * Profile setup screen opened with a suggested nickname. Picking a sex also picks one of two
 * default avatar URLs. The user may replace the avatar with a gallery or camera photo, which is
 * uploaded right away. Submitting sends nickname, avatar URL and sex; on success the screen opens
 * the main page, posts LOGIN_SUCCESS and finishes. manurl holds the default for the current sex
 * and selecturl holds the uploaded image. The uploaded image wins at submit and is not replaced on
 * screen by later sex changes. The back key is consumed, so it cannot dismiss the screen.
 */
package com.jm.fyy.ui.login.act;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jm.api.util.IntentUtil;
import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.base.EditUtil;
import com.jm.core.common.tools.base.FileUtil;
import com.jm.core.common.tools.base.StringUtil;
import com.jm.core.common.tools.image.BitmapUtil;
import com.jm.core.common.widget.imageview.CircleImageView;
import com.jm.fyy.R;
import com.jm.fyy.base.MyTitleBarActivity;
import com.jm.fyy.config.MessageEvent;
import com.jm.fyy.config.change.DataConfig;
import com.jm.fyy.http.util.UserUtil;
import com.jm.fyy.utils.GlideUtil;
import com.jm.fyy.utils.PhotoUtil;
import com.jm.fyy.widget.ClearEditText;
import com.jm.fyy.widget.dialog.SelectAvatarDialog;

import java.io.File;

public class EditeInfoAct extends MyTitleBarActivity {


    @BindView(R.id.ed_user_nickname)
    ClearEditText edUserNickname;
    @BindView(R.id.iv_user_head)
    CircleImageView ivUserHead;
    @BindView(R.id.tv_man)
    TextView tvMan;
    @BindView(R.id.tv_wman)
    TextView tvWman;
    @BindView(R.id.lay_man)
    LinearLayout layMan;
    @BindView(R.id.lay_wman)
    LinearLayout layWman;
    @BindView(R.id.tv_next)
    TextView tvNext;
    /**
     * 0 for male, 1 for female; it selects both the highlighted option and the default avatar.
     */
    int sex;//0男1女
    private UserUtil userUtil;
    /**
     * URL returned by the upload; null or empty until a photo is uploaded, and set to empty after
     * a successful submit.
     */
    private String selecturl;
    private PhotoUtil photoUtil;

    /**
     * Default avatar for the current sex; at submit it is overwritten by selecturl when one
     * exists.
     */
    private String manurl;//默认头像
    private String nick;//昵称

    @Override
    protected void initTitle() {
        hideTitleBar();
        setStatusBarBlackFont();
    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        nick = bundle.getString("nick");
    }

    @Override
    public void initViewAndUtil() {
        userUtil = new UserUtil(getActivity());
        photoUtil = new PhotoUtil(getActivity());
        // Starts as male; selctSex shows the male default because no upload exists yet.
        sex = 0;
        manurl = "http://cdn.avatars.example/app/avatar/da136eceed734e03b5218d1a844e44c0.jpg";
        selctSex(sex);
        initEditListener();
        edUserNickname.setText(nick);
    }

    private void initEditListener() {
        //输入框状态监测
        EditUtil.setEditStatusListener(new EditUtil.EditStatusCallBack() {
            @Override
            public void haveNull(EditText edittext) {
                //有编辑框为空
                tvNext.setEnabled(false);
            }

            @Override
            public void allFill() {
                tvNext.setEnabled(true);
            }
        }, edUserNickname);
    }

    @Override
    protected int layoutResID() {
        return R.layout.activity_editinfo;
    }


    @OnClick({R.id.chose_iv_lay, R.id.lay_man, R.id.lay_wman, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.chose_iv_lay:
                SelectAvatarDialog dialog = new SelectAvatarDialog(getActivity());
                dialog.setRequestCallBack(new RequestCallBack() {
                    @Override
                    public void success(Object o) {
                        // The dialog returns 0 for the gallery and 1 for the camera; any other
                        // value does nothing.
                        int selectType = (int) o;
                        switch (selectType) {
                            case 0:
                                photoUtil.choosePhoto(false);
                                break;
                            case 1:
                                photoUtil.takeCamera(false);
                                break;
                            default:
                                break;
                        }
                    }
                });
                dialog.show();
                break;
            case R.id.lay_man:
                sex = 0;
                // Choosing a sex resets the default avatar to that sex's image; selctSex shows it
                // only when no photo was uploaded.
                manurl = "http://cdn.avatars.example/app/avatar/da136eceed734e03b5218d1a844e44c0.jpg";
                selctSex(sex);
                break;
            case R.id.lay_wman:
                sex = 1;
                manurl = "http://cdn.avatars.example/app/avatar/1946685e71844263b636aa2bec62afb2.jpg";
                selctSex(sex);
                break;
            case R.id.tv_next:
                //完成按钮
                if (!StringUtil.isEmpty(edUserNickname.getText().toString())) {
                    // For example, after uploading a photo and then tapping female, the uploaded
                    // URL is still the one sent, not the female default.
                    if (!StringUtil.isEmpty(selecturl)) {
                        manurl = selecturl;
                    }
                    // The nickname is sent trimmed.
                    userUtil.httpEditInfo(manurl, edUserNickname.getText().toString().trim(), sex, new RequestCallBack() {
                        @Override
                        public void success(Object o) {
                            // Clearing the upload afterwards means a reopened flow falls back to
                            // the sex default.
                            selecturl = "";
                            //进入主页面
                            DataConfig.turnToMain(getActivity());
                            //发送登录成功,关闭登录页面
                            postEvent(MessageEvent.LOGIN_SUCCESS);
                            finish();
                        }
                    });
                } else {
                    showToast("昵称不可为空");
                }
                break;
        }
    }

    /**
     * 切换选择性别
     *
     * @param sex 0男1女
     */
    public void selctSex(int sex) {
        // For example, sex 1 gives the male row the unselected background and icon and the female
        // row the selected ones; every value other than 0 takes the else branch.
        if (sex == 0) {
            layMan.setBackgroundResource(R.drawable.gexx_xbxz);
            tvMan.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.dl_grzlnanz), null, null, null);
            tvWman.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.dl_grzlnvw), null, null, null);
            layWman.setBackgroundResource(R.drawable.gexx_xbwxz);
            tvMan.setTextColor(getResources().getColor(R.color.white));
            tvWman.setTextColor(getResources().getColor(R.color.colorA6ADC6));
        } else {
            layMan.setBackgroundResource(R.drawable.gexx_xbwxz);
            tvMan.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.dl_grzlnanw), null, null, null);
            tvWman.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.dl_grzlnvz), null, null, null);
            layWman.setBackgroundResource(R.drawable.gexx_wdjnv);
            tvMan.setTextColor(getResources().getColor(R.color.colorA6ADC6));
            tvWman.setTextColor(getResources().getColor(R.color.white));
        }
        // While an uploaded avatar exists, changing sex leaves the picture unchanged.
        if (StringUtil.isEmpty(selecturl)) {
            GlideUtil.loadHeadUrl(getActivity(), manurl, ivUserHead);
        }

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Back is consumed here; every other key returns false without going through
                // super.onKeyDown.
                return true;//禁用返回键
        }
        return false;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is passed to photoUtil, which calls back with the picked bitmap
        // and its file.
        photoUtil.onActivityResult(requestCode, resultCode, data, new PhotoUtil.OnPhotoBackListener() {
            @Override
            public void onSuccess(Bitmap bitmap, File file) {
                // The picture is scaled by martixBitmap with 500 and saved to a cache file named
                // with the current millisecond time. It is then uploaded, and the returned URL
                // becomes selecturl and is shown at once.
                Bitmap thumbBitmap = BitmapUtil.martixBitmap(bitmap, 500);
                File cacheFile = FileUtil.createCacheFile(getActivity(), System.currentTimeMillis() + ".jpg");
                BitmapUtil.saveBitmapFile(thumbBitmap, cacheFile);
                // The ordinal of DataConfig.FileType.one is sent as the upload's file type.
                userUtil.httpUpdateFileJson(cacheFile, DataConfig.FileType.one.ordinal(), new RequestCallBack() {
                    @Override
                    public void success(Object o) {
                        selecturl = (String) o;
                        GlideUtil.loadHeadUrl(getActivity(), selecturl, ivUserHead);
                    }
                });

            }
        });
    }

    @Override
    public void initNetLink() {

    }

    /**
     * 根据昵称启动
     *
     * @param context 上下文
     * @param nick    昵称
     */
    public static void actionStart(Context context, String nick) {
        // Only "nick" is stored, and initData reads it back; a null nick leaves the nickname box
        // empty.
        Bundle bundle = new Bundle();
        bundle.putString("nick", nick);
        IntentUtil.intentToActivity(context, EditeInfoAct.class, bundle);
    }
}
