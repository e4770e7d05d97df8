/*
 * A fixed-width dialog that fetches content item 5 through ContentUtil and shows it when it loads.
 * The returned name goes to tvTitle. The explanation HTML is loaded into a WebView and, when it is
 * not empty, also rendered into tvContent through Html.fromHtml. initDialogView binds the views,
 * creates the ContentUtil, configures the WebView and starts the request, in that order.
 */
package com.jm.fyy.widget.dialog;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.base.PixelsTools;
import com.jm.core.common.tools.font.WebViewUtil;
import com.jm.fyy.R;
import com.jm.fyy.bean.ContentGetBean;
import com.jm.fyy.http.util.ContentUtil;

public class NewcomerGiftDescriptionDialog extends BaseCustomDialog {

    TextView tvTitle;
    WebView webView;

    TextView tvContent;

    private ContentUtil contentUtil;

    public NewcomerGiftDescriptionDialog(Context context) {
        super(context);
    }

    @Override
    public void initDialogView(View dialog) {

        ButterKnife.bind(this, dialog);

        // Must exist before httpProtocol runs below; it is built from the hosting activity.
        contentUtil = new ContentUtil(getActivity());

        // The WebView is configured before the request starts, so settings are in place when the
        // HTML arrives.
        initWebView();
        httpProtocol();
    }

    private void initWebView() {
        WebViewUtil.setWebViewSetting(webView);
    }

    private void httpProtocol() {
        // 5 is the content id requested from ContentUtil. The callback casts the result to
        // ContentGetBean and will throw if it is another type.
        contentUtil.httpContentGet(5, new RequestCallBack() {
            @Override
            public void success(Object o) {

                ContentGetBean contentGetBean = (ContentGetBean) o;

                tvTitle.setText(contentGetBean.getName());
                // The WebView load is posted to the UI thread. The two TextViews are set directly
                // in the callback.
                showViewData(contentGetBean.getExplain());

                // An empty or null explanation leaves tvContent as it was; the WebView still
                // receives the value.
                if (!TextUtils.isEmpty(contentGetBean.getExplain())) {
                    tvContent.setText(Html.fromHtml(contentGetBean.getExplain()));
                }

            }
        });
    }

    private void showViewData(String content) {

        // Requires getActivity to be non-null when the response arrives.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LoadHtml(content);
            }
        });

    }

    private void LoadHtml(String content) {

        WebViewUtil.loadHtml(content, webView);

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public int requestDialogWidth() {
        // 260 dp converted to pixels, so the width does not depend on screen width.
        return PixelsTools.dip2Px(getContext(), 260);
    }

    @Override
    public int requestLayoutId() {
        return R.layout.dialog_newcomer_gift_description;
    }
}
