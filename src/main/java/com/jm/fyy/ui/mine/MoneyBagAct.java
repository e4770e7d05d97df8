/*
 * Wallet screen that loads the balance, shows two amounts, and routes taps to other screens. Once
 * network setup runs, requestUserData fills tvjbnum and tvzsnum from one balance response and uses
 * its "show" flag to set whether tvSurrogate is visible. A MessageEvent.REFRESH_BALANCE event runs
 * the same request again, so the figures follow changes made elsewhere. The withdraw tap first
 * asks for the user's auth status and opens the next screen only when the anchor field is 2. All
 * view fields are assigned and cleared by MoneyBagAct_ViewBinding.
 */
package com.jm.fyy.ui.mine;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.jm.api.util.IntentUtil;
import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.num.DoubleUtil;
import com.jm.fyy.R;
import com.jm.fyy.base.MyTitleBarActivity;
import com.jm.fyy.bean.AuthBean;
import com.jm.fyy.config.MessageEvent;
import com.jm.fyy.http.util.UserUtil;

import org.json.JSONObject;

public class MoneyBagAct extends MyTitleBarActivity {


    /**
     * Package-private so MoneyBagAct_ViewBinding, in the same package, can assign it; it is null
     * again after unbind.
     */
    TextView tvjbnum;
    TextView tvzsnum;


    TextView tvSurrogate;

    @Override
    protected int layoutResID() {
        return R.layout.activity_moneybag;
    }

    private UserUtil userUtil;

    @Override
    public void initViewAndUtil() {
        userUtil = new UserUtil(getActivity());
    }

    @Override
    protected void initTitle() {
        setTitle(true, "钱包");
        setStatusBarBlackFont();
    }

    @Override
    public void initNetLink() {
        requestUserData();
    }

    private void requestUserData() {
        userUtil.RequestBalanceThread(new RequestCallBack() {
            @Override
            public void success(Object o) {
                JSONObject data = (JSONObject) o;
                // JSONObject.optDouble gives NaN for a missing key. The two amounts go through
                // different DoubleUtil formatters, so they can display differently.
                tvjbnum.setText(DoubleUtil.getInstance().toNString(data.optDouble("integral")));
                tvzsnum.setText(DoubleUtil.getInstance().toFormatString(data.optDouble("bean")));

                // optInt gives 0 when "show" is absent, so a missing flag hides the entry.
                // INVISIBLE still keeps its layout space.
                if (data.optInt("show") == 0) {
                    tvSurrogate.setVisibility(View.INVISIBLE);
                } else {
                    tvSurrogate.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 启动页面
     */
    public static void actionStart(Context context) {
        IntentUtil.intentToActivity(context, MoneyBagAct.class);
    }

    @Override
    public void onEventCallBack(MessageEvent event) {
        super.onEventCallBack(event);
        // Only this event id triggers a reload; every event is still passed to super first.
        if (event.getId() == MessageEvent.REFRESH_BALANCE) {
            requestUserData();
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_surrogate:
                // Passes the text currently displayed, not a number. Before the balance request
                // returns, this is whatever the layout holds.
                AddForOtherActivity.actionStart(getActivity(), tvjbnum.getText().toString());
                break;
            case R.id.tv_addbtn:
                RechargeAct.actionStart(getActivity());
                break;
            case R.id.tv_txbtn:
                requestUserInfo(); //检查是否认证
                break;
            case R.id.btn_jbdh: //钻石兑换金币
                ExchangeMoneyAct.actionStart(getActivity(), tvzsnum.getText().toString().trim());
                break;
        }
    }

    //检查主播认证状态
    private void requestUserInfo() {
        // GetAuthInfo is called with argument 2. Only bean.getAnchor() == 2 opens InterchangeAct;
        // any other value shows the toast and stays on this screen.
        userUtil.GetAuthInfo(2, new RequestCallBack() {
            @Override
            public void success(Object o) {
                AuthBean bean = (AuthBean) o;
                if (bean.getAnchor() == 2) {
                    InterchangeAct.actionStart(getActivity());
                } else {
                    showToast("请先完成主播认证");
                }
            }
        });
    }
}
