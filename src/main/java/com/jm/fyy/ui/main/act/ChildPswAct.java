/*
 * Turns child mode on by setting a numeric password that is typed twice. Both fields share one
 * EditUtil listener: save is enabled once both have text, and each field's eye icon is refreshed
 * on every change. On save, EditUtil.checkSameNumPsw must accept the pair, with 4 passed as the
 * length argument, before UserUtil.OpenChildMode is called with mode 1. On success it stores true
 * under "showChild", posts REFRESH_CHILD_MOULD and finishes.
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

public class ChildPswAct extends MyTitleBarActivity {

    @BindView(R.id.edit_psw)
    ClearEditText editPsw;
    @BindView(R.id.iv_check)
    ImageView ivCheck;
    @BindView(R.id.edit_psw2)
    ClearEditText editPsw2;
    @BindView(R.id.iv_check2)
    ImageView ivCheck2;
    @BindView(R.id.tv_save)
    TextView tvSave;

    /**
     * Each field has its own flag, so one password can be shown while the other stays masked.
     */
    private boolean isShowPaw = false;// 默认不显示
    private boolean isShowPaw2 = false;// 默认不显示
    private UserUtil userUtil;

    @Override
    protected void initTitle() {
        setTitle(true, "");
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
        return R.layout.activity_child_psw;
    }

    //edit监听
    private void initEditListener() {

        EditUtil.setEditStatusListener(new EditUtil.EditStatusCallBack() {
            @Override
            public void haveNull(EditText editText) {
                tvSave.setEnabled(false);
                refreshCheckView(isShowPaw, editPsw, ivCheck);
                refreshCheckView(isShowPaw2, editPsw2, ivCheck2);
            }

            @Override
            public void allFill() {
                // allFill only means both fields have text. Unlike the closing screen, length is
                // not checked here; it is left to checkSameNumPsw at save time.
                tvSave.setEnabled(true);
                refreshCheckView(isShowPaw, editPsw, ivCheck);
                refreshCheckView(isShowPaw2, editPsw2, ivCheck2);
            }
        }, editPsw,editPsw2);

    }

    /**
     * Hides the icon for an empty field and otherwise sets plain or masked number input. The
     * cursor is moved back to the end after each input type change.
     */
    private void refreshCheckView(boolean isShow, EditText editText, ImageView check) {
        if (TextUtils.isEmpty(EditUtil.getEditString(editText))) {
            check.setVisibility(View.GONE);
        } else {
            check.setVisibility(View.VISIBLE);
            if (isShow) {
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                editText.setSelection(editText.length());
                check.setImageResource(R.drawable.iddl_mmxs);
            } else {
                editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                editText.setSelection(editText.length());
                check.setImageResource(R.drawable.iddl_mmbxs);
            }
        }
    }

    /**
     * @param cxt 当前的上下文
     */
    public static void actionStart(Context cxt) {
        IntentUtil.intentToActivity(cxt, ChildPswAct.class);
    }

    @OnClick({R.id.iv_check, R.id.iv_check2, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_check:
                isShowPaw = !isShowPaw;
                refreshCheckView(isShowPaw, editPsw, ivCheck);
                break;
            case R.id.iv_check2:
                isShowPaw2 = !isShowPaw2;
                refreshCheckView(isShowPaw2, editPsw2, ivCheck2);
                break;
            case R.id.tv_save:
                // When checkSameNumPsw returns false, nothing is sent and the screen stays as it
                // is.
                if (!EditUtil.checkSameNumPsw(getActivity(),editPsw,editPsw2,4)){
                    return;
                }
                httpSubmitData();
                break;
        }
    }

    private void httpSubmitData() {
        // Only the first field's text is sent; editPsw2 is used only in the check before this
        // call.
        userUtil.OpenChildMode(1,editPsw.getText().toString(), new RequestCallBack() {
            @Override
            public void success(Object o) {
                Pref_Utils.putBoolean(getActivity(), "showChild", true);
                postEvent(MessageEvent.REFRESH_CHILD_MOULD);
                finish();
            }
        });
    }
}
