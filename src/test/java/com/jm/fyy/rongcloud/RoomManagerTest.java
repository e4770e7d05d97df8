/*
 * Checks rooms through RoomManager and the IM client together. logIn saves a session and connects
 * the IM with that session's IM token. createAndJoinMyRoom creates a room over HTTP and then joins
 * it. AppHost.settle runs after each asynchronous step, before its result is read. One test
 * follows a text message from the HTTP send to the IM listener. The other checks that a second
 * account joins as a plain Role and becomes a Linker after jumping onto a mic.
 */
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
import com.jm.fyy.rongcloud.model.MicBehaviorType;
import com.jm.fyy.rongcloud.task.role.Linker;
import com.jm.fyy.rongcloud.task.role.Owner;
import com.jm.fyy.rongcloud.task.role.Role;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.rong.imlib.RongIMClient;

@RunWith(RobolectricTestRunner.class)
public class RoomManagerTest {

    /** What a RequestCallBack got. */
    static class Result extends RequestCallBack<Object> {
        /**
         * Holds whatever success last received. It stays null if success never runs, and getId on
         * it would then throw a NullPointerException.
         */
        Object value;

        @Override
        public void success(Object o) {
            value = o;
        }
    }

    private final AppHost host = new AppHost();
    private final Application app = RuntimeEnvironment.getApplication();

    /** Logs in and connects the IM, as the main screen does. */
    private void logIn(String id, String password) {
        host.saveSession(id, password);
        // All three connect callbacks are empty, so a failed IM connection is not reported here.
        // Only the later asserts would show it.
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
    }

    private String createAndJoinMyRoom() {
        Result created = new Result();
        new RoomUtil(app).httpCreatRoom(created);
        host.settle();
        // The room id comes from the success value, which is read only after settle has let the
        // create request finish.
        String roomId = ((RoomInfoBean) created.value).getId();
        RoomManager.getInstance().joinRoom(roomId, "", new Result());
        host.settle();
        return roomId;
    }

    @Test
    public void joinsMyRoomAndMyTextComesBackThroughTheIm() {
        logIn("100001", "123456");
        List<RoomMsgMessage> received = new ArrayList<>();
        // Collects only RoomMsgMessage contents. Any other message type reaching this listener is
        // ignored, so received.size counts room texts alone.
        IMClient.getInstance().addMessageReceivedListener((message, left) -> {
            if (message.getContent() instanceof RoomMsgMessage) {
                received.add((RoomMsgMessage) message.getContent());
            }
            return false;
        });

        String roomId = createAndJoinMyRoom();
        assertTrue(RoomManager.getInstance().getCurrentRole() instanceof Owner);

        new RoomUtil(app).httpAccountRoomSendRoomTextMessage("大家好", roomId, new Result());
        host.settle();
        assertEquals(1, received.size());
        assertEquals("大家好", received.get(0).getSendMsg());
        assertEquals("100001", received.get(0).getInfo().getAccountId());
    }

    @Test
    public void aGuestJoinsAsAudienceAndTakingAMicMakesItALinker() {
        logIn("100001", "123456");
        String roomId = createAndJoinMyRoom();
        // The guest logs in after the owner has created and joined the room. The session, and
        // therefore the role at the next join, now belong to the guest.
        logIn(host.register("13900000010", "guest10"), "guest10");
        RoomManager.getInstance().joinRoom(roomId, "", new Result());
        host.settle();
        assertEquals(Role.class, RoomManager.getInstance().getCurrentRole().getClass());
        // At mic position 2 the audience role must offer exactly one behavior, jumping onto the
        // mic. asList makes any extra behavior fail the test.
        assertEquals(Arrays.asList(MicBehaviorType.JumpOnMic), RoomManager.getInstance().getCurrentRole().getBehaviorList(2));

        RoomManager.getInstance().getCurrentRole().perform(MicBehaviorType.JumpOnMic, 2, null, new Result());
        host.settle();
        assertTrue(RoomManager.getInstance().getCurrentRole() instanceof Linker);
        // iSSelfOnMic must report the seat the guest now holds, which is the position 2 passed to
        // perform.
        assertEquals(2, RoomManager.getInstance().iSSelfOnMic().getPosition());
    }
}
