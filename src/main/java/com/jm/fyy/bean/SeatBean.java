/*
 * Describes one mic seat in a room. It holds the seat record id and number, the occupant's id,
 * nick and avatar, the lock and ban flags with their times, the charm value, two selection flags,
 * and dice, rock and speak values. It is created empty with the no-arg constructor, filled by
 * setters, and passed across component boundaries as a Parcelable. writeToParcel writes the fields
 * in a fixed sequence of longs, strings, ints and bytes, and the protected constructor reads them
 * back in the same sequence. The two methods must stay aligned field for field.
 */
package com.jm.fyy.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SeatBean implements Parcelable {

    private long seatRecordId;//麦id
    private String accountId;//麦上用户id
    private int seat;//麦序号
    private boolean lock;//关麦,默认没关
    private boolean banMike;//禁麦
    private boolean banChat;//禁言
    private long roomId;
    private String nick;//用户昵称
    private String avatar;//用户头像
    private String desc;//备注说明
    private String charmValue;//魅力值
    private String banChatTime;//禁言时间
    private String banMikeTime;//禁麦时间
    private boolean select;//true 选中
    private boolean selectGift;//true 选中礼物
    private String diceNum;
    private String rock;//猜拳
    private boolean speak;

    private int stopNum;//静默

    public String getCharmValue() {
        return charmValue;
    }

    public void setCharmValue(String charmValue) {
        this.charmValue = charmValue;
    }

    public long getSeatRecordId() {
        return seatRecordId;
    }

    public void setSeatRecordId(long seatRecordId) {
        this.seatRecordId = seatRecordId;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public int getSeat() {
        return seat;
    }

    public void setSeat(int seat) {
        this.seat = seat;
    }

    public boolean isLock() {
        return lock;
    }

    public void setLock(boolean lock) {
        this.lock = lock;
    }

    public boolean isBanMike() {
        return banMike;
    }

    public void setBanMike(boolean banMike) {
        this.banMike = banMike;
    }

    public boolean isBanChat() {
        return banChat;
    }

    public void setBanChat(boolean banChat) {
        this.banChat = banChat;
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getBanChatTime() {
        return banChatTime;
    }

    public void setBanChatTime(String banChatTime) {
        this.banChatTime = banChatTime;
    }

    public String getBanMikeTime() {
        return banMikeTime;
    }

    public void setBanMikeTime(String banMikeTime) {
        this.banMikeTime = banMikeTime;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isSelectGift() {
        return selectGift;
    }

    public void setSelectGift(boolean selectGift) {
        this.selectGift = selectGift;
    }

    public String getDiceNum() {
        return diceNum;
    }

    public void setDiceNum(String diceNum) {
        this.diceNum = diceNum;
    }

    public String getRock() {
        return rock;
    }

    public void setRock(String rock) {
        this.rock = rock;
    }

    public boolean isSpeak() {
        return speak;
    }

    public void setSpeak(boolean speak) {
        this.speak = speak;
    }

    public int getStopNum() {
        return stopNum;
    }

    public void setStopNum(int stopNum) {
        this.stopNum = stopNum;
    }

    /**
     * Leaves numbers at 0, booleans false (so the seat starts unlocked, as the lock note says) and
     * strings null until setters run.
     */
    public SeatBean() {
    }

    @Override
    public void writeToParcel( Parcel parcel, int i) {
        parcel.writeLong(this.seatRecordId);
        parcel.writeString(this.accountId);
        parcel.writeInt(this.seat);
        // Booleans are parcelled as one byte each, 1 for true and 0 for false.
        parcel.writeByte(this.lock ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.banMike ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.banChat ? (byte) 1 : (byte) 0);
        // roomId is a long and pairs with readLong in the constructor. Reading it with readInt
        // would misalign every field after it.
        parcel.writeLong(this.roomId);
        parcel.writeString(this.nick);
        parcel.writeString(this.avatar);
        parcel.writeString(this.desc);
        parcel.writeString(this.charmValue);
        parcel.writeString(this.banChatTime);
        parcel.writeString(this.banMikeTime);
        // select and selectGift travel in the parcel with the seat, so a seat rebuilt from a
        // Parcel keeps its selection state.
        parcel.writeByte(this.select ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.selectGift ? (byte) 1 : (byte) 0);
        parcel.writeString(this.diceNum);
        parcel.writeString(this.rock);
        parcel.writeByte(this.speak ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads in write order: seatRecordId, accountId, seat, three flag bytes, roomId, six strings,
     * two flag bytes, diceNum, rock and finally the speak byte.
     */
    protected SeatBean( Parcel in) {
        this.seatRecordId = in.readLong();
        this.accountId = in.readString();
        this.seat = in.readInt();
        // readByte() != 0 turns the stored byte back into a boolean. For example, the byte 1
        // written for a locked seat yields lock = true, and any other non-zero byte would also
        // read as true.
        this.lock = in.readByte() != 0;
        this.banMike = in.readByte() != 0;
        this.banChat = in.readByte() != 0;
        this.roomId = in.readLong();
        this.nick = in.readString();
        this.avatar = in.readString();
        this.desc = in.readString();
        this.charmValue = in.readString();
        this.banChatTime = in.readString();
        this.banMikeTime = in.readString();
        this.select = in.readByte() != 0;
        this.selectGift = in.readByte() != 0;
        this.diceNum = in.readString();
        this.rock = in.readString();
        this.speak = in.readByte() != 0;
    }

    /**
     * Used by Parcel and Bundle to rebuild a SeatBean and to allocate arrays of them.
     */
    public static final Creator<SeatBean> CREATOR = new Creator<SeatBean>() {
        @Override
        public SeatBean createFromParcel( Parcel source) {
            return new SeatBean(source);
        }

        @Override
        public SeatBean[] newArray(int size) {
            return new SeatBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
