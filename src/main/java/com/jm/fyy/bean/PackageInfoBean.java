/*
 * Describes one gift in a package (image, count, name, give-away flag and recharge flag) and is
 * parcelled alone or as an element of the NewPackageBean lists.
 */
package com.jm.fyy.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PackageInfoBean implements Parcelable {
    /**
     * image : http://gift.png // 礼物图标
     * num : 1 // 数量
     * name : 流星雨 // 礼物名称
     * accept : 1 // 是否可赠送：1-可以，2-不可以
     * recharge : 1 // 是否充值礼包：1-首次充值礼包，0-普通
     */

    private String image;
    private int num;
    private String name;
    private int accept;
    private int recharge;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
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

    public int getAccept() {
        return accept;
    }

    public void setAccept(int accept) {
        this.accept = accept;
    }

    /**
     * Returns the stored int, not a boolean, so callers compare it with the values noted above.
     */
    public int isRecharge() {
        return recharge;
    }

    public void setRecharge(int recharge) {
        this.recharge = recharge;
    }

    /**
     * Leaves image and name null and the three ints at 0.
     */
    public PackageInfoBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written as image, num, name, accept, recharge, and the Parcel constructor mirrors this
        // order. NewPackageBean relies on this pair whenever it writes or reads a list of these.
        dest.writeString(this.image);
        dest.writeInt(this.num);
        dest.writeString(this.name);
        dest.writeInt(this.accept);
        dest.writeInt(this.recharge);
    }

    protected PackageInfoBean(Parcel in) {
        this.image = in.readString();
        this.num = in.readInt();
        this.name = in.readString();
        this.accept = in.readInt();
        this.recharge = in.readInt();
    }

    public static final Parcelable.Creator<PackageInfoBean> CREATOR = new Parcelable.Creator<PackageInfoBean>() {
        @Override
        public PackageInfoBean createFromParcel(Parcel source) {
            return new PackageInfoBean(source);
        }

        @Override
        public PackageInfoBean[] newArray(int size) {
            return new PackageInfoBean[size];
        }
    };

}
