/*
 * Shows a server-supplied text page chosen by an integer type. actionStart puts the type in a
 * Bundle, initData reads it, and initNetLink requests the content through ContentUtil. On success,
 * the response's name becomes the title and its explain text is rendered as HTML.
 */
package com.jm.fyy.ui.common.act;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import com.jm.api.util.IntentUtil;
import com.jm.api.util.RequestCallBack;
import com.jm.fyy.R;
import com.jm.fyy.base.MyTitleBarActivity;
import com.jm.fyy.bean.ContentGetBean;
import com.jm.fyy.http.util.ContentUtil;

/**
 * 协议/说明文本页：按 type 取服务器 explain/{type} 的标题和内容
 * 1 用户协议 2 隐私政策 3 充值协议 14 主播规则 15 砸蛋协议 18 客服
 */
public class ProtocolAct extends MyTitleBarActivity {
    private TextView tvContent;
    private int type;

    public static void actionStart(Context context, int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        IntentUtil.intentToActivity(context, ProtocolAct.class, bundle);
    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        // getInt returns 0 if the key is missing.
        type = bundle.getInt("type");
    }

    @Override
    protected int layoutResID() {
        return R.layout.activity_protocol;
    }

    @Override
    protected void initTitle() {
        // The title stays empty until the request returns.
        setTitle(true, "");
        setStatusBarBlackFont();
    }

    @Override
    public void initViewAndUtil() {
        tvContent = findViewById(R.id.tv_content);
    }

    @Override
    public void initNetLink() {
        new ContentUtil(getActivity()).httpContentGet(type, new RequestCallBack() {
            @Override
            public void success(Object data) {
                ContentGetBean bean = (ContentGetBean) data;
                setTitleText(bean.getName());
                // fromHtml turns the HTML tags in the explain text into styled spans for the
                // TextView.
                tvContent.setText(Html.fromHtml(bean.getExplain()));
            }
        });
    }
}
