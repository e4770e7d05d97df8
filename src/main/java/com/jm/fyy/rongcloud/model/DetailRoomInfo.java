/*
 * Holds the room object returned by the room join, mics and detail endpoints. It covers room text
 * and images, mode and PK state, owner details, my role, both PK teams, the mic seats, my own user
 * info and the lottery pond. It has no constructor or parsing code of its own and is not
 * Parcelable, so it is filled from JSON outside this class. Setters exist only for name, note,
 * speed, viewNum, isFans, the two teams, the seat list, info and pond. All other fields keep the
 * values they were filled with.
 */
package com.jm.fyy.rongcloud.model;

import com.jm.fyy.bean.LotteryBean;
import com.jm.fyy.bean.RedGroupBean;

import java.util.List;

/**
 * 房间详情 (room/join、room/mics、room/detail 返回的 room)
 */
public class DetailRoomInfo {
    private String id;
    private String name;
    private String note;//房间描述
    private String notice;//公告
    private String explain;//玩法说明
    private String reception;//欢迎语
    private String roomClass;//房间分类
    private String bgImg;//房间背景
    private String image;//热门封面
    private int isHot;
    private String password;
    private int type;//1 公会房间
    private int mode;//0 主持 1 PK
    private int speed;//PK 状态 0 未开启 1 进行中 2 已结束
    private int charmValue;//房间魅力值
    /**
     * viewNum has a setter, so an online count, such as the viewers value of a member-changed
     * message, can be written into an existing room object.
     */
    private int viewNum;//在线人数
    private String accountId;//房主
    private String nick;
    private String avatar;
    private int sex;
    private int online;//房主是否在线
    /**
     * role has no setter, so a changed role can only come in through a newly filled room object.
     */
    private int role;//我的身份 1 房主 2 管理 3 普通
    private int isFans;//是否关注房主
    /**
     * redSquare and blueSquare are the same RedGroupBean type and differ only in the key they are
     * filled from.
     */
    private RedGroupBean redSquare;
    private RedGroupBean blueSquare;
    /**
     * Each RoomMicPositionInfo in this list also holds its own zero-based position index.
     */
    private List<RoomMicPositionInfo> micPositions;
    private BaseUserInfo info;//我的信息
    private List<LotteryBean> pond;//奖池

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getNotice() {
        return notice;
    }

    public String getExplain() {
        return explain;
    }

    public String getReception() {
        return reception;
    }

    public String getRoomClass() {
        return roomClass;
    }

    public String getBgImg() {
        return bgImg;
    }

    public String getImage() {
        return image;
    }

    public int getIsHot() {
        return isHot;
    }

    public String getPassword() {
        return password;
    }

    public int getType() {
        return type;
    }

    public int getMode() {
        return mode;
    }

    public int getSpeed() {
        return speed;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public int getCharmValue() {
        return charmValue;
    }

    public int getViewNum() {
        return viewNum;
    }

    public void setViewNum(int viewNum) {
        this.viewNum = viewNum;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getNick() {
        return nick;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getSex() {
        return sex;
    }

    public int getOnline() {
        return online;
    }

    public int getRole() {
        return role;
    }

    public int getIsFans() {
        return isFans;
    }

    public void setIsFans(int isFans) {
        this.isFans = isFans;
    }

    public RedGroupBean getRedSquare() {
        return redSquare;
    }

    public void setRedSquare(RedGroupBean redSquare) {
        this.redSquare = redSquare;
    }

    public RedGroupBean getBlueSquare() {
        return blueSquare;
    }

    public void setBlueSquare(RedGroupBean blueSquare) {
        this.blueSquare = blueSquare;
    }

    public List<RoomMicPositionInfo> getMicPositions() {
        return micPositions;
    }

    public void setMicPositions(List<RoomMicPositionInfo> micPositions) {
        this.micPositions = micPositions;
    }

    public BaseUserInfo getInfo() {
        return info;
    }

    public void setInfo(BaseUserInfo info) {
        this.info = info;
    }

    public List<LotteryBean> getPond() {
        return pond;
    }

    public void setPond(List<LotteryBean> pond) {
        this.pond = pond;
    }
}
