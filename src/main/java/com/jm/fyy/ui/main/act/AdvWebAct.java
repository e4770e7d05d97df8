/*
 * Shows a web page in an X5 WebView, taking its URL and title from a Bundle that actionStart
 * builds under the keys "url" and "title". initViewAndUtil configures the view and installs a
 * client that takes over every navigation. WeChat pay links go to an external activity, http(s)
 * links are first offered to the Alipay PayTask interceptor and otherwise loaded in place, and
 * other schemes are swallowed. initData reads the bundle and loads the first page, and the back
 * key walks the WebView history before leaving the screen.
 */
package com.jm.fyy.ui.main.act;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import butterknife.BindView;

import com.alipay.sdk.app.H5PayCallback;
import com.alipay.sdk.app.PayTask;
import com.alipay.sdk.util.H5PayResultModel;
import com.jm.api.util.IntentUtil;
import com.jm.core.common.tools.log.LogUtil;
import com.jm.fyy.R;
import com.jm.fyy.base.MyTitleBarActivity;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * 类描述：  广告页面
 */
public class AdvWebAct extends MyTitleBarActivity {
    @BindView(R.id.x5_webView)
    WebView x5_webView;
    /**
     * Set from the "url" extra in initData; inside shouldOverrideUrlLoading the parameter of the
     * same name hides this field.
     */
    private String url;
    private String title;

    @Override
    public void initViewAndUtil() {
        x5_webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
       // 去掉右边滚动栏
        x5_webView.setVerticalScrollBarEnabled(false);
        initWebViewSettings();

        x5_webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, String url) {
                // Only URLs containing the WeChat pay prefix are handed to the system. If starting
                // the ACTION_VIEW intent throws, for example because no app handles the scheme, a
                // toast is shown and the URL falls through to the checks below.
                if (url.contains("weixin://wap/pay?prepayid")) {
                    //  如果完整的链接直接放到手机房浏览器里面打开
                    try {
                        Intent intent =new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                        return true;
                    } catch (Exception e) {
                        showToast("请下载安装最新版微信");
                    }
                }
                LogUtil.e("-------------"+url);
                //http和https协议开头的执行正常的流程
                if (url.startsWith("http") || url.startsWith("https")) {
                    PayTask task = new PayTask(AdvWebAct.this);
                    // 调用pay接口获取支付宝h5支付结果
                    if (!task.payInterceptorWithUrl(url, true, new H5PayCallback() {
                        @Override
                        public void onPayResult(H5PayResultModel result) {
                            final String url = result.getReturnUrl();
                            if (!TextUtils.isEmpty(url)) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        view.loadUrl(url);
                                    }
                                });
                            }
                        }
                    })) {
                        //如果没有支付宝操作,
                        view.loadUrl(url);
                    }
                }
                // Returning true for every URL stops the WebView from navigating by itself, so
                // each page it shows comes from one of the explicit loadUrl calls above.
                return true;
            }
        });
    }

    @Override
    protected void initTitle() {
        setTitle(true,title,"");
        setStatusBarBlackFont();
    }

    @Override
    public void initNetLink() {

    }

    @Override
    protected int layoutResID() {
        return R.layout.activity_x5web;
    }

    @Override
    protected void initData(Bundle saveBundle) {
        super.initData(saveBundle);
        // saveBundle must be non-null here. If the "url" key is absent, getString returns null and
        // that null is passed to loadUrl.
        url= saveBundle.getString("url");
        title= saveBundle.getString("title");
        x5_webView.loadUrl(url);
    }

    /**
     * @param cxt 当前的上下文
     */
    public static void actionStart(Context cxt,String url,String title) {
        // These keys must match the ones read back in initData.
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", title);
        IntentUtil.intentToActivity(cxt, AdvWebAct.class, bundle);
    }

    //=================webview的基本setting===================//
    @SuppressLint("SetJavaScriptEnabled")
    private void initWebViewSettings()
    {
        WebSettings settings = x5_webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSavePassword(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowFileAccess(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setSupportZoom(true);
        // A later setBuiltInZoomControls(false) overrides this, and the last call wins.
        settings.setBuiltInZoomControls(true);
        settings.setUseWideViewPort(true);
        settings.setSupportMultipleWindows(true);
        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setGeolocationEnabled(true);
        settings.setAppCacheMaxSize(Long.MAX_VALUE);

        // sdk 设置插件
        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);

        //不使用缓存
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // 去掉放大缩小按钮
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);

        // 设置字符编码
        settings.setDefaultTextEncodingName("UTF-8");

        // Together with setUseWideViewPort, this zooms the page out so its full width fits the
        // screen on first load.
        settings.setLoadWithOverviewMode(true);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first pops WebView history. Only when there is nothing to go back to does the base
        // class handle the key.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && x5_webView.canGoBack()) {
            x5_webView.goBack();   //后退
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
