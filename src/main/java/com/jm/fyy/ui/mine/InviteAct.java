/*
 * Shows the user's invite statistics and invite QR code, and lets them share the invite link or
 * save a picture of the code. The user detail bean arrives in the launch bundle. initNetLink loads
 * the invite data into inviteBean, and fillView renders it. The share and save actions read
 * inviteBean and do nothing until it has loaded. The save dialog reports progress through a
 * callback that shows and hides the loading indicator.
 */
package com.jm.fyy.ui.mine;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.zxing.WriterException;
import com.jm.api.util.IntentUtil;
import com.jm.api.util.PermissionTools;
import com.jm.api.util.RequestCallBack;
import com.jm.api.util.ShareUtil;
import com.jm.core.common.tools.code.QRCode;
import com.jm.core.common.tools.num.DoubleUtil;
import com.jm.fyy.R;
import com.jm.fyy.base.MyTitleBarActivity;
import com.jm.fyy.bean.InviteBean;
import com.jm.fyy.bean.UserDetailBean;
import com.jm.fyy.http.util.UserUtil;
import com.jm.fyy.widget.dialog.InviteShareDialog;
import com.jm.fyy.widget.dialog.SavePicDialog;
import com.umeng.socialize.bean.SHARE_MEDIA;

/*
邀请有奖
 */
public class InviteAct extends MyTitleBarActivity {


    TextView tvNum;
    TextView tvGoldNum;
    ImageView ivCode;


    private UserUtil userUtil;
    /**
     * Read from the launch bundle in initData; supplies the nickname used in the WeChat and QQ
     * share text.
     */
    private UserDetailBean userDetailBean;
    private ShareUtil shareUtil;
    /**
     * Null until the invite data request succeeds; every action that needs the link checks it
     * first.
     */
    private InviteBean inviteBean;
    /**
     * Created with its progress callback in initDialog, and reused each time the save button
     * succeeds.
     */
    private SavePicDialog savePicDialog;


    @Override
    protected int layoutResID() {
        return R.layout.activity_invite;
    }

    @Override
    protected void initTitle() {
        setTitle(true, "邀请有奖", "邀请规则");
        setStatusBarBlackFont();

        setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //邀请规则
                InviteProtocolAct.actionStart(getActivity());
            }
        });
    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        // Expects the bundle built by actionStart, which stores the bean under this same key.
        userDetailBean = bundle.getParcelable("userDetailBean");
    }

    public static void actionStart(Context context, UserDetailBean userDetailBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("userDetailBean", userDetailBean);
        IntentUtil.intentToActivity(context, InviteAct.class, bundle);
    }


    @Override
    public void initViewAndUtil() {
        userUtil = new UserUtil(getActivity());
        shareUtil = new ShareUtil(getActivity());
        initDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaches the OnClick bindings for the invite and save buttons to this activity.
        ButterKnife.bind(this);
    }

    @Override
    public void initNetLink() {
        requestInviteData();
    }


    private void requestInviteData() {
        userUtil.httpGetDistributionData(new RequestCallBack() {
            @Override
            public void success(Object object) {
                // Stored before fillView so that both the rendering and later share or save taps
                // see the loaded data.
                inviteBean = (InviteBean) object;
                fillView();
            }
        });
    }




    @OnClick({R.id.tv_invite, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_invite:
                //邀请有奖
                showInviteDialog();
                break;
            case R.id.tv_save:
                //保存截图
                PermissionTools permissionTools=new PermissionTools(getActivity());
                // Saving the picture needs write access to external storage, so the dialog opens
                // only after that permission is granted; cancelling does nothing.
                permissionTools.requestPermissionDefault(new PermissionTools.PermissionCallBack() {
                    @Override
                    public void onSuccess() {
                        // Creates the dialog here only if it does not exist yet.
                        if (savePicDialog == null) {
                            savePicDialog = new SavePicDialog(getActivity());
                        }
                        // Without loaded invite data there is no link to encode, so the tap is
                        // ignored.
                        if (inviteBean == null) {
                            return;
                        }
                        savePicDialog.setCodeAndShow(inviteBean.getLink());
                    }

                    @Override
                    public void onCancel() {

                    }
                },Manifest.permission.WRITE_EXTERNAL_STORAGE);
                break;
        }
    }


    private void showInviteDialog() {
        InviteShareDialog shareDialog = new InviteShareDialog(getActivity());
        shareDialog.setRequestCallBack(new RequestCallBack() {
            @Override
            public void success(Object object) {
                if (inviteBean == null) {
                    return;
                }
                // The share dialog reports the chosen target as an Integer code: 1 WeChat, 2 QQ, 3
                // Qzone, 4 WeChat Moments. Any other code shares nothing.
                int res = (Integer) object;
                switch (res) {
                    case 1:
                        //wx
                        shareUtil.shareUrl(SHARE_MEDIA.WEIXIN, inviteBean.getLink(),
                                "盘我语音，撩你所想", R.mipmap.ic_launcher, userDetailBean.getNickname() + "正在盘我语音，等你来撩");
                        break;
                    case 2:
                        //qq
                        shareUtil.shareUrl(SHARE_MEDIA.QQ, inviteBean.getLink(),
                                "盘我语音，撩你所想", R.mipmap.ic_launcher, userDetailBean.getNickname() + "正在盘我语音，等你来撩");
                        break;
                    case 3:
                        //qqkj
                        shareUtil.shareUrl(SHARE_MEDIA.QZONE, inviteBean.getLink(),
                                "盘我语音，撩你所想", R.mipmap.ic_launcher, "我正在盘我语音，等你来撩");
                        break;
                    case 4:
                        // Moments uses the same first-person sentence for both title and
                        // description and leaves out the nickname.
                        shareUtil.shareUrl(SHARE_MEDIA.WEIXIN_CIRCLE, inviteBean.getLink(),
                                "我正在盘我语音，等你来撩", R.mipmap.ic_launcher, "我正在盘我语音，等你来撩");
                        break;
                }

            }
        });
        shareDialog.show();
    }

    private void fillView() {
        if (inviteBean == null) {
            return;
        }

        tvNum.setText("" + inviteBean.getCountNumber());
        // The integral count is formatted through DoubleUtil instead of plain concatenation.
        tvGoldNum.setText(DoubleUtil.getInstance().toFormatString(inviteBean.getCountIntegral()));
        try {
            // Encodes the invite link as a QR bitmap 350 dp wide, converted to pixels. A
            // WriterException is printed and leaves the image view unchanged.
            ivCode.setImageBitmap(QRCode.createQRCode(inviteBean.getLink(),
                    dip2Px(350)));
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }


    private void initDialog() {
        savePicDialog = new SavePicDialog(getActivity());
        // The save dialog sends 0 when saving starts, which shows the loading indicator and a
        // toast, and 1 when it ends, which hides it. Other codes are ignored.
        savePicDialog.setRequestCallBack(new RequestCallBack() {
            @Override
            public void success(Object object) {
                int res = (int) object;
                if (res == 0) {
                    showLoading();
                    showToast("正在保存图片...");
                } else if (res == 1) {
                    hiddenLoading();
                }
            }
        });
    }


}
