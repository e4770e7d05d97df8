/*
 * Shows an about page. The network step fetches content entry 6, puts its name in the title bar
 * and renders its explain HTML in the WebView. onViewClicked toasts the installed version name.
 */
package com.jm.fyy.ui.setting.act;

import android.webkit.WebView;

import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.font.WebViewUtil;
import com.jm.core.common.tools.utils.VersionUtil;
import com.jm.fyy.R;
import com.jm.fyy.base.MyTitleBarActivity;
import com.jm.fyy.bean.ContentGetBean;
import com.jm.fyy.http.util.ContentUtil;

/**
 * 关于我们：explain/6 的内容，检查版本显示当前版本号
 */
public class AboutUsAct extends MyTitleBarActivity {
    WebView webView;

    @Override
    protected int layoutResID() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void initTitle() {
        setTitle(true, "关于我们");
        setStatusBarBlackFont();
    }

    @Override
    public void initViewAndUtil() {
        WebViewUtil.setWebViewSetting(webView);
    }

    @Override
    public void initNetLink() {
        // The 6 selects which content entry is fetched. The title starts as "关于我们" and is replaced
        // by the entry's name once the entry arrives.
        new ContentUtil(getActivity()).httpContentGet(6, new RequestCallBack() {
            @Override
            public void success(Object data) {
                ContentGetBean bean = (ContentGetBean) data;
                setTitleText(bean.getName());
                WebViewUtil.loadHtml(bean.getExplain(), webView);
            }
        });
    }

    public void onViewClicked() {
        // Prefixes "v" to the version name read from the app's package info.
        showToast("当前版本v" + VersionUtil.getAppVersionName(getActivity()));
    }
}
