/*
 * Holds two counters, hammer and pearl, and a list of EggGiftBean entries, and carries them
 * through a Parcel. The protected Parcel constructor reads hammer, pearl, then list, and
 * writeToParcel writes them in that same order.
 */
package com.jm.fyy.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class HomeEggBean implements Parcelable {
    private int hammer;
    private int pearl;
    private List<EggGiftBean> list;

    /**
     * hammer and pearl are both ints, so reversing their order on one side would swap their values
     * without any error.
     */
    protected HomeEggBean(Parcel in) {
        hammer = in.readInt();
        pearl = in.readInt();
        list = in.createTypedArrayList(EggGiftBean.CREATOR);
    }

    public int getHammer() {
        return hammer;
    }

    public void setHammer(int hammer) {
        this.hammer = hammer;
    }

    public int getPearl() {
        return pearl;
    }

    public void setPearl(int pearl) {
        this.pearl = pearl;
    }

    public List<EggGiftBean> getList() {
        return list;
    }

    public void setList(List<EggGiftBean> list) {
        this.list = list;
    }



    public static final Creator<HomeEggBean> CREATOR = new Creator<HomeEggBean>() {
        @Override
        public HomeEggBean createFromParcel(Parcel in) {
            return new HomeEggBean(in);
        }

        @Override
        public HomeEggBean[] newArray(int size) {
            return new HomeEggBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(hammer);
        dest.writeInt(pearl);
        // The list goes last and may be null; it comes back as null rather than empty.
        dest.writeTypedList(list);
    }
}
