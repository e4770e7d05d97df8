/** Stand-in for the Agora voice engine (io.agora.rtc): the engine's event callbacks. */
package io.agora.rtc;

public abstract class IRtcEngineEventHandler {

    public static class AudioVolumeInfo {
        public int uid;//0 为本地用户
        public int volume;//0 ~ 255
    }

    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
    }
}
