/*
 * Screen shown when a mobile number is already bound. It displays the number from the logged-in
 * user info and, when the save button is pressed, opens CodeAct with that number and 4. It closes
 * itself when a BIND_MOBILE_SUCCESS event arrives.
 */
package com.jm.fyy.ui.setting.act;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.jm.api.util.IntentUtil;
import com.jm.fyy.R;
import com.jm.fyy.base.MyTitleBarActivity;
import com.jm.fyy.bean.LoginUserInfoBean;
import com.jm.fyy.config.MessageEvent;
import com.jm.fyy.ui.login.act.CodeAct;

public class AlterBindMobileHaveMobileAct extends MyTitleBarActivity {


    Button tvSave;
    TextView tvMobile;

    @Override
    protected void initTitle() {
        setTitle(true, "");
        setStatusBarBlackFont();
    }

    @Override
    public void initViewAndUtil() {
        tvMobile.setText("已绑定手机号码："+ LoginUserInfoBean.getInstance().getPhone());
    }

    @Override
    public void initNetLink() {

    }

    @Override
    protected int layoutResID() {
        return R.layout.activity_alter_bind_mobile_have_mobile;
    }

    /**
     * Bound only to the save button, so the view argument is not inspected.
     */
    public void onViewClicked(View view) {
        CodeAct.actionStart(getActivity(), LoginUserInfoBean.getInstance().getPhone(),4);
    }

    public static void actionStart(Context context){
        IntentUtil.intentToActivity(context, AlterBindMobileHaveMobileAct.class);
    }

    @Override
    public void onEventCallBack(MessageEvent messageEvent) {
        super.onEventCallBack(messageEvent);
        if(messageEvent.getId()==MessageEvent.BIND_MOBILE_SUCCESS){
            finish();
        }
    }
}
