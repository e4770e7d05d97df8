/** Stand-in for the app's API server: the record of every gift given, which charm, wealth, ranks and flows are counted from. */
package com.jm.fyy.stub;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class GiftLog {
    /** Every gift given, oldest first. */
    public static final List<GiftLog> ALL = new CopyOnWriteArrayList<>();

    public final String from, to, roomId, giftName;
    /** count 个, 共值 value 金币 */
    public final int count;
    public final long value, time = System.currentTimeMillis();

    public GiftLog(String from, String to, String roomId, String giftName, int count, long value) {
        this.from = from;
        this.to = to;
        this.roomId = roomId;
        this.giftName = giftName;
        this.count = count;
        this.value = value;
    }
}
