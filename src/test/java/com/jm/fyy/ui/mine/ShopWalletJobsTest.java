package com.jm.fyy.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.jm.core.common.http.okhttp.SimpleErrorResultListener;
import com.jm.fyy.AppHost;
import com.jm.fyy.bean.LoginUserInfoBean;
import com.jm.fyy.http.HttpCenter;
import com.jm.fyy.stub.WalletRoutes;
import com.jm.fyy.ui.mine.fgm.ShopHeadFgm;
import com.jm.fyy.ui.mine.fgm.ShopPackageFgm;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The shop, package and wallet jobs, from the launcher with a saved session. */
@RunWith(RobolectricTestRunner.class)
public class ShopWalletJobsTest {
    private final AppHost host = new AppHost();

    private HttpCenter http() {
        return HttpCenter.getInstance(RuntimeEnvironment.getApplication());
    }

    /** A recharge order of the signed-in account, made through the app's HTTP layer, that the payment platform says is paid. */
    private void recharged(int product) {
        JSONObject[] order = new JSONObject[1];
        http().getRechargeHttpTool().httpRechargeCreate(LoginUserInfoBean.getInstance().getToken(), product, 0, new SimpleErrorResultListener() {
            @Override
            public void normal(int code, JSONObject resultJsonObj, Object... args) {
                order[0] = resultJsonObj;
            }
        });
        host.settle();
        WalletRoutes.paid(order[0].optString("orderNo"));
    }

    /** The package of the account, as its own phone sees it. */
    private String packageOf(String id) {
        String[] list = new String[1];
        http().getGiftHttpTool().httpShopPackageListV3(host.token(id, "123456"), new SimpleErrorResultListener() {
            @Override
            public void normal(int code, JSONObject resultJsonObj, Object... args) {
                list[0] = resultJsonObj.optJSONObject("data").optJSONArray("list").toString();
            }
        });
        host.settle();
        return list[0];
    }

    private String text(String id) {
        return ((TextView) host.view(id)).getText().toString();
    }

    private void openShop(String phone) {
        host.signedIn(host.register(phone, "123456"), "123456");
        recharged(1);
        host.click("ll_three");
        assertTrue(host.click("tv_shop") instanceof Shop2Act);
    }

    @Test
    public void shopListsItemsPerTabWithBalances() {
        openShop("13913000001");
        assertEquals("60", text("tv_gold"));
        assertEquals("0", text("tv_pearl"));
        assertTrue(host.texts(host.fragment(ShopHeadFgm.class).getView()).contains("星光头像框"));
        host.click("tv_show");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(host.view("iv_gift_show").isShown());
    }

    @Test
    public void buyAnItemOffMyGold() {
        openShop("13913000002");
        host.click(host.row(host.view("shop_recycler"), 2));
        host.click("rl_buy");
        assertTrue(host.dialogText().contains("确定花费5000金币购买王者头像框吗？"));
        host.clickText("购买");
        assertEquals("金币不足", host.toast());
        recharged(5);
        host.clickText("购买");
        assertEquals("购买成功", host.toast());
        assertEquals("240", text("tv_gold"));
        assertTrue(packageOf(LoginUserInfoBean.getInstance().getAccountId()).contains("王者头像框"));
    }

    @Test
    public void giveAnItemToAnotherUser() {
        String friend = host.register("13913000003", "123456");
        openShop("13913000004");
        host.click("rl_give");
        host.type("ed_user_id", "999999");
        host.clickText("确定");
        assertEquals("用户不存在", host.toast());
        host.click("rl_give");
        host.type("ed_user_id", friend);
        host.clickText("确定");
        assertTrue(host.dialogText().contains("ID:" + friend));
        recharged(2);
        host.click("tv_buy");
        assertEquals("赠送成功", host.toast());
        assertTrue(packageOf(friend).contains("星光头像框"));
        assertFalse(packageOf(LoginUserInfoBean.getInstance().getAccountId()).contains("星光头像框"));
    }

    @Test
    public void equipAndTakeOffFromMyPackage() {
        openShop("13913000005");
        recharged(2);
        host.click("rl_buy");
        host.clickText("购买");
        ((ViewPager) host.view("viewPager")).setCurrentItem(3);
        host.settle();
        View pack = host.fragment(ShopPackageFgm.class).getView();
        assertTrue(host.texts(pack).contains("星光头像框\n"));
        host.click(host.row(host.view(pack, "shop_recycler"), 0));
        assertEquals("装扮", text("tv_zhuangban"));
        host.click("rl_zhuangban");
        assertTrue(host.texts(pack).contains("装扮中"));
        host.click(host.row(host.view(pack, "shop_recycler"), 0));
        assertEquals("卸下", text("tv_zhuangban"));
        host.click("rl_zhuangban");
        assertTrue(host.texts(pack).contains("未使用"));
    }
}
