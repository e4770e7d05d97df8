/*
 * Runs a withdrawal screen. initViewAndUtil builds the CashUtil and UserUtil helpers and the
 * amount-field listener, and initNetLink loads the cash info into cashBean, after which fillView
 * shows the balance, hint, note and binding status. A submit click first checks the minimum
 * amount, then asks UserUtil.requestOrSetPsw whether to continue; if so, submitData requires a
 * bound account, opens an InputPasswordDialog, and sends the apply request with that dialog's
 * result. A successful apply posts REFRESH_BALANCE and closes the screen, and a
 * BIND_INTERCHANGE_SUCCESS event reloads the cash info so the binding status updates.
 */
package com.jm.fyy.ui.mine;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jm.api.util.IntentUtil;
import com.jm.api.util.RequestCallBack;
import com.jm.api.widget.MySpecificDialog;
import com.jm.core.common.tools.base.ColorUtil;
import com.jm.core.common.tools.base.EditUtil;
import com.jm.core.common.tools.base.StringUtil;
import com.jm.core.common.tools.log.LogUtil;
import com.jm.core.common.tools.num.DoubleUtil;
import com.jm.fyy.R;
import com.jm.fyy.base.MyTitleBarActivity;
import com.jm.fyy.bean.BindInfoBean;
import com.jm.fyy.bean.CashBean;
import com.jm.fyy.bean.LoginUserInfoBean;
import com.jm.fyy.config.MessageEvent;
import com.jm.fyy.http.util.CashUtil;
import com.jm.fyy.http.util.UserUtil;
import com.jm.fyy.ui.login.act.CodeAct;
import com.jm.fyy.widget.dialog.InputPasswordDialog;

import java.math.BigDecimal;

import org.json.JSONObject;

public class InterchangeAct extends MyTitleBarActivity {
    @BindView(R.id.edit_money)
    EditText editMoney;
    @BindView(R.id.btn_submit)
    TextView btnSubmit;
    @BindView(R.id.tv_bean)
    TextView tvBean;
    @BindView(R.id.tv_note)
    TextView tvNote;
    @BindView(R.id.tv_bind_info)
    TextView tvBindInfo;

    /**
     * Type codes compared with BindInfoBean.getType(). selectType is private and only set here, so
     * every lookup in this class uses ALIPAY (0).
     */
    public static final int ALIPAY = 0;
    public static final int WECHAT = 1;
    private int selectType = ALIPAY;
    /**
     * Recomputed by showBindView each time the cash info loads, and submitData stops while it is
     * false.
     */
    private boolean bind = false;
    private CashUtil cashUtil;
    private UserUtil userUtil;
    /**
     * Null until requestCashInfo's callback runs, and replaced on each reload.
     */
    private CashBean cashBean;

    @Override
    public void initViewAndUtil() {
        cashUtil = new CashUtil(getActivity());
        userUtil = new UserUtil(getActivity());
        initEdit();
    }

    @Override
    public void initNetLink() {
        requestCashInfo();
    }

    @Override
    protected int layoutResID() {
        return R.layout.activity_interchange;
    }


    @Override
    protected void initTitle() {
        setTitle(true, "提现", "提现记录");
        setStatusBarBlackFont();
        setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InterchangeListAct.actionStart(getActivity());
            }
        });
    }

    public static void actionStart(Context context) {
        IntentUtil.intentToActivity(context, InterchangeAct.class);
    }

    /**
     * The shared null check covers all three click targets, so none of them acts until the cash
     * info and its config have loaded.
     */
    @OnClick({R.id.btn_submit, R.id.tv_bind_info, R.id.tv_interchange_all})
    public void onViewClicked(View view) {
        if (cashBean == null || cashBean.getConfig() == null) {
            showToast("数据错误，请重新请求数据");
            return;
        }
        switch (view.getId()) {
            case R.id.btn_submit:
                // The typed text is parsed with BigDecimal and compared as a double against the
                // configured minimum. Example: with a minimum of 10, entering 5 shows the toast
                // and stops here.
                if (new BigDecimal(EditUtil.getEditString(editMoney)).doubleValue() < cashBean.getConfig().getMinCount()) {
                    showToast("提现金额不可小于" + cashBean.getConfig().getMinCount());
                    return;
                }
                IsLoginPsw();
                break;
            case R.id.tv_bind_info:
                BindAliPayAct.actionStart(getActivity());
                break;
            case R.id.tv_interchange_all:
                // A balance under 1 does nothing. Otherwise the field is filled with the balance
                // capped at maxCount, cut to a whole number by intValue. Example: money 57.8 with
                // max 50 gives 50, and money 23.9 with max 50 gives 23.
                if (cashBean.getMoney() < 1) {
                    return;
                }
                if (cashBean.getMoney() > cashBean.getConfig().getMaxCount()) {
                    EditUtil.setText(editMoney, String.valueOf(new BigDecimal(cashBean.getConfig().getMaxCount()).intValue()));
                } else {
                    EditUtil.setText(editMoney, String.valueOf(new BigDecimal(cashBean.getMoney()).intValue()));
                }
                break;
        }
    }

    /**
     * Calls requestOrSetPsw with the argument 2 and branches on data.flag in the JSON reply. A
     * flag of 0 opens a two-button dialog whose right button starts CodeAct with the stored phone
     * and the value 6; any other flag goes on to submitData.
     */
    private void IsLoginPsw() {
        userUtil.requestOrSetPsw(2, new RequestCallBack() {
            @Override
            public void success(Object data) {
                if (((JSONObject) data).optJSONObject("data").optInt("flag") == 0) {
                    new MySpecificDialog.Builder(getActivity())
                            .strMessage("请先设置提现密码")
                            .strLeft("取消")
                            .strRight("去设置")
                            .myDialogCallBack(new MySpecificDialog.MyDialogCallBack() {
                                @Override
                                public void onLeftBtnFun(Dialog dialog) {
                                    dialog.dismiss();
                                }

                                @Override
                                public void onRightBtnFun(Dialog dialog) {
                                    dialog.dismiss();
                                    CodeAct.actionStart(getActivity(), LoginUserInfoBean.getInstance().getPhone(), 6);
                                }
                            })
                            .buildDialog()
                            .showDialog();
                } else {
                    submitData();
                }
            }
        });
    }

    /**
     * Needs showBindView to have set bind; while it is false, only a toast is shown.
     */
    private void submitData() {
        if (!bind) {
            showToast("您还没绑定" + (selectType == ALIPAY ? "支付宝账号" : "微信"));
            return;
        }
        // Declared final so the dialog callback below can read it.
        final String money = EditUtil.getEditString(editMoney);
        if (money.endsWith(".")) {
            money.replace(".", "");
        }
        InputPasswordDialog dialog = new InputPasswordDialog(getActivity());
        dialog.setRequestCallBack(new RequestCallBack() {
            @Override
            public void success(Object data) {
                // The dialog hands back a String, which is passed to the apply request as its code
                // argument.
                String code = (String) data;
                long cashId = 0;
                long counts = 0;
                try {
                    // counts must be whole-number text. Input such as 12.5 fails Long.parseLong,
                    // the error is logged, and counts stays 0.
                    counts = Long.parseLong(money);
                } catch (Exception e) {
                    LogUtil.e(e.getMessage());
                }
                // Takes the id of the bound account whose type equals selectType. With several
                // matches the last one wins, and with none cashId stays 0.
                if (cashBean.getBindInfo() != null) {
                    for (BindInfoBean infoBean : cashBean.getBindInfo())
                        if (infoBean.getType() == selectType)
                            cashId = infoBean.getId();
                }
                cashUtil.httpShopCashApply(cashId, 0, counts, code, new RequestCallBack() {
                    @Override
                    public void success(Object data) {
                        // Only the success callback posts the refresh and closes the screen;
                        // otherwise the screen stays open.
                        postEvent(MessageEvent.REFRESH_BALANCE);
                        finish();
                    }
                });
            }
        });
        dialog.show();
    }

    /**
     * Builds the binding label from scratch on every call. bind is reset to false, then any entry
     * of selectType shows that account at size 15 in color333333 and sets bind to true; if none
     * matches, a bind prompt is shown at size 12 in color999999.
     */
    private void showBindView() {
        bind = false;
        if (cashBean.getBindInfo() != null && cashBean.getBindInfo().size() > 0) {
            for (BindInfoBean infoBean : cashBean.getBindInfo()) {
                if (infoBean.getType() == selectType) {
                    ColorUtil.setTextColor(tvBindInfo, R.color.color333333);
                    tvBindInfo.setTextSize(15);
                    // The ALIPAY type shows the account from getOtherAccount, and any other type
                    // shows getRealName.
                    if (selectType == ALIPAY) {
                        tvBindInfo.setText(infoBean.getOtherAccount());
                    } else {
                        tvBindInfo.setText(infoBean.getRealName());
                    }
                    bind = true;
                }
            }
        }
        if (!bind) {
            String typeText = selectType == ALIPAY ? "支付宝账号" : "微信";
            tvBindInfo.setTextSize(12);
            ColorUtil.setTextColor(tvBindInfo, R.color.color999999);
            tvBindInfo.setText("您还没绑定" + typeText + "，快去绑定");
        }
    }

    /**
     * haveNull disables submit when the field is empty. allFill clears any text that starts with
     * "0" (so "0.5" is cleared too), replaces a value above maxCount with maxCount, and then
     * enables submit. Example: with maxCount 500, typing 800 leaves 500 in the field.
     */
    private void initEdit() {
        EditUtil.setEditStatusListener(new EditUtil.EditStatusCallBack() {
            @Override
            public void haveNull(EditText notNullNum) {
                btnSubmit.setEnabled(false);
            }

            @Override
            public void allFill() {
                String money = EditUtil.getEditString(editMoney);
                if (money.startsWith("0")) {
                    editMoney.setText("");
                    return;
                }
                // The cap applies only once cashBean and its config have loaded; before that, any
                // non-zero-leading amount is left as typed.
                if (!StringUtil.isEmpty(money) && cashBean != null && cashBean.getConfig() != null
                        && new BigDecimal(money).doubleValue() > cashBean.getConfig().getMaxCount()) {
                    EditUtil.setText(editMoney, String.valueOf(new BigDecimal(cashBean.getConfig().getMaxCount()).intValue()));
                }
                btnSubmit.setEnabled(true);
            }
        }, editMoney);
    }

    /**
     * Called at start and after a bind event, and each time it replaces cashBean and repaints
     * through fillView.
     */
    private void requestCashInfo() {
        cashUtil.httpShopCashGetCashInfo(new RequestCallBack() {
            @Override
            public void success(Object data) {
                cashBean = (CashBean) data;
                fillView();
            }
        });
    }

    private void fillView() {
        if (cashBean == null) {
            return;
        }
        tvBean.setText(DoubleUtil.getInstance().toFormatString(cashBean.getBean()));
        // The hint shows the balance cut to an integer, so 23.9 shows as 23.
        editMoney.setHint("可提现：" + new BigDecimal(cashBean.getMoney()).intValue() + "元");
        // The server's cash info text is rendered as HTML markup.
        tvNote.setText(Html.fromHtml(cashBean.getCashInfo()));
        showBindView();
    }

    @Override
    public void onEventCallBack(MessageEvent event) {
        super.onEventCallBack(event);
        // The reload reaches showBindView through fillView, so a newly bound account appears
        // without leaving the screen.
        if (event.getId() == MessageEvent.BIND_INTERCHANGE_SUCCESS) {
            requestCashInfo();
        }
    }


}
