package com.jm.fyy;

import android.app.Application;

import com.jm.fyy.config.MessageEvent;
import com.jm.fyy.http.api.BaseCloudApi;
import com.jm.fyy.rongcloud.im.IMClient;
import com.jm.fyy.utils.rongMsg.InviteRoomProvider;
import com.jm.fyy.utils.rongMsg.MsgTipProvider;
import com.jm.fyy.utils.rongMsg.MyTextMessageItemProvider;
import com.jm.fyy.utils.rongMsg.XPImageProvider;

import com.jm.fyy.utils.plugin.CameraPlugin;
import com.jm.fyy.utils.plugin.PhotoPlugin;

import io.rong.imkit.DefaultExtensionModule;
import io.rong.imkit.RongExtensionManager;
import io.rong.imkit.RongIM;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

import org.greenrobot.eventbus.EventBus;

import java.util.Arrays;
import java.util.List;

public class MyApplication extends Application {
    private static MyApplication instance;

    public static MyApplication the() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        BaseCloudApi.refreshIP(this);
        IMClient.getInstance();
        RongIM.getInstance().registerMessageTemplate(new XPImageProvider());
        RongIM.getInstance().registerMessageTemplate(new InviteRoomProvider());
        RongIM.getInstance().registerMessageTemplate(new MsgTipProvider());
        RongIM.getInstance().registerMessageTemplate(new MyTextMessageItemProvider());
        RongExtensionManager.getInstance().registerExtensionModule(new DefaultExtensionModule() {
            @Override
            public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType) {
                return Arrays.<IPluginModule>asList(new CameraPlugin(), new PhotoPlugin());
            }
        });
        //会话里点头像: 聊天界面弹出他的名片
        RongIM.setConversationClickListener((context, conversationType, user, targetId) -> {
            EventBus.getDefault().post(new MessageEvent(MessageEvent.SHOW_USER_DIALOG, user.getUserId()));
            return true;
        });
    }
}
