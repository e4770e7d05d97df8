/*
 * Turns child mode off once the user enters a numeric password. An EditUtil listener on the field
 * enables save only when the text has at least four characters, and it keeps the show/hide icon in
 * step with the text. Tapping the icon flips isShowPaw and reapplies the input type. Save sends
 * the password with mode 0 through UserUtil. On success it stores false under "showChild", posts
 * REFRESH_CHILD_MOULD and finishes.
 */
package com.jm.fyy.ui.main.act;

import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jm.api.util.IntentUtil;
import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.base.EditUtil;
import com.jm.fyy.R;
import com.jm.fyy.base.MyTitleBarActivity;
import com.jm.fyy.config.MessageEvent;
import com.jm.fyy.http.util.UserUtil;
import com.jm.fyy.utils.Pref_Utils;
import com.jm.fyy.widget.ClearEditText;

/**
 * 类描述：  关闭保护模式
 */
public class ChildClosedAct extends MyTitleBarActivity {

    @BindView(R.id.edit_psw)
    ClearEditText editPsw;
    @BindView(R.id.iv_check)
    ImageView ivCheck;
    @BindView(R.id.tv_save)
    TextView tvSave;
    /**
     * Flipped on each iv_check tap. refreshCheckView also reads it on every text change, so the
     * chosen visibility survives further typing.
     */
    private boolean isShowPaw = false;// 默认不显示
    private UserUtil userUtil;


    @Override
    protected void initTitle() {
        setTitle(true,"");
        setStatusBarBlackFont();
    }

    @Override
    public void initViewAndUtil() {
        userUtil = new UserUtil(getActivity());
        initEditListener();
    }

    @Override
    public void initNetLink() {

    }

    @Override
    protected int layoutResID() {
        return R.layout.activity_closed_psw;
    }

    //edit监听
    private void initEditListener() {
        EditUtil.setEditStatusListener(new EditUtil.EditStatusCallBack() {
            @Override
            public void haveNull(EditText editText) {
                tvSave.setEnabled(false);
                refreshCheckView(isShowPaw,editPsw,ivCheck);
            }

            @Override
            public void allFill() {
                // Only a minimum length is enforced. For example, "123" keeps save disabled and
                // "1234" enables it, while longer input is accepted.
                if (EditUtil.getEditString(editPsw).length()<4){
                    tvSave.setEnabled(false);
                }else {
                    tvSave.setEnabled(true);
                }
                refreshCheckView(isShowPaw,editPsw,ivCheck);
            }
        }, editPsw);
    }

    /**
     * Hides the icon while the field is empty. Otherwise it switches between plain and masked
     * number input and shows the matching drawable. setSelection puts the cursor back at the end
     * after the input type is reset.
     */
    private void refreshCheckView(boolean isShow, EditText editText, ImageView check) {
        if (TextUtils.isEmpty(EditUtil.getEditString(editText))) {
            check.setVisibility(View.GONE);
        }else {
            check.setVisibility(View.VISIBLE);
            if (isShow) {
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                editText.setSelection(editText.length());
                check.setImageResource(R.drawable.iddl_mmxs);
            }else {
                editText.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                editText.setSelection(editText.length());
                check.setImageResource(R.drawable.iddl_mmbxs);
            }
        }
    }

    /**
     * @param cxt 当前的上下文
     */
    public static void actionStart(Context cxt) {
        IntentUtil.intentToActivity(cxt, ChildClosedAct.class);
    }

    @OnClick({R.id.iv_check, R.id.tv_reset_psw, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_check:
                isShowPaw=!isShowPaw;
                refreshCheckView(isShowPaw,editPsw,ivCheck);
                break;
            case R.id.tv_reset_psw:
                ChildRestPsw.actionStart(getActivity());
                break;
            case R.id.tv_save:
                httpSubmitData();
                break;
        }
    }

    private void httpSubmitData() {
        // No length check is made here; the save button's enabled state is what holds the text to
        // four or more characters. Only the success path is overridden.
        userUtil.OpenChildMode(0,editPsw.getText().toString(), new RequestCallBack() {
            @Override
            public void success(Object o) {
                Pref_Utils.putBoolean(getActivity(), "showChild", false);
                postEvent(MessageEvent.REFRESH_CHILD_MOULD);
                finish();
            }
        });
    }
}
