package com.jm.fyy.rongcloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.jm.api.util.RequestCallBack;
import com.jm.fyy.AppHost;
import com.jm.fyy.bean.LoginUserInfoBean;
import com.jm.fyy.bean.RoomInfoBean;
import com.jm.fyy.http.util.RoomUtil;
import com.jm.fyy.rongcloud.im.IMClient;
import com.jm.fyy.rongcloud.im.message.RoomMsgMessage;
import com.jm.fyy.rongcloud.task.RoomManager;
import com.jm.fyy.rongcloud.task.role.Owner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.MessageContent;

@RunWith(RobolectricTestRunner.class)
public class RoomManagerTest {

    /** What a RequestCallBack got. */
    static class Result extends RequestCallBack<Object> {
        Object value;

        @Override
        public void success(Object o) {
            value = o;
        }
    }

    @Test
    public void joinsMyRoomAndMyTextComesBackThroughTheIm() {
        AppHost host = new AppHost();
        Application app = RuntimeEnvironment.getApplication();
        host.saveSession("100001", "123456");
        IMClient.getInstance().connect(LoginUserInfoBean.getInstance().getImToken(), new RongIMClient.ConnectCallback() {
            @Override
            public void onTokenIncorrect() {
            }

            @Override
            public void onSuccess(String userId) {
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
        List<MessageContent> received = new ArrayList<>();
        IMClient.getInstance().addMessageReceivedListener((message, left) -> received.add(message.getContent()));

        Result created = new Result();
        new RoomUtil(app).httpCreatRoom(created);
        host.settle();
        String roomId = ((RoomInfoBean) created.value).getId();
        Result joined = new Result();
        RoomManager.getInstance().joinRoom(roomId, "", joined);
        host.settle();
        assertTrue(RoomManager.getInstance().getCurrentRole() instanceof Owner);

        new RoomUtil(app).httpAccountRoomSendRoomTextMessage("大家好", roomId, new Result());
        host.settle();
        assertEquals(1, received.size());
        assertEquals("大家好", ((RoomMsgMessage) received.get(0)).getSendMsg());
        assertEquals("100001", ((RoomMsgMessage) received.get(0)).getInfo().getAccountId());
    }
}
