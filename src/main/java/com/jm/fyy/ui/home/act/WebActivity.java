/*
 * Shows a web page whose URL and title come from the launching Bundle. The WebView is configured
 * by WebViewUtil before the page loads.
 */
package com.jm.fyy.ui.home.act;

import android.os.Bundle;
import android.webkit.WebView;

import com.jm.core.common.tools.font.WebViewUtil;
import com.jm.fyy.R;
import com.jm.fyy.base.MyTitleBarActivity;

/**
 * 网页：房间活动 banner（链接放在 "roomId"，标题放在 "title"）
 */
public class WebActivity extends MyTitleBarActivity {
    private String url;
    private String title;

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        // The URL is read under the key "roomId", so callers must put the link there.
        url = bundle.getString("roomId");
        title = bundle.getString("title");
    }

    @Override
    protected int layoutResID() {
        return R.layout.activity_web;
    }

    @Override
    protected void initTitle() {
        setTitle(true, title);
        setStatusBarBlackFont();
    }

    @Override
    public void initViewAndUtil() {
        WebView webView = findViewById(R.id.webView);
        // The settings are applied before loadUrl so they take effect on the first load.
        WebViewUtil.setWebViewSetting(webView);
        webView.loadUrl(url);
    }

    @Override
    public void initNetLink() {
    }
}
