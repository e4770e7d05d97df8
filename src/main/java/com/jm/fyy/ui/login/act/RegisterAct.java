/*
 * Collects a mobile number and a password entered twice, then starts CodeAct with the number, the
 * first password and the index received at launch. An EditUtil callback over the three fields sets
 * the next button and refreshes the two show-password toggles. Each toggle has its own flag, and a
 * single helper, refreshCheckView, applies a flag to its field and icon. LOGIN_SUCCESS and
 * FIND_PSW_SUCCESS events both close the screen.
 */
package com.jm.fyy.ui.login.act;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jm.api.util.IntentUtil;
import com.jm.core.common.tools.base.EditUtil;
import com.jm.core.common.tools.base.StringUtil;
import com.jm.fyy.R;
import com.jm.fyy.base.MyTitleBarActivity;
import com.jm.fyy.config.MessageEvent;
import com.jm.fyy.widget.ClearEditText;

public class RegisterAct extends MyTitleBarActivity {

    ClearEditText editMobile;
    TextView tvNext;
    ImageView ivCheck;
    ClearEditText editPsw;
    ImageView ivCheck2;
    ClearEditText editPsw2;
    /**
     * Independent show-password flags for editPsw and editPsw2, flipped by iv_check and iv_check2.
     */
    private boolean isShowPaw = false;
    private boolean isShowPaw2 = false;

    /**
     * Read from the launch bundle and forwarded unchanged to CodeAct; IdLoginAct launches this
     * screen with 0.
     */
    private int index;

    @Override
    protected int layoutResID() {
        return R.layout.activity_register;
    }

    @Override
    protected void initTitle() {
        setTitle(true, "注册");
        setStatusBarBlackFont();
    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        index = bundle.getInt("index");
    }

    @Override
    public void initViewAndUtil() {
        initEditListener();
    }

    @Override
    public void initNetLink() {

    }

    private void initEditListener() {
        EditUtil.setEditStatusListener(new EditUtil.EditStatusCallBack() {
            @Override
            public void haveNull(EditText editText) {
                // Both toggles are refreshed so that an icon disappears as soon as its password
                // field is emptied.
                tvNext.setEnabled(false);
                refreshCheckView(isShowPaw, editPsw, ivCheck);
                refreshCheckView(isShowPaw2, editPsw2, ivCheck2);
            }

            @Override
            public void allFill() {
                // Having every field filled is not enough: the number must also pass
                // StringUtil.isMobile before next is enabled.
                if (StringUtil.isMobile(editMobile.getText().toString())) {
                    tvNext.setEnabled(true);
                } else {
                    tvNext.setEnabled(false);
                }

                refreshCheckView(isShowPaw, editPsw, ivCheck);
                refreshCheckView(isShowPaw2, editPsw2, ivCheck2);
            }
        }, editPsw, editPsw2, editMobile);
    }

    /**
     * 刷新查看按钮显示状态
     */
    private void refreshCheckView(boolean isShow, EditText editText, ImageView imageView) {
        // The flag is passed by value, so callers must update isShowPaw or isShowPaw2 before
        // calling; an empty field hides the icon whatever the flag says.
        if (TextUtils.isEmpty(EditUtil.getEditString(editText))) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            if (isShow) {
                editText.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                // Resetting the selection to editText.length() keeps the cursor after the last
                // character once the input type changes.
                editText.setSelection(editText.length());
                imageView.setImageResource(R.drawable.iddl_mmxs);
            } else {
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                editText.setSelection(editText.length());
                imageView.setImageResource(R.drawable.iddl_mmbxs);
            }
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_next:
                // When EditUtil.checkSamePsw returns false for the pair, nothing is started; only
                // editPsw's text goes on to CodeAct, since the two fields are compared first.
                if (!EditUtil.checkSamePsw(getActivity(), editPsw, editPsw2, 6)) {
                    return;
                }
                CodeAct.actionStart(getActivity(), editMobile.getText().toString(), editPsw.getText().toString(), index);
                break;
            case R.id.iv_check:
                isShowPaw = !isShowPaw;
                refreshCheckView(isShowPaw, editPsw, ivCheck);
                break;
            case R.id.iv_check2:
                isShowPaw2 = !isShowPaw2;
                refreshCheckView(isShowPaw2, editPsw2, ivCheck2);
                break;
        }
    }

    public static void actionStart(Context mContext, int index) {
        Bundle bundle = new Bundle();
        // The key must match the one read in initData.
        bundle.putInt("index", index);
        IntentUtil.intentToActivity(mContext, RegisterAct.class, bundle);
    }

    @Override
    public void onEventCallBack(MessageEvent mMessageEvent) {
        super.onEventCallBack(mMessageEvent);
        if (mMessageEvent.getId() == MessageEvent.LOGIN_SUCCESS) {
            finish();
        }
        if (mMessageEvent.getId() == MessageEvent.FIND_PSW_SUCCESS) {
            finish();
        }
    }


}
