/*
 * Holds a selected index together with an optional ShopGiftBean2 and ShopPackageBean. It is not
 * Parcelable. The one-argument constructor sets only selectIndex and leaves both beans null until
 * their setters run, while the no-argument constructor also leaves selectIndex at 0.
 */
package com.jm.fyy.bean;

public class ShopParamasBean {
    private int selectIndex;
    private ShopGiftBean2 shopGiftBean2;
    private ShopPackageBean shopPackageBean;

    public ShopPackageBean getShopPackageBean() {
        return shopPackageBean;
    }

    public void setShopPackageBean(ShopPackageBean shopPackageBean) {
        this.shopPackageBean = shopPackageBean;
    }

    public ShopParamasBean(int selectIndex) {
        this.selectIndex = selectIndex;
    }

    public ShopParamasBean() {
    }

    public int getSelectIndex() {
        return selectIndex;
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
    }

    public ShopGiftBean2 getShopGiftBean2() {
        return shopGiftBean2;
    }

    public void setShopGiftBean2(ShopGiftBean2 shopGiftBean2) {
        this.shopGiftBean2 = shopGiftBean2;
    }
}
