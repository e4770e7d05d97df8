/** Stand-in for RongCloud IM 2.x (io.rong.imlib.model): in-process, no server. */
package io.rong.imlib.model;

/**
 * 会话界面里一条消息的发送者
 */
public class UserInfo {
    private final String userId;

    public UserInfo(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}
