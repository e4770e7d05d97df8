/*
 * Carries one tab of the live-room home list: its room entries, the tab's name, ID and type, a
 * total page count for each gender filter and the selected filter. It parcels all of these so the
 * paging state goes along when the object is passed between components.
 */
package com.jm.fyy.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 直播首页接口 数据实体类
 */
public class RecommendListBean implements Parcelable {


    /**
     * roomId 房间ID
     * name 房间标题
     * bg 封面
     * appId 互动直播ID
     * onlines 在线人数
     * live 0 没有开直播
     * accId	           是			 聊天室account
     * channelId	       是			 互动直播房间ID
     * roomId	           是			 房间ID
     * uid				   是			 房主ID
     */
    private List<HomeListBean> rooms;

    /**
     * name : string // 标签名
     * id : 0	// 标签ID
     * type：	1		热门标签		2		区域		3		小时榜		4		日周月榜			5		新人榜
     */

    private String name;
    /**
     * id is a long and type an int, matching writeLong and writeInt below; changing either type
     * means changing both Parcel methods.
     */
    private long id;
    private int type;


    /**
     * 第一次接口的总页数
     */
    private long allPageNumber = 1;

    /**
     * 第一次接口的男生总页数
     */
    private long manPageNumber = 1;

    /**
     * 第一次接口的女生总页数
     */
    private long womanPageNumber = 1;

    /**
     * 选择的性别，默认0
     */
    private int selectType = 0;


    /**
     * Starts with the three page counts at 1 and selectType at 0 from the field initialisers, so a
     * new tab reports one page per filter until they are set.
     */
    public RecommendListBean() {

    }

    /**
     * Reads in the same order writeToParcel writes: rooms, name, id, type, the three page counts,
     * selectType. Values read here replace the initialiser defaults, so a parcelled copy keeps the
     * sender's paging state instead of resetting to 1.
     */
    protected RecommendListBean(Parcel in) {
        // HomeListBean.CREATOR rebuilds each room; a null rooms list, written as length -1, comes
        // back as null.
        this.rooms = in.createTypedArrayList(HomeListBean.CREATOR);
        this.name = in.readString();
        this.id = in.readLong();
        this.type = in.readInt();
        this.allPageNumber = in.readLong();
        this.manPageNumber = in.readLong();
        this.womanPageNumber = in.readLong();
        this.selectType = in.readInt();
    }

    public List<HomeListBean> getRooms() {
        return rooms;
    }

    public void setRooms(List<HomeListBean> rooms) {
        this.rooms = rooms;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getAllPageNumber() {
        return allPageNumber;
    }

    public void setAllPageNumber(long allPageNumber) {
        this.allPageNumber = allPageNumber;
    }

    public long getManPageNumber() {
        return manPageNumber;
    }

    public void setManPageNumber(long manPageNumber) {
        this.manPageNumber = manPageNumber;
    }

    public long getWomanPageNumber() {
        return womanPageNumber;
    }

    public void setWomanPageNumber(long womanPageNumber) {
        this.womanPageNumber = womanPageNumber;
    }

    public int getSelectType() {
        return selectType;
    }

    public void setSelectType(int selectType) {
        this.selectType = selectType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Rooms go first here and are read first in the Parcel constructor; a new field must be
        // inserted at the same position on both sides.
        dest.writeTypedList(this.rooms);
        dest.writeString(this.name);
        dest.writeLong(this.id);
        dest.writeInt(this.type);
        dest.writeLong(this.allPageNumber);
        dest.writeLong(this.manPageNumber);
        dest.writeLong(this.womanPageNumber);
        dest.writeInt(this.selectType);
    }

    /**
     * Uses the bare Creator type, which resolves to Parcelable.Creator because the class
     * implements Parcelable.
     */
    public static final Creator<RecommendListBean> CREATOR = new Creator<RecommendListBean>() {
        @Override
        public RecommendListBean createFromParcel(Parcel source) {
            return new RecommendListBean(source);
        }

        @Override
        public RecommendListBean[] newArray(int size) {
            return new RecommendListBean[size];
        }
    };
}
