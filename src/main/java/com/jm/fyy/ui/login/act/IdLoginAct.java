/*
 * Runs the account-and-password login screen. IdLoginAct_ViewBinding fills in its views and routes
 * taps to onViewClicked. An EditUtil callback over editId and editPsw keeps the next button's
 * enabled state and the show-password icon in step with the text. The next button hands both
 * fields to XPLoginUtil.checkLogin, and a LOGIN_SUCCESS event closes the screen.
 */
package com.jm.fyy.ui.login.act;

import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jm.api.util.IntentUtil;
import com.jm.core.common.tools.base.EditUtil;
import com.jm.fyy.R;
import com.jm.fyy.base.MyTitleBarActivity;
import com.jm.fyy.config.MessageEvent;
import com.jm.fyy.ui.login.util.XPLoginUtil;
import com.jm.fyy.widget.ClearEditText;

public class IdLoginAct extends MyTitleBarActivity {
    /**
     * IdLoginAct_ViewBinding assigns these four views, so they are null until that binding runs
     * and again after unbind.
     */
    ClearEditText editId;
    ClearEditText editPsw;
    TextView tvNext;
    ImageView ivCheck;
    /**
     * Whether the password shows as plain text; the iv_check tap flips it, and only
     * refreshCheckView applies it.
     */
    private boolean isShowPaw = false;

    private XPLoginUtil xpLoginUtil;

    @Override
    protected int layoutResID() {
        return R.layout.activity_idlogin;
    }

    @Override
    protected void initTitle() {
        setTitle(true, "");
        setStatusBarBlackFont();
    }

    @Override
    public void initViewAndUtil() {
        // Created here because onViewClicked needs it for the tv_next tap.
        xpLoginUtil = new XPLoginUtil(this);
        initEditListener();
    }

    @Override
    public void initNetLink() {

    }

    private void initEditListener() {
        EditUtil.setEditStatusListener(new EditUtil.EditStatusCallBack() {
            @Override
            public void haveNull(EditText editText) {
                tvNext.setEnabled(false);
                refreshCheckView();
                recheckLoginBtnStatus();
            }

            @Override
            public void allFill() {
                tvNext.setEnabled(true);
                refreshCheckView();
            }
        }, editId, editPsw);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.tv_next:
                xpLoginUtil.checkLogin(editId, editPsw);
                break;
            case R.id.iv_check:
                // The flag must be flipped before refreshCheckView runs, because that method reads
                // it to pick the input type and icon.
                isShowPaw = !isShowPaw;
                refreshCheckView();
                break;
            case R.id.tv_find_psw: //找回密码
                IputPhoneAct.actionStart(getActivity(),1);
                break;
            case R.id.tv_register: //注册
                RegisterAct.actionStart(getActivity(),0);
                break;
        }
    }

    public static void actionStart(Context mContext){
        IntentUtil.intentToActivity(mContext,IdLoginAct.class);
    }

    /**
     * 重新设置登录按钮的可用状态
     */
    private void recheckLoginBtnStatus(){
        // The button ends up enabled only when both fields are non-empty; for example, an id with
        // an empty password leaves it disabled.
        if(TextUtils.isEmpty(EditUtil.getEditString(editId))){
            tvNext.setEnabled(false);
            return;
        }

        if(TextUtils.isEmpty(EditUtil.getEditString(editPsw))){
            tvNext.setEnabled(false);
        }else{
            tvNext.setEnabled(true);
        }
    }



    /**
     * 刷新查看按钮显示状态
     */
    private void refreshCheckView() {
        if (TextUtils.isEmpty(EditUtil.getEditString(editPsw))) {
            ivCheck.setVisibility(View.GONE);
        } else {
            ivCheck.setVisibility(View.VISIBLE);
            // Each input-type change is followed by setSelection(length) so the cursor stays after
            // the last character, e.g. at 3 for a three-character password.
            if (isShowPaw) {
                editPsw.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                editPsw.setSelection(editPsw.length());
                ivCheck.setImageResource(R.drawable.iddl_mmxs);
            } else {
                editPsw.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                editPsw.setSelection(editPsw.length());
                ivCheck.setImageResource(R.drawable.iddl_mmbxs);
            }
        }
    }

    @Override
    public void onEventCallBack(MessageEvent mMessageEvent) {
        super.onEventCallBack(mMessageEvent);
        if(mMessageEvent.getId() == MessageEvent.LOGIN_SUCCESS){
            finish();
        }
    }
}
