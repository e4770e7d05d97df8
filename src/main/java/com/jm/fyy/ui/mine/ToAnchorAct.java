/*
 * ID verification form that collects a name, an ID number, front and back ID photos, and agreement
 * to a protocol. Each photo is scaled, saved and uploaded, and the returned URL is stored for its
 * slot. checkSubmit enables the submit button only when all inputs are present. selectFront is
 * shared state between the photo tap and the upload callback, telling the callback which slot to
 * fill. A successful submit posts REFRESH_USER_INFO, opens the result screen and finishes.
 */
package com.jm.fyy.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jm.api.util.IntentUtil;
import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.base.EditUtil;
import com.jm.core.common.tools.base.FileUtil;
import com.jm.core.common.tools.base.StringUtil;
import com.jm.core.common.tools.image.BitmapUtil;
import com.jm.core.common.widget.edittext.AddSpaceTextWatcher;
import com.jm.fyy.R;
import com.jm.fyy.base.MyTitleBarActivity;
import com.jm.fyy.config.MessageEvent;
import com.jm.fyy.config.change.DataConfig;
import com.jm.fyy.http.util.UserUtil;
import com.jm.fyy.ui.common.act.ProtocolAct;
import com.jm.fyy.utils.GlideUtil;
import com.jm.fyy.utils.PhotoUtil;
import com.jm.fyy.widget.ClearEditText;
import com.jm.fyy.widget.dialog.SelectAvatarDialog;

import java.io.File;

public class ToAnchorAct extends MyTitleBarActivity {
    ClearEditText edUserId;
    ClearEditText edUserName;
    TextView tvAgree;
    TextView tvProtocol;
    Button btnSubmit;
    ImageView ivOne;
    ImageView ivDelOne;
    ImageView ivTwo;
    ImageView ivDelTwo;

    private PhotoUtil photoUtil;
    private UserUtil userUtil;
    private SelectAvatarDialog selectAvatarDialog; // 选择图片框(拍照上传,相册)
    private boolean agreeProtocol = true;//是否同意协议
    private boolean selectFront = false; // 选择身份证正面/反面
    private String frontImage; // 身份证正面照片
    private String backImage;  // 身份证反面照片
    private AddSpaceTextWatcher asEditTexts;  // 自动加入空格

    @Override
    protected int layoutResID() {
        return R.layout.activity_to_anchor;
    }

    @Override
    public void initViewAndUtil() {
        photoUtil = new PhotoUtil(getActivity());
        userUtil = new UserUtil(getActivity());

        // The watcher inserts spaces in ID-card style. submitData reads the number through
        // getTextNotSpace rather than from the field.
        asEditTexts = new AddSpaceTextWatcher(edUserId, 21);
        asEditTexts.setSpaceType(AddSpaceTextWatcher.SpaceType.IDCardNumberType);

        initEdit();
        initDialog();
    }

    /**
     * haveNull disables submit at once. allFill only defers to checkSubmit, so filled text alone
     * cannot enable submit without both photos and agreement.
     */
    private void initEdit() {
        EditUtil.setEditStatusListener(new EditUtil.EditStatusCallBack() {
            @Override
            public void haveNull(EditText text) {
                btnSubmit.setEnabled(false);
            }

            @Override
            public void allFill() {
                checkSubmit();
            }
        }, edUserName, edUserId);
    }


    @Override
    protected void initTitle() {
        setTitle(true, "实名认证");
        setStatusBarBlackFont();
    }

    public static void actionStart(Context context) {
        IntentUtil.intentToActivity(context, ToAnchorAct.class, new Bundle());
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                submitData();
                break;
            // Deleting a photo restores the placeholder, hides the delete icon, clears the stored
            // URL and re-runs checkSubmit.
            case R.id.iv_del_one:
                ivOne.setImageResource(R.drawable.mine_sf_front);
                ivDelOne.setVisibility(View.GONE);
                frontImage = "";
                checkSubmit();
                break;
            case R.id.iv_del_two:
                ivTwo.setImageResource(R.drawable.mine_sf_back);
                ivDelTwo.setVisibility(View.GONE);
                backImage = "";
                checkSubmit();
                break;
            case R.id.iv_one:
                // selectFront is set before the picker opens so that the later upload result goes
                // to the tapped slot.
                selectFront = true;
                selectAvatarDialog.show();
                break;
            case R.id.iv_two:
                selectFront = false;
                selectAvatarDialog.show();
                break;
            case R.id.tv_agree:
                // Flips the agreement, swaps the checkbox drawable to match, and re-evaluates
                // submit.
                agreeProtocol = !agreeProtocol;
                if (agreeProtocol) {
                    tvAgree.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.smrz_xyxz), null, null, null);
                } else {
                    tvAgree.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.smrz_xywxz), null, null, null);
                }
                checkSubmit();
                break;
            case R.id.tv_protocol:
                ProtocolAct.actionStart(getActivity(), 2);
                break;
        }
    }

    private void submitData() {
        // Sends both photo URLs, the typed name and the ID. On success, finish removes this form
        // so back does not return to it.
        userUtil.httpExpandCertification(frontImage, backImage, edUserName.getText().toString(),
                asEditTexts.getTextNotSpace(),new com.jm.api.util.RequestCallBack() {
                    @Override
                    public void success(Object response) {
                        postEvent(MessageEvent.REFRESH_USER_INFO);
                        ToAnchorResultAct.actionStart(getActivity());
                        finish();
                    }
                });
    }

    private void initDialog() {
        selectAvatarDialog = new SelectAvatarDialog(getActivity());
        selectAvatarDialog.setRequestCallBack(new com.jm.api.util.RequestCallBack() {
            @Override
            public void success(Object response) {
                int position = (int) response;
                // Position 0 opens the album and 1 opens the camera; any other position is
                // ignored.
                switch (position) {
                    case 0: // 从相册中选择
                        photoUtil.choosePhoto(false);
                        break;
                    case 1: // 拍照
                        photoUtil.takeCamera(false);
                        break;
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On success, the bitmap is scaled by martixBitmap with 1200 and written to a new cache
        // file named by the current milliseconds. That file replaces the one passed in and is
        // uploaded as FileType.three's ordinal. The String response becomes the URL for the slot
        // chosen by selectFront.
        photoUtil.onActivityResult(requestCode, resultCode, data, new PhotoUtil.OnPhotoBackListener() {
            @Override
            public void onSuccess(Bitmap bitmap, File file) {
                bitmap = BitmapUtil.martixBitmap(bitmap, 1200);
                file = FileUtil.createCacheFile(getActivity(), System.currentTimeMillis() + ".jpg");
                BitmapUtil.saveBitmapFile(bitmap, file);
                userUtil.httpUpdateFileJson(file,
                        DataConfig.FileType.three.ordinal(),new com.jm.api.util.RequestCallBack() {
                            @Override
                            public void success(Object response) {
                                if (selectFront) {
                                    ivDelOne.setVisibility(View.VISIBLE);
                                    frontImage =(String) response;
                                    GlideUtil.loadHeadUrl(getActivity(), frontImage, ivOne);
                                } else {
                                    backImage =(String) response;
                                    GlideUtil.loadHeadUrl(getActivity(), backImage, ivTwo);
                                    ivDelTwo.setVisibility(View.VISIBLE);
                                }
                                checkSubmit();
                            }
                        });

            }
        });
    }

    private void checkSubmit() {
        // Photos and agreement are checked first, then the trimmed name and ID. Text made only of
        // whitespace therefore counts as missing.
        if (StringUtil.isEmpty(frontImage) || StringUtil.isEmpty(backImage) || !agreeProtocol) {
            btnSubmit.setEnabled(false);
        } else {
            if (StringUtil.isEmpty(edUserId.getText().toString().trim()) || StringUtil.isEmpty(edUserName.getText().toString().trim())) {
                btnSubmit.setEnabled(false);
            } else {
                btnSubmit.setEnabled(true);
            }
        }
    }

    @Override
    public void initNetLink() {

    }
}
