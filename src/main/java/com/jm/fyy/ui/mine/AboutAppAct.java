/*
 * Shows an about screen: the app name and installed version name are filled in locally, while a
 * title and an HTML body are fetched through ContentUtil and rendered in a WebView.
 * initViewAndUtil creates the ContentUtil and configures the WebView, and initNetLink then uses
 * both, so it depends on that setup having run first.
 */
package com.jm.fyy.ui.mine;

import android.content.Context;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import com.jm.api.util.IntentUtil;
import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.font.WebViewUtil;
import com.jm.core.common.tools.utils.VersionUtil;
import com.jm.fyy.R;
import com.jm.fyy.base.MyTitleBarActivity;
import com.jm.fyy.bean.ContentGetBean;
import com.jm.fyy.http.util.ContentUtil;

public class AboutAppAct extends MyTitleBarActivity {
    TextView tvVersion;
    TextView tvappname;

    WebView webView;
    private ContentUtil contentUtil;

    public static void actionStart(Context context) {
        IntentUtil.intentToActivity(context, AboutAppAct.class, new Bundle());
    }

    @Override
    protected int layoutResID() {
        return R.layout.activity_about_app;
    }

    @Override
    public void initViewAndUtil() {
        contentUtil = new ContentUtil(getActivity());
        tvappname.setText(getString(R.string.app_name));

        initWebView();
        fillView();
    }

    @Override
    public void initNetLink() {
        httpProtocol();
    }

    @Override
    protected void initTitle() {
        setTitle(true, "关于我们");

        setStatusBarBlackFont();
    }


    private void initWebView() {
        WebViewUtil.setWebViewSetting(webView);
    }

    private void httpProtocol() {
        // On success the fetched bean's name replaces the title set in initTitle, and its explain
        // text is handed to the WebView as HTML.
        contentUtil.httpContentGet(6, new RequestCallBack() {
            @Override
            public void success(Object data) {
                ContentGetBean bean = (ContentGetBean) data;
                setTitleText(bean.getName());
                showViewData(bean.getExplain());
            }
        });
    }

    private void showViewData(String desc) {
        // Posts to the UI thread so the WebView is only touched there, whichever thread the
        // callback arrives on.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                LoadHtml(desc);
            }
        });
    }

    private void LoadHtml(String s) {
        WebViewUtil.loadHtml(s, webView);
    }

    private void fillView() {
        // The version name is appended to a fixed prefix, so a version name of 1.2.0 is shown as
        // 版本v1.2.0.
        tvVersion.setText("版本v" + VersionUtil.getAppVersionName(getActivity()));
    }

}
