/*
 * Profile editor that loads the account, shows its avatar, nickname, sex, birthday and note, and
 * submits them all in one update. The avatar URL and sex code live in fields apart from the views:
 * the load sets them, and then the upload result and the sex picker replace them. userBean stays
 * null until the load succeeds, and submit does nothing before that. The avatar is picked from the
 * album or camera through PhotoUtil, uploaded when the result comes back, and only a successful
 * upload replaces the URL.
 */
package com.jm.fyy.ui.mine;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.jm.api.util.IntentUtil;
import com.jm.api.util.RequestCallBack;
import com.jm.fyy.R;
import com.jm.fyy.base.MyTitleBarActivity;
import com.jm.fyy.bean.MainUserBean;
import com.jm.fyy.config.MessageEvent;
import com.jm.fyy.config.change.DataConfig;
import com.jm.fyy.http.util.UserUtil;
import com.jm.fyy.utils.GlideUtil;
import com.jm.fyy.utils.PhotoUtil;
import com.jm.fyy.widget.dialog.SelectAvatarDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 编辑个人资料：头像、昵称、性别、生日、个性签名
 */
public class MineInfoAct extends MyTitleBarActivity {

    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.ed_nick)
    EditText edNick;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_birth)
    TextView tvBirth;
    @BindView(R.id.ed_note)
    EditText edNote;

    private UserUtil userUtil;
    private PhotoUtil photoUtil;
    private MainUserBean userBean;
    /**
     * Avatar URL that is submitted: it starts from the loaded profile and is replaced only by a
     * successful upload.
     */
    private String avatar;
    /**
     * Changed only through showSex, so the submitted code and the label stay in step.
     */
    private int sex;//0男1女

    @Override
    protected int layoutResID() {
        return R.layout.activity_mine_info;
    }

    @Override
    protected void initTitle() {
        setTitle(true, "个人资料");
        setStatusBarBlackFont();
    }

    public static void actionStart(Context context) {
        IntentUtil.intentToActivity(context, MineInfoAct.class);
    }

    @Override
    public void initViewAndUtil() {
        userUtil = new UserUtil(getActivity());
        photoUtil = new PhotoUtil(getActivity());
    }

    @Override
    public void initNetLink() {
        userUtil.requestGetAccountInfo(new RequestCallBack() {
            @Override
            public void success(Object o) {
                // Kept so submit can tell the load has finished and can send back the spaceNote it
                // does not edit.
                userBean = (MainUserBean) o;
                avatar = userBean.getAvatar();
                GlideUtil.loadHeadUrl(getActivity(), avatar, ivAvatar);
                edNick.setText(userBean.getNick());
                showSex(userBean.getSex());
                tvBirth.setText(userBean.getBirth());
                edNote.setText(userBean.getNote());
            }
        });
    }

    private void showSex(int sex) {
        this.sex = sex;
        // Any non-zero code shows "女", so only 0 reads as male.
        tvSex.setText(sex == 0 ? "男" : "女");
    }

    @OnClick({R.id.iv_avatar, R.id.tv_sex, R.id.tv_birth, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_avatar:
                SelectAvatarDialog dialog = new SelectAvatarDialog(getActivity());
                dialog.setRequestCallBack(new RequestCallBack() {
                    @Override
                    public void success(Object o) {
                        // The dialog reports 0 for the album; any other value opens the camera.
                        if ((int) o == 0) {
                            photoUtil.choosePhoto(false);
                        } else {
                            photoUtil.takeCamera(false);
                        }
                    }
                });
                dialog.show();
                break;
            case R.id.tv_sex:
                // The item index doubles as the sex code: 0 is "男" and 1 is "女".
                new AlertDialog.Builder(getActivity()).setItems(new String[]{"男", "女"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        showSex(which);
                    }
                }).show();
                break;
            case R.id.tv_birth:
                Calendar start = Calendar.getInstance();
                // Calendar months start at 0, so the range runs from 1 January 1900 to today, and
                // only the year, month and day columns are shown.
                start.set(1900, 0, 1);
                new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Stored as text such as "1995-03-08", which submit later sends as it
                        // stands.
                        tvBirth.setText(new SimpleDateFormat("yyyy-MM-dd").format(date));
                    }
                }).setType(new boolean[]{true, true, true, false, false, false})
                        .setCancelText("取消")
                        .setSubmitText("确定")
                        .setTitleText("请选择生日")
                        .setRangDate(start, Calendar.getInstance())
                        .build().show();
                break;
            case R.id.btn_submit:
                // Submit is ignored until the profile has loaded, since the update needs
                // userBean's spaceNote.
                if (userBean == null) {
                    return;
                }
                // Nickname and note are trimmed, but the birthday is read from its label without
                // trimming.
                userUtil.httpUpdateAccountInfo(avatar, edNick.getText().toString().trim(), tvBirth.getText().toString(),
                        edNote.getText().toString().trim(), sex, userBean.getSpaceNote(), new RequestCallBack() {
                            @Override
                            public void success(Object o) {
                                // Asks other screens to refresh the user info before this one
                                // closes.
                                postEvent(MessageEvent.REFRESH_USER_INFO);
                                finish();
                            }
                        });
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to photoUtil, and the callback fires only for a usable photo.
        photoUtil.onActivityResult(requestCode, resultCode, data, new PhotoUtil.OnPhotoBackListener() {
            @Override
            public void onSuccess(Bitmap bitmap, File file) {
                // The upload returns the new URL as a String, which takes effect on the next
                // submit.
                userUtil.httpUpdateFileJson(file, DataConfig.FileType.one.ordinal(), new RequestCallBack() {
                    @Override
                    public void success(Object o) {
                        avatar = (String) o;
                        GlideUtil.loadHeadUrl(getActivity(), avatar, ivAvatar);
                    }
                });
            }
        });
    }
}
