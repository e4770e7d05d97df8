/*
 * Sets up the app at startup. It stores the instance, refreshes the API address, starts the IM
 * client, registers custom message templates and a camera and photo plugin set, sends avatar
 * clicks out as an EventBus event, and then subscribes to EventBus. Through that subscription it
 * shows or removes the floating room window when a room is minimised.
 */
package com.jm.fyy;

import android.app.Application;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.jm.fyy.config.MessageEvent;
import com.jm.fyy.http.api.BaseCloudApi;
import com.jm.fyy.rongcloud.im.IMClient;
import com.jm.fyy.rongcloud.model.DetailRoomInfo;
import com.jm.fyy.rongcloud.task.RoomManager;
import com.jm.fyy.ui.home.act.ChartRoomAct;
import com.jm.fyy.utils.GlideUtil;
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
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Arrays;
import java.util.List;

public class MyApplication extends Application {
    private static MyApplication instance;
    private View floatView;//房间最小化后的悬浮窗

    public static MyApplication the() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so the() works during the rest of the setup.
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
                // The same two plugins are offered for every conversation type.
                return Arrays.<IPluginModule>asList(new CameraPlugin(), new PhotoPlugin());
            }
        });
        //会话里点头像: 聊天界面弹出他的名片
        RongIM.setConversationClickListener((context, conversationType, user, targetId) -> {
            // Returning true marks the avatar click as handled, and the profile card is left to
            // whoever listens for SHOW_USER_DIALOG.
            EventBus.getDefault().post(new MessageEvent(MessageEvent.SHOW_USER_DIALOG, user.getUserId()));
            return true;
        });
        // Registration needs the public @Subscribe method below, and comes last so events arrive
        // only after setup.
        EventBus.getDefault().register(this);
    }

    /**
     * 房间最小化 (SHOW_SUSPENSION_VIEW true) 时显示悬浮窗: 点房主头像回到房间, 点关闭退出房间; false 收起
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCallBack(MessageEvent event) {
        if (event.getId() != MessageEvent.SHOW_SUSPENSION_VIEW) {
            return;
        }
        WindowManager windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        // Any old window is removed first, so at most one float exists, and a false message just
        // ends here.
        if (floatView != null) {
            windowManager.removeView(floatView);
            floatView = null;
        }
        DetailRoomInfo room = RoomManager.getInstance().getCurrentRoomInfo();
        // The first payload item must be a Boolean. With no current room, nothing is shown even if
        // it is true.
        if (!(Boolean) event.getMessage()[0] || room == null) {
            return;
        }
        floatView = LayoutInflater.from(this).inflate(R.layout.view_room_float, null);
        ImageView head = floatView.findViewById(R.id.iv_float_head);
        GlideUtil.loadHeadUrl(this, room.getAvatar(), head);
        head.setOnClickListener(v -> {
            // Posting false runs this handler again, which removes the float before the room comes
            // back.
            EventBus.getDefault().post(new MessageEvent(MessageEvent.SHOW_SUSPENSION_VIEW, false));
            // NEW_TASK is needed to start an activity from the Application context.
            // REORDER_TO_FRONT brings back an existing room screen instead of making a new one.
            startActivity(new Intent(this, ChartRoomAct.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
        });
        floatView.findViewById(R.id.tv_float_close).setOnClickListener(v -> ChartRoomAct.GetActivity().FloatKillOutRoom());
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        windowManager.addView(floatView, params);
    }
}
