/*
 * Carries the details of one room: owner fields such as avatar, nick and accountId, room fields
 * such as name, num, image, desc and mode, the follow and managerFlag flags, and a list of
 * SeatBean seats, all passed through a Parcel. Fields are declared in scattered places, so the
 * parcel order is the contract, not the declaration order: anchorState, avatar, nick, accountId,
 * id, signCode, charmValue, num, name, ID, image, desc, roomDesc, reception, mode, follow,
 * managerFlag, seatList. A new field must go at the same position in both writeToParcel and the
 * Parcel constructor.
 */
package com.jm.fyy.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class HomeInfoBean implements Parcelable {

    private String signCode;//口令
    private String charmValue;//钻石 填写口令需要
    private int anchorState;//1 1黑名单  2 推荐
    private String avatar;
    private String nick;
    /**
     * accountId and id are both longs, and the String ID below is a third, separate field; all
     * three are parcelled separately.
     */
    private long accountId;
    private long id;

    public String getSignCode() {
        return signCode;
    }

    public void setSignCode(String signCode) {
        this.signCode = signCode;
    }

    public String getCharmValue() {
        return charmValue;
    }

    public void setCharmValue(String charmValue) {
        this.charmValue = charmValue;
    }

    private int num;//房间人数
    private String name;//房间名称
    private String ID;

    /**
     * Leaves seatList as the empty list from its initializer, so getSeatList() is non-null until
     * setSeatList(null) is called.
     */
    public HomeInfoBean(){

    }

    /**
     * The field initializer first gives seatList an empty list, but the last line here replaces
     * it, so a null list written by the sender arrives as null.
     */
    protected HomeInfoBean(Parcel in) {
        anchorState = in.readInt();
        avatar = in.readString();
        nick = in.readString();
        accountId = in.readLong();
        id = in.readLong();
        signCode = in.readString();
        charmValue = in.readString();
        num = in.readInt();
        name = in.readString();
        ID = in.readString();
        image = in.readString();
        desc = in.readString();
        roomDesc = in.readString();
        reception = in.readString();
        mode = in.readInt();
        // Each boolean was written as one byte, 1 for true, and any nonzero byte reads back as
        // true.
        follow = in.readByte() != 0;
        managerFlag = in.readByte() != 0;
        seatList = in.createTypedArrayList(SeatBean.CREATOR);
    }

    public static final Creator<HomeInfoBean> CREATOR = new Creator<HomeInfoBean>() {
        @Override
        public HomeInfoBean createFromParcel(Parcel in) {
            return new HomeInfoBean(in);
        }

        @Override
        public HomeInfoBean[] newArray(int size) {
            return new HomeInfoBean[size];
        }
    };

    public int getAnchorState() {
        return anchorState;
    }

    public void setAnchorState(int anchorState) {
        this.anchorState = anchorState;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public long getAccountId() {
        return accountId;
    }

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    private String image;
    private String desc;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getRoomDesc() {
        return roomDesc;
    }

    public void setRoomDesc(String roomDesc) {
        this.roomDesc = roomDesc;
    }

    public String getReception() {
        return reception;
    }

    public void setReception(String reception) {
        this.reception = reception;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * Returns the stored list itself, so a caller's changes to it show up in this bean.
     */
    public ArrayList<SeatBean> getSeatList() {
        return seatList;
    }

    public void setSeatList(ArrayList<SeatBean> seatList) {
        this.seatList = seatList;
    }

    private String roomDesc;


    private String reception;//复原通知
    private int mode;//房间模式  0 普通模式  1 上麦模式
    private boolean follow;
    private boolean managerFlag;//true 房主 false游客

    public boolean isFollow() {
        return follow;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }

    public boolean isManagerFlag() {
        return managerFlag;
    }

    public void setManagerFlag(boolean managerFlag) {
        this.managerFlag = managerFlag;
    }

    /**
     * Non-null for beans made with the no-argument constructor; the Parcel constructor may
     * overwrite it with null.
     */
    private ArrayList<SeatBean> seatList = new ArrayList<>();



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(anchorState);
        dest.writeString(avatar);
        dest.writeString(nick);
        dest.writeLong(accountId);
        dest.writeLong(id);
        dest.writeString(signCode);
        dest.writeString(charmValue);
        dest.writeInt(num);
        dest.writeString(name);
        dest.writeString(ID);
        dest.writeString(image);
        dest.writeString(desc);
        dest.writeString(roomDesc);
        dest.writeString(reception);
        dest.writeInt(mode);
        dest.writeByte(follow ? (byte) 1 : (byte) 0);
        dest.writeByte(managerFlag ? (byte) 1 : (byte) 0);
        // The seat list goes last and is rebuilt on the read side through SeatBean.CREATOR; each
        // SeatBean writes itself as part of this call.
        dest.writeTypedList(seatList);
    }
}
