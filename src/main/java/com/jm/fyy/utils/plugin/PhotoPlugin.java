/*
 * Chat input plugin for picking an existing photo. It supplies the icon and the title 照片 for the
 * RongCloud extension panel. On tap, it posts a SELECT_PHOTO MessageEvent on the default EventBus
 * with the conversation's target id and type, so the actual picking happens in whichever
 * subscriber handles that event.
 */
package com.jm.fyy.utils.plugin;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.util.Log;

import com.jm.fyy.R;
import com.jm.fyy.config.MessageEvent;

import io.rong.imkit.RongExtension;
import io.rong.imkit.plugin.IPluginModule;

import org.greenrobot.eventbus.EventBus;

/**
 * 相片
 */
public class PhotoPlugin implements IPluginModule {
    @Override
    public Drawable obtainDrawable(Context context) {
        Drawable drawable = context.getResources().getDrawable(R.drawable.news_c05);//图标
        return drawable;
    }

    @Override
    public String obtainTitle(Context context) {
        return "照片";//文字
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension rongExtension) {
        EventBus.getDefault().post(new MessageEvent(MessageEvent.SELECT_PHOTO,rongExtension.getTargetId(),rongExtension.getConversationType())); }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Activity results are only logged; the photo choice is expected to travel through the
        // posted event instead.
        Log.e( "TAG", "onActivityResult: ");
    }
}
