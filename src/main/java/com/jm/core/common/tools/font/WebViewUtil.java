/*
 * Configures a WebView for ordinary pages and shows HTML fragments wrapped in a minimal document.
 */
package com.jm.core.common.tools.font;

import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebView 设置与加载 html 片段
 */
public class WebViewUtil {

    public static void setWebViewSetting(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Lays the page out at its viewport width and zooms out so the whole width fits.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Having a WebViewClient keeps link navigation inside this WebView.
        webView.setWebViewClient(new WebViewClient());
    }

    //图片宽度适配屏幕
    public static void loadHtml(String html, WebView webView) {
        String head = "<head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">"
                + "<style>img{max-width:100%;height:auto;}</style></head>";
        // The fragment goes into the body of a document whose head sets a device-width viewport
        // and limits images to the screen width. With a null base URL, relative links have no base
        // to resolve against.
        webView.loadDataWithBaseURL(null, "<html>" + head + "<body>" + html + "</body></html>", "text/html", "utf-8", null);
    }
}
