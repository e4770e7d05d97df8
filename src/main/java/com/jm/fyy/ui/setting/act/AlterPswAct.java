/*
 * Password screen with two modes chosen by the type extra. SET shows the old-password row and the
 * reset link, and submits the old and new passwords. ALTER hides them and submits the new password
 * with the code passed in at start. initData must fill type before initViewAndUtil runs, because
 * both the label setup and the edit listener pick their branch from it. Each password field has an
 * eye icon whose flag is toggled on click and reapplied on every text change.
 */
package com.jm.fyy.ui.setting.act;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jm.api.util.IntentUtil;
import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.base.EditUtil;
import com.jm.fyy.R;
import com.jm.fyy.base.MyTitleBarActivity;
import com.jm.fyy.bean.LoginUserInfoBean;
import com.jm.fyy.config.MessageEvent;
import com.jm.fyy.ui.login.act.CodeAct;
import com.jm.fyy.ui.setting.util.XPAlterPswUtil;
import com.jm.fyy.widget.ClearEditText;

public class AlterPswAct extends MyTitleBarActivity {


    TextView tvType;
    RelativeLayout oldLay;
    ClearEditText editPswOld;
    ImageView ivCheckOld;
    ClearEditText editPsw;
    ImageView ivCheck;
    ClearEditText editPsw2;
    ImageView ivCheck2;
    TextView resetPsw;
    TextView tvSave;


    /**
     * Show-password flags, one per field, all starting hidden; refreshCheckView reads them but
     * never changes them.
     */
    private boolean isShowPawOld = false;
    private boolean isShowPaw = false;
    private boolean isShowPaw2 = false;

    /**
     * Values for type. Any other value leaves the labels untouched and falls into the SET branch
     * of initEditListener and httpSubmitData.
     */
    public static final int SET = 0;
    public static final int ALTER = 1;

    private int type;
    /**
     * Only sent to the server in ALTER mode; SET mode ignores it.
     */
    private String code;

    private XPAlterPswUtil xpAlterPswUtil;

    @Override
    protected void initTitle() {
        setTitle(true, "");
        setStatusBarBlackFont();
    }

    @Override
    public void initViewAndUtil() {
        xpAlterPswUtil = new XPAlterPswUtil(this);
        initEditListener();
        fillView();
    }

    private void fillView() {
        // Example: type 0 shows the old-password row, while type 1 hides that row and the reset
        // link.
        switch (type) {
            case SET:
                tvType.setText("修改密码");
                oldLay.setVisibility(View.VISIBLE);
                resetPsw.setVisibility(View.VISIBLE);
                editPsw.setHint("新密码");
                editPsw2.setHint("确认新密码");

                break;
            case ALTER:
                tvType.setText("设置密码");
                oldLay.setVisibility(View.GONE);
                resetPsw.setVisibility(View.GONE);
                editPsw.setHint("设置密码");
                editPsw2.setHint("确认密码");
                break;
        }
    }

    private void initEditListener() {
        // ALTER watches only the two new-password fields, since the old field is hidden. SET also
        // passes the old field, so an empty old password also drives haveNull and keeps save
        // disabled.
        if (type == ALTER) {
            EditUtil.setEditStatusListener(new EditUtil.EditStatusCallBack() {
                @Override
                public void haveNull(EditText editText) {
                    tvSave.setEnabled(false);
                    // Icons are refreshed on every text change, so an icon appears as soon as its
                    // field gets text and hides when the field is emptied.
                    refreshCheckView(isShowPaw, editPsw, ivCheck);
                    refreshCheckView(isShowPaw2, editPsw2, ivCheck2);
                }

                @Override
                public void allFill() {
                    tvSave.setEnabled(true);
                    refreshCheckView(isShowPaw, editPsw, ivCheck);
                    refreshCheckView(isShowPaw2, editPsw2, ivCheck2);
                }
            }, editPsw, editPsw2);
        } else {
            EditUtil.setEditStatusListener(new EditUtil.EditStatusCallBack() {
                @Override
                public void haveNull(EditText editText) {
                    tvSave.setEnabled(false);
                    refreshCheckView(isShowPaw, editPsw, ivCheck);
                    refreshCheckView(isShowPaw2, editPsw2, ivCheck2);
                    refreshCheckView(isShowPawOld, editPswOld, ivCheckOld);
                }

                @Override
                public void allFill() {
                    tvSave.setEnabled(true);
                    refreshCheckView(isShowPaw, editPsw, ivCheck);
                    refreshCheckView(isShowPaw2, editPsw2, ivCheck2);
                    refreshCheckView(isShowPawOld, editPswOld, ivCheckOld);
                }
            }, editPswOld, editPsw, editPsw2);
        }
    }


    /**
     * Shows the toggle icon only when the field has text, and switches the field
     * between visible and hidden password input.
     */
    private void refreshCheckView(boolean isShow, EditText editText, ImageView imageView) {
        String value = EditUtil.getEditString(editText);
        if (TextUtils.isEmpty(value)) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            if (isShow) {
                // setInputType moves the cursor, so the selection is put back at the end of the
                // text after each switch.
                editText.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                editText.setSelection(editText.length());
                imageView.setImageResource(R.drawable.iddl_mmxs);

            } else {
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                editText.setSelection(editText.length());
                imageView.setImageResource(R.drawable.iddl_mmbxs);
            }
        }
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        Bundle bundle = savedInstanceState;
        // The keys match those written by actionStart; a missing type reads as 0, which is SET.
        type = bundle.getInt("type");
        code = bundle.getString("code");
    }

    @Override
    public void initNetLink() {

    }

    @Override
    protected int layoutResID() {
        return R.layout.activity_alter_psw;
    }


    public static void actionStart(Context context, int type, String code) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("code", code);
        IntentUtil.intentToActivity(context, AlterPswAct.class, bundle);
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_check_old:
                // The flag is flipped first and then only that field is redrawn; later edit
                // callbacks reapply the same flag.
                isShowPawOld = !isShowPawOld;
                refreshCheckView(isShowPawOld, editPswOld, ivCheckOld);
                break;
            case R.id.iv_check:
                isShowPaw = !isShowPaw;
                refreshCheckView(isShowPaw, editPsw, ivCheck);
                break;
            case R.id.iv_check2:
                isShowPaw2=!isShowPaw2;
                refreshCheckView(isShowPaw2, editPsw2, ivCheck2);
                break;
            case R.id.reset_psw:
                // Opens CodeAct for the logged-in user's number with 7.
                CodeAct.actionStart(getActivity(), LoginUserInfoBean.getInstance().getPhone(),7);
                break;
            case R.id.tv_save:
                // Both new-password fields and 6 go to EditUtil.checkSamePsw; a false result
                // returns before any request is sent.
                if (!EditUtil.checkSamePsw(getActivity(), editPsw, editPsw2, 6)) {
                    return;
                }
                httpSubmitData();
                break;
        }
    }

    private void httpSubmitData() {
        if (type == ALTER) {
            // In ALTER mode the code extra takes the place of the old password. On success
            // UPDATE_LOGIN_PSW is posted before finishing, so other screens listening for it can
            // close too.
            xpAlterPswUtil.httpAlterPsw(code, editPsw.getText().toString(), new RequestCallBack() {
                @Override
                public void success(Object obj) {
                    postEvent(MessageEvent.UPDATE_LOGIN_PSW);
                    finish();
                }
            });
        } else {
            xpAlterPswUtil.httpSubmitData(editPswOld.getText().toString(), editPsw.getText().toString(), new RequestCallBack() {
                @Override
                public void success(Object obj) {
                    finish();
                }
            });
        }
    }

    @Override
    public void onEventCallBack(MessageEvent messageEvent) {
        super.onEventCallBack(messageEvent);
        // Closes this screen whenever UPDATE_LOGIN_PSW is posted, including a password change
        // completed from another screen.
        if(messageEvent.getId()==MessageEvent.UPDATE_LOGIN_PSW){
            finish();
        }
    }
}
