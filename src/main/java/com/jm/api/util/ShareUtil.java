/*
 * Shares a link as plain text through the system send action, aimed at one fixed client package
 * chosen by the media value.
 */
package com.jm.api.util;

import android.app.Activity;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 分享工具：把链接交给对应平台的客户端
 */
public class ShareUtil {

    private Activity activity;

    public ShareUtil(Activity activity) {
        this.activity = activity;
    }

    public void shareUrl(SHARE_MEDIA media, String url, String title, int thumbRes, String desc) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        // The receiving app gets title, description and url as three lines of a single text extra.
        intent.putExtra(Intent.EXTRA_TEXT, title + "\n" + desc + "\n" + url);
        // Both WEIXIN media values map to one package, and every other media value maps to the
        // other package.
        intent.setPackage(media == SHARE_MEDIA.WEIXIN || media == SHARE_MEDIA.WEIXIN_CIRCLE ? "com.tencent.mm" : "com.tencent.mobileqq");
        // When no installed app matches the chosen package, clearing the package lets any app that
        // accepts text/plain appear in the chooser.
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            intent.setPackage(null);//未安装时交给系统选择
        }
        activity.startActivity(Intent.createChooser(intent, title));
    }
}
