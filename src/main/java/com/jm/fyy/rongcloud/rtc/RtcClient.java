/*
 * Wraps one lazily created Agora RtcEngine held by a process-wide singleton, so every caller
 * drives the same voice channel. joinRtcRoom creates the engine on first use, always enters as
 * audience, and stores a callback that the join-success event fires once and then clears. The
 * engine's volume reports are turned into a list of speaking account ids and handed to
 * RoomManager. The role, mute and leave methods do nothing until joinRtcRoom has created the
 * engine.
 */
package com.jm.fyy.rongcloud.rtc;

import com.jm.api.util.RequestCallBack;
import com.jm.fyy.MyApplication;
import com.jm.fyy.bean.LoginUserInfoBean;
import com.jm.fyy.rongcloud.task.RoomManager;

import java.util.ArrayList;
import java.util.List;

import io.agora.rtc.Constants;
import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;

/**
 * 声网语音: 进出频道、主播/观众切换、静音、说话提示
 */
public class RtcClient {
    private static final String APP_ID = "AGORA_APP_ID_PLACEHOLDER";// 填写声网 AppId
    private static RtcClient instance;
    private RtcEngine mRtcEngine;
    private RequestCallBack joinCallBack;

    /**
     * Synchronized so that concurrent first calls still share a single instance and a single
     * engine.
     */
    public static synchronized RtcClient getInstance() {
        if (instance == null) {
            instance = new RtcClient();
        }
        return instance;
    }

    public RtcEngine getmRtcEngine() {
        return mRtcEngine;
    }

    private final IRtcEngineEventHandler eventHandler = new IRtcEngineEventHandler() {
        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            // Cleared after use so the stored callback reports one join only and is not fired
            // again by a later join event.
            if (joinCallBack != null) {
                joinCallBack.success(channel);
                joinCallBack = null;
            }
        }

        @Override
        public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
            // Only entries with volume above zero count as speaking, and uid 0 (the local user) is
            // mapped to the logged-in account id. For example, {uid 0, volume 30} and {uid 1234,
            // volume 0} give a list holding only the own account id. The list is forwarded even
            // when it is empty.
            List<String> speakIds = new ArrayList<>();
            for (AudioVolumeInfo info : speakers) {
                if (info.volume > 0) {//uid 0 是自己
                    speakIds.add(info.uid == 0 ? LoginUserInfoBean.getInstance().getAccountId() : String.valueOf(info.uid));
                }
            }
            RoomManager.getInstance().onRoomMicSpeak(speakIds);
        }
    };

    /**
     * 加入房间语音频道, 默认观众
     */
    public void joinRtcRoom(String token, String roomId, RequestCallBack callBack) {
        if (mRtcEngine == null) {
            // Created once and reused by later joins; volume reports every 500 ms with smoothing 3
            // drive onAudioVolumeIndication.
            mRtcEngine = RtcEngine.create(MyApplication.the().getApplicationContext(), APP_ID, eventHandler);
            mRtcEngine.enableAudioVolumeIndication(500, 3);
        }
        joinCallBack = callBack;
        // The role is reset before every join, so a user can speak only after
        // setBroadcaster(true).
        mRtcEngine.setClientRole(Constants.CLIENT_ROLE_AUDIENCE);
        // Uid 0 lets the engine assign the user id.
        mRtcEngine.joinChannel(token, roomId, "", 0);
    }

    public void quitRtcRoom() {
        if (mRtcEngine != null) {
            mRtcEngine.leaveChannel();
        }
    }

    public void setBroadcaster(boolean broadcaster) {
        if (mRtcEngine != null) {
            mRtcEngine.setClientRole(broadcaster ? Constants.CLIENT_ROLE_BROADCASTER : Constants.CLIENT_ROLE_AUDIENCE);
        }
    }

    public void muteLocal(boolean mute) {
        if (mRtcEngine != null) {
            mRtcEngine.muteLocalAudioStream(mute);
        }
    }

    public void muteRemote(boolean mute) {
        if (mRtcEngine != null) {
            mRtcEngine.muteAllRemoteAudioStreams(mute);
        }
    }
}
