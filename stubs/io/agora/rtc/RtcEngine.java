/** Stand-in for the Agora voice engine (io.agora.rtc): native code with no sound on this host; keeps channel, role, mute and audio-mixing state. */
package io.agora.rtc;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * 频道、角色、静音与伴奏状态都在内存里；伴奏不出声, 播放位置按时钟推进; 本机无采集, 说话音量恒为 0。
 * 回调在主线程。
 */
public class RtcEngine {
    private final IRtcEngineEventHandler handler;
    private final Handler main = new Handler(Looper.getMainLooper());
    private String channel;
    private int role = Constants.CLIENT_ROLE_AUDIENCE;
    private boolean localMuted;
    private boolean remoteMuted;
    private int volumeInterval;
    //伴奏
    private String mixingFile;
    private int mixingDuration;
    private boolean mixingLoop;
    private long mixingStart;//开始时刻(已扣除暂停)
    private long pausedPosition = -1;
    private int mixingVolume = 100;

    private RtcEngine(IRtcEngineEventHandler handler) {
        this.handler = handler;
    }

    public static RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) {
        return new RtcEngine(handler);
    }

    public int joinChannel(String token, final String channelName, String optionalInfo, final int uid) {
        channel = channelName;
        main.post(new Runnable() {
            @Override
            public void run() {
                // The uid is echoed as given, so 0 stays 0, while Agora assigns a uid when 0 is
                // passed and reports that one.
                handler.onJoinChannelSuccess(channelName, uid, 0);
            }
        });
        main.removeCallbacks(volumeTask);
        main.post(volumeTask);
        return 0;
    }

    public int leaveChannel() {
        // No onLeaveChannel callback is sent here, unlike Agora.
        channel = null;
        main.removeCallbacks(volumeTask);
        stopAudioMixing();
        return 0;
    }

    public int setClientRole(int role) {
        this.role = role;
        return 0;
    }

    public int muteLocalAudioStream(boolean muted) {
        localMuted = muted;
        return 0;
    }

    public int muteAllRemoteAudioStreams(boolean muted) {
        remoteMuted = muted;
        return 0;
    }

    public int enableAudioVolumeIndication(int interval, int smooth) {
        volumeInterval = interval;
        return 0;
    }

    /**
     * 说话音量提示: 本地用户在发言(主播且没静音)时上报, 音量为 0
     */
    private final Runnable volumeTask = new Runnable() {
        @Override
        public void run() {
            if (channel == null || volumeInterval <= 0) {
                return;
            }
            boolean speaking = role == Constants.CLIENT_ROLE_BROADCASTER && !localMuted;
            IRtcEngineEventHandler.AudioVolumeInfo[] speakers = new IRtcEngineEventHandler.AudioVolumeInfo[speaking ? 1 : 0];
            if (speaking) {
                speakers[0] = new IRtcEngineEventHandler.AudioVolumeInfo();
            }
            handler.onAudioVolumeIndication(speakers, 0);
            main.postDelayed(this, volumeInterval);
        }
    };

    public int startAudioMixing(String filePath, boolean loopback, boolean replace, int cycle) {
        mixingFile = filePath;
        mixingDuration = readDuration(filePath);
        // Only a negative cycle loops, so a count of 2 or more plays once here, while Agora
        // repeats it that many times.
        mixingLoop = cycle < 0;
        mixingStart = SystemClock.elapsedRealtime();
        pausedPosition = -1;
        return 0;
    }

    public int pauseAudioMixing() {
        pausedPosition = getAudioMixingCurrentPosition();
        return 0;
    }

    public int resumeAudioMixing() {
        if (pausedPosition >= 0) {
            mixingStart = SystemClock.elapsedRealtime() - pausedPosition;
            pausedPosition = -1;
        }
        return 0;
    }

    public int stopAudioMixing() {
        mixingFile = null;
        mixingDuration = 0;
        return 0;
    }

    public int adjustAudioMixingVolume(int volume) {
        mixingVolume = volume;
        return 0;
    }

    public int getAudioMixingDuration() {
        return mixingDuration;
    }

    public int getAudioMixingCurrentPosition() {
        if (mixingFile == null || mixingDuration <= 0) {
            return 0;
        }
        if (pausedPosition >= 0) {
            return (int) pausedPosition;
        }
        long played = SystemClock.elapsedRealtime() - mixingStart;
        // With a 30000 ms file and 45000 ms played, a looping mix reports 15000 and a single one
        // reports 30000. The position then stays at the end with no finish callback, while Agora
        // reports onAudioMixingFinished.
        return (int) (mixingLoop ? played % mixingDuration : Math.min(played, mixingDuration));
    }

    public int setAudioMixingPosition(int pos) {
        mixingStart = SystemClock.elapsedRealtime() - pos;
        if (pausedPosition >= 0) {
            pausedPosition = pos;
        }
        return 0;
    }

    /** 文件时长(毫秒), 读不出为 0 */
    private static int readDuration(String filePath) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(filePath);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0 : Integer.parseInt(duration);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
