/*
 * Screen that either sets or changes a numeric withdrawal password, depending on the type it was
 * launched with. actionStart packs type and code into a Bundle, and initData reads them back.
 * fillView and initEditListener then shape the form and tie the save button's enabled state to the
 * fields being filled. Eye icons switch each field between masked and plain digits through
 * refreshCheckView. Save runs a matching check before httpSubmitData calls XPAlterPswUtil, and a
 * successful ALTER request broadcasts UPDATE_PAY_PSW, which onEventCallBack answers by closing the
 * screen.
 */
package com.jm.fyy.ui.mine;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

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

public class SetOrAlterInterchangePswAct extends MyTitleBarActivity {
    /**
     * Launch values for type: SET (0) keeps the old-password row and reset link, while ALTER (1)
     * hides them and submits with the launch code instead.
     */
    public static final int SET = 0;
    public static final int ALTER = 1;

    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.old_lay)
    RelativeLayout oldLay;
    @BindView(R.id.edit_psw_old)
    ClearEditText editPswOld;
    @BindView(R.id.iv_check_old)
    ImageView ivCheckOld;

    @BindView(R.id.edit_psw)
    ClearEditText editPsw;
    @BindView(R.id.iv_check)
    ImageView ivCheck;


    @BindView(R.id.edit_psw2)
    ClearEditText editPsw2;
    @BindView(R.id.iv_check2)
    ImageView ivCheck2;
    @BindView(R.id.reset_psw)
    TextView resetPsw;
    @BindView(R.id.tv_save)
    TextView tvSave;

    /**
     * Per-field eye toggles; false means masked, so every field starts hidden.
     */
    private boolean isShowPawOld = false;
    private boolean isShowPaw = false;
    private boolean isShowPaw2 = false;

    /**
     * Read in initData, and fillView, initEditListener and httpSubmitData all branch on it, so it
     * must hold the launch value before initViewAndUtil runs.
     */
    private int type;
    /**
     * Only the ALTER submission uses it; it is null if the launcher passed null.
     */
    private String code;

    private XPAlterPswUtil xpAlterPswUtil;

    @Override
    protected void initTitle() {
        setTitle(true, "");
        setStatusBarBlackFont();
    }

    @Override
    protected int layoutResID() {
        return R.layout.activity_set_or_alter_interchange_psw;
    }

    @Override
    public void initViewAndUtil() {
        xpAlterPswUtil = new XPAlterPswUtil(getActivity());
        initEditListener();
        fillView();
    }


    // type 1 shows the "set" form without the old password, type 0 the "change" form
    private void fillView() {
        // A type other than 0 or 1 matches neither case and leaves the layout's own texts and
        // visibility.
        switch (type) {
            case SET:
                tvType.setText("修改提现密码");
                oldLay.setVisibility(View.VISIBLE);
                resetPsw.setVisibility(View.VISIBLE);
                editPsw.setHint("新密码");
                editPsw2.setHint("确认新密码");
                break;
            case ALTER:
                tvType.setText("设置提现密码");
                oldLay.setVisibility(View.GONE);
                resetPsw.setVisibility(View.GONE);
                editPsw.setHint("设置密码");
                editPsw2.setHint("确认密码");
                break;
        }
    }

    private void initEditListener() {
        // ALTER watches only the two new-password fields because the old-password row is hidden;
        // otherwise all three must hold text before Save is enabled.
        if (type == ALTER)
            EditUtil.setEditStatusListener(new EditUtil.EditStatusCallBack() {
                @Override
                public void haveNull(EditText editText) {
                    tvSave.setEnabled(false);
                    // Each status change re-runs refreshCheckView, so an eye icon appears once its
                    // field has text and disappears when the field is cleared.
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
        else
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

    /**
     * An empty field hides its icon. Otherwise isShow true gives plain digits and false gives
     * masked digits, and setSelection puts the cursor back at the end after the input type
     * changes. For example, with 12 typed into a masked field the icon shows as masked, and one
     * tap switches the field to a plain 12.
     */
    private void refreshCheckView(boolean isShow, EditText edit, ImageView iv) {
        if (TextUtils.isEmpty(EditUtil.getEditString(edit))) {
            iv.setVisibility(View.GONE);
        } else {
            iv.setVisibility(View.VISIBLE);
            if (isShow) {
                edit.setInputType(InputType.TYPE_CLASS_NUMBER);
                edit.setSelection(edit.length());
                iv.setImageResource(R.drawable.iddl_mmxs);
            } else {
                edit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                edit.setSelection(edit.length());
                iv.setImageResource(R.drawable.iddl_mmbxs);
            }
        }
    }


    @Override
    protected void initData(Bundle data) {
        super.initData(data);
        // getInt yields 0, which is SET, when the extra is absent.
        type = data.getInt("type");
        code = data.getString("code");
    }

    /**
     * The Bundle keys must match the ones read in initData.
     */
    public static void actionStart(Context context, int type, String code) {
        Bundle data = new Bundle();
        data.putInt("type", type);
        data.putString("code", code);
        IntentUtil.intentToActivity(context, SetOrAlterInterchangePswAct.class, data);
    }


    @Override
    public void initNetLink() {

    }


    @OnClick({R.id.iv_check_old, R.id.iv_check, R.id.iv_check2, R.id.reset_psw, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_check_old:
                // Flip the flag, then redraw only that field; the other fields keep their state.
                isShowPawOld = !isShowPawOld;
                refreshCheckView(isShowPawOld, editPswOld, ivCheckOld);
                break;
            case R.id.iv_check:
                isShowPaw = !isShowPaw;
                refreshCheckView(isShowPaw, editPsw, ivCheck);
                break;
            case R.id.iv_check2:
                isShowPaw2 = !isShowPaw2;
                refreshCheckView(isShowPaw2, editPsw2, ivCheck2);
                break;
            case R.id.reset_psw:
                CodeAct.actionStart(getActivity(), LoginUserInfoBean.getInstance().getPhone(), 6);
                break;
            case R.id.tv_save:
                // Submission goes ahead only if EditUtil.checkSameNumPsw accepts both new-password
                // fields with the argument 6; the old password is not checked here.
                if (EditUtil.checkSameNumPsw(getActivity(), editPsw, editPsw2, 6))
                    httpSubmitData();
                break;
        }
    }

    private void httpSubmitData() {
        // ALTER sends the launch code with the new password and announces success; the other path
        // sends the old and new passwords and only closes.
        if (type == ALTER) {
            xpAlterPswUtil.httpPayPsw(code, editPsw.getText().toString(), new RequestCallBack() {
                @Override
                public void success(Object data) {
                    // Posted before finish so that other subscribers, including other instances of
                    // this screen, learn the password was updated.
                    postEvent(MessageEvent.UPDATE_PAY_PSW);
                    finish();
                }
            });
        } else {
            xpAlterPswUtil.httpUpPayPsw(editPswOld.getText().toString(), editPsw.getText().toString(), new RequestCallBack() {
                @Override
                public void success(Object data) {
                    finish();
                }
            });
        }
    }

    @Override
    public void onEventCallBack(MessageEvent messageEvent) {
        super.onEventCallBack(messageEvent);
        // An instance of this screen that is still open closes when an ALTER submission succeeds.
        if (messageEvent.getId() == MessageEvent.UPDATE_PAY_PSW) {
            finish();
        }
    }
}
