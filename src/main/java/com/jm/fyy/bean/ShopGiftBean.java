/*
 * Describes one shop gift, including a nested MyShopBean, and makes it Parcelable. writeToParcel
 * flattens the nine fields, and CREATOR rebuilds them through the protected Parcel constructor in
 * the same sequence. The nested bean is written and read as its own Parcelable.
 */
package com.jm.fyy.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ShopGiftBean implements Parcelable {
    private int id;
    private String image;
    private int integral;
    private MyShopBean myShop;
    private String name;
    private String speEffects;
    private int state;
    private String tag;
    private int time;

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public int getIntegral() {
        return integral;
    }

    public MyShopBean getMyShop() {
        return myShop;
    }

    public String getName() {
        return name;
    }

    public String getSpeEffects() {
        return speEffects;
    }

    public int getState() {
        return state;
    }

    public String getTag() {
        return tag;
    }

    public int getTime() {
        return time;
    }

    public ShopGiftBean() {
    }

    protected ShopGiftBean(Parcel in) {
        id = in.readInt();
        image = in.readString();
        integral = in.readInt();
        // Resolves the nested object with MyShopBean's class loader. This read must sit between
        // integral and name to match the write order.
        myShop = in.readParcelable(MyShopBean.class.getClassLoader());
        name = in.readString();
        speEffects = in.readString();
        state = in.readInt();
        tag = in.readString();
        time = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(image);
        dest.writeInt(integral);
        // Delegates to the nested bean's own writeToParcel. A null myShop is accepted by
        // writeParcelable and reads back as null.
        dest.writeParcelable(myShop, flags);
        dest.writeString(name);
        dest.writeString(speEffects);
        dest.writeInt(state);
        dest.writeString(tag);
        dest.writeInt(time);
    }

    /**
     * Required by the Parcelable contract. createFromParcel always goes through the protected
     * constructor, so that constructor is the single place reads must match writes.
     */
    public static final Creator<ShopGiftBean> CREATOR = new Creator<ShopGiftBean>() {
        @Override
        public ShopGiftBean createFromParcel(Parcel in) {
            return new ShopGiftBean(in);
        }

        @Override
        public ShopGiftBean[] newArray(int size) {
            return new ShopGiftBean[size];
        }
    };
}
