/*
 * Asks the user to accept the lottery rules before drawing. initDialogView fills the text view
 * with coloured HTML text and makes part of it clickable so that it opens ProtocolAct. Disagreeing
 * only closes the dialog. Agreeing closes it and then calls the stored callback with an empty
 * string, so setRequestCallBack must have been called before tv_agree is tapped.
 */
package com.jm.fyy.widget.dialog;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.base.PixelsTools;
import com.jm.fyy.R;
import com.jm.fyy.ui.common.act.ProtocolAct;
import com.jm.fyy.utils.TextSetColorAndClickUtil;

public class ShowContractDialog extends BaseCustomDialog {
    TextView tvPrivacyDes;

    private RequestCallBack requestCallBack;

    public ShowContractDialog(Context context) {
        super(context);
    }

    @Override
    public int requestLayoutId() {
        return R.layout.dialog_show_contract;
    }

    @Override
    public void initDialogView(View view) {
        ButterKnife.bind(this, view);
        // The colours are written as font tags and rendered by Html.fromHtml; the pink span holds
        // the rules title between the grey text.
        String content = "<font color='#A7A2B1'>" +
                "请主播与用户认真阅读" +
                "</font><font color='#FF6F97'>" +
                "《抽奖规范》" +
                "</font><font color='#A7A2B1'>" +
                "，同意并确认后方可抽奖，任何人不得利用抽奖方式变相从事赌博、洗钱、套现等违法行为，示例平台一经发现上述违法行为将依法移交公安机关进行处理。" +
                "</font>";
        tvPrivacyDes.setText(Html.fromHtml(content));
        // 给指定文字添加点击事件
        new TextSetColorAndClickUtil(tvPrivacyDes, content)
                .setTextClick(10, 16, 33, new TextSetColorAndClickUtil.TextClickListener() {
                    @Override
                    public void onClick(View widget) {
                        ProtocolAct.actionStart(getContext(), 15);
                    }
                });

    }

    @Override
    public int requestDialogWidth() {
        // The dialog size is fixed at 260 by 300, each passed through PixelsTools.dip2Px.
        return PixelsTools.dip2Px(getContext(), 260);
    }

    @Override
    public int requestDialogHeight() {
        return PixelsTools.dip2Px(getContext(), 300);
    }

    public void setRequestCallBack(RequestCallBack requestCallBack) {
        this.requestCallBack = requestCallBack;
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Both buttons arrive here through the binding class's debounced listeners and are told apart
     * by view ID.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_no_agree:
                dismiss();
                break;
            case R.id.tv_agree:
                dismiss();
                requestCallBack.success("");
                break;
        }
    }

}
