/*
 * Dialog for buying hammers. It shows the unit price fetched when the view is set up, and its
 * right button sends the typed amount to the server, closing the dialog and passing the server's
 * result to the caller's callback only on success; the left button just closes it.
 */
package com.jm.fyy.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jm.api.util.RequestCallBack;
import com.jm.api.widget.MySpecificDialog;
import com.jm.core.common.tools.base.EditUtil;
import com.jm.core.common.tools.base.PixelsTools;
import com.jm.fyy.R;
import com.jm.fyy.http.util.EggUtil;

/**
 * 扭蛋机-购买锤子
 */
public class EggBuyDialog extends BaseSpecificDialog {
    private EditText edNum;
    private TextView tvPrice;
    private EggUtil eggUtil;
    private RequestCallBack requestCallBack;

    public EggBuyDialog(Context context) {
        super(context);
    }

    @Override
    public MySpecificDialog.Builder requestDialogBuilder() {
        return new MySpecificDialog.Builder(getContext())
                .strLeft("取消").strRight("购买")
                .myDialogCallBack(new MySpecificDialog.MyDialogCallBack() {
                    @Override
                    public void onLeftBtnFun(Dialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onRightBtnFun(final Dialog dialog) {
                        // A null result means the amount field failed the check, so nothing is
                        // sent and the dialog stays open.
                        String[] s = EditUtil.getEditsStringAutoTip(getActivity(), edNum);
                        if (s == null) return;
                        // eggUtil is set by initDialogView during construction, so it exists by
                        // the time the button can be tapped.
                        eggUtil.httpEggBuyHammer(Long.parseLong(s[0]), new RequestCallBack() {
                            @Override
                            public void success(Object o) {
                                dialog.dismiss();
                                if (requestCallBack != null) requestCallBack.success(o);
                            }
                        });
                    }
                });
    }

    @Override
    public int requestLayoutId() {
        return R.layout.dialog_egg_buy;
    }

    @Override
    public int requestDialogWidth() {
        return (int) (PixelsTools.getWidthPixels(getContext()) * 0.8);
    }

    @Override
    public void initDialogView(View view) {
        edNum = view.findViewById(R.id.ed_num);
        tvPrice = view.findViewById(R.id.tv_price);
        eggUtil = new EggUtil(getActivity());
        // The price is requested once per dialog, at construction, and the price text is set only
        // when it answers.
        eggUtil.httpEggGetHammerParice(new RequestCallBack() {
            @Override
            public void success(Object o) {
                tvPrice.setText("单价: " + o + " 金币/个");
            }
        });
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Optional; when unset, a successful purchase only closes the dialog.
     */
    public void setRequestCallBack(RequestCallBack requestCallBack) {
        this.requestCallBack = requestCallBack;
    }
}
