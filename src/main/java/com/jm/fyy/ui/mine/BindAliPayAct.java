/*
 * Screen for binding an Alipay account. The submit button is enabled only while both fields are
 * filled. On open, the account info is fetched into userBean, and submit does nothing until it
 * arrives. A valid submit sends the number and name to CashUtil, posts BIND_INTERCHANGE_SUCCESS
 * and closes the screen.
 */
package com.jm.fyy.ui.mine;

import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.jm.api.util.IntentUtil;
import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.base.EditUtil;
import com.jm.fyy.R;
import com.jm.fyy.base.MyTitleBarActivity;
import com.jm.fyy.bean.MainUserBean;
import com.jm.fyy.config.MessageEvent;
import com.jm.fyy.http.util.CashUtil;
import com.jm.fyy.http.util.UserUtil;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * description:绑定支付宝账户
 */
public class BindAliPayAct extends MyTitleBarActivity {
    @BindView(R.id.edit_num)
    EditText editNum;
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    /**
     * Null until requestGetAccountInfo succeeds; it gates submit and is not read for anything else
     * here.
     */
    MainUserBean userBean;
    private UserUtil userUtil;
    private CashUtil cashUtil;

    @Override
    public void initViewAndUtil() {
        cashUtil = new CashUtil(getActivity());
        userUtil = new UserUtil(getActivity());

        initEdit();
    }

    //最基本的输入框的检测使用
    private void initEdit() {
        // EditUtil calls haveNull when any listed field is empty and allFill once both have text,
        // which toggles the button.
        EditUtil.setEditStatusListener(new EditUtil.EditStatusCallBack() {
            @Override
            public void haveNull(EditText editText) {
                btnSubmit.setEnabled(false);
            }

            @Override
            public void allFill() {
                btnSubmit.setEnabled(true);
            }
        }, editNum, editName);
    }

    @Override
    public void initNetLink() {
        userUtil.requestGetAccountInfo(new RequestCallBack() {
            @Override
            public void success(Object o) {
                userBean = (MainUserBean) o;
            }
        });
    }

    @Override
    protected void initTitle() {
        setTitle(true, "绑定支付宝");
        setStatusBarBlackFont();
    }

    @Override
    protected int layoutResID() {
        return R.layout.activity_bind_ali_pay;
    }

    public static void actionStart(Context mContext) {
        // An empty Bundle is passed, so this screen gets no extras.
        Bundle bundle = new Bundle();
        IntentUtil.intentToActivity(mContext, BindAliPayAct.class, bundle);
    }


    @OnClick(R.id.btn_submit)
    public void onViewClicked() {
        // Taps made before the account info arrives are ignored without any message.
        if (userBean == null)
            return;
        // Returns the texts in argument order, or null when a field is rejected, in which case
        // nothing is sent.
        String[] strings = EditUtil.getEditsStringAutoTip(getActivity(), editNum, editName);
        if (strings == null)
            return;
        // Note the order: strings[1] is the name and strings[0] is the account number.
        cashUtil.httpShopCashBindOther(0, strings[1], strings[0], new RequestCallBack() {
            @Override
            public void success(Object o) {
                // The event is posted before finish, so listening screens update as this one
                // closes.
                postEvent(MessageEvent.BIND_INTERCHANGE_SUCCESS);
                finish();

            }
        });
    }
}
