/*
 * Bundles three lists for a home payload: wealth and charm lists of BaseUserInfo and a hotRoom
 * list of HomeHotBean, all parcelled as typed lists. Each list uses its element type's CREATOR,
 * and the order wealth, charm, hotRoom must match between writeToParcel and the Parcel
 * constructor.
 */
package com.jm.fyy.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.jm.fyy.rongcloud.model.BaseUserInfo;

import java.util.List;

public class HomeDataBean implements Parcelable {
    private List<BaseUserInfo> wealth;
    private List<BaseUserInfo> charm;
    private List<HomeHotBean> hotRoom;

    public List<BaseUserInfo> getWealth() {
        return wealth;
    }

    public void setWealth(List<BaseUserInfo> wealth) {
        this.wealth = wealth;
    }

    public List<BaseUserInfo> getCharm() {
        return charm;
    }

    public void setCharm(List<BaseUserInfo> charm) {
        this.charm = charm;
    }


    public List<HomeHotBean> getHotRoom() {
        return hotRoom;
    }

    public void setHotRoom(List<HomeHotBean> hotRoom) {
        this.hotRoom = hotRoom;
    }


    /**
     * wealth and charm share BaseUserInfo.CREATOR, so swapping them on one side would not fail; it
     * would put each list in the other's field.
     */
    protected HomeDataBean(Parcel in) {
        wealth = in.createTypedArrayList(BaseUserInfo.CREATOR);
        charm = in.createTypedArrayList(BaseUserInfo.CREATOR);
        hotRoom = in.createTypedArrayList(HomeHotBean.CREATOR);

    }

    public static final Creator<HomeDataBean> CREATOR = new Creator<HomeDataBean>() {
        @Override
        public HomeDataBean createFromParcel(Parcel in) {
            return new HomeDataBean(in);
        }

        @Override
        public HomeDataBean[] newArray(int size) {
            return new HomeDataBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any of the three lists may be null; writeTypedList records that, and the reader restores
        // null.
        dest.writeTypedList(this.wealth);
        dest.writeTypedList(this.charm);
        dest.writeTypedList(this.hotRoom);

    }
}
