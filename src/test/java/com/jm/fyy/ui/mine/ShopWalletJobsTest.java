/*
 * Tests the shop, package, wallet, recharge, diamond exchange, gold giving, withdrawal and ad page
 * flows from a signed-in account. Balances come from recharge orders made through the app's HTTP
 * layer and marked paid with WalletRoutes.paid. Products 1 and 2 yield 60 and 300 gold, and
 * products 1 and 3 list at 6.00 and 98.00. Setup calls that take the none listener are each
 * followed by host.settle() so their answers are handled before the UI is touched. Helpers build
 * states on top of one another: newcomer completes a profile, anchor adds the claimed pack, the
 * pay password and approved certification, and giver adds 300 gold and the pay password.
 */
package com.jm.fyy.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.jm.core.common.http.okhttp.SimpleErrorResultListener;
import com.jm.fyy.AppHost;
import com.jm.fyy.bean.LoginUserInfoBean;
import com.jm.fyy.http.HttpCenter;
import com.jm.fyy.stub.MineRoutes;
import com.jm.fyy.stub.PageRoutes;
import com.jm.fyy.stub.WalletRoutes;
import com.jm.fyy.ui.login.act.CodeAct;
import com.jm.fyy.ui.main.act.AdvWebAct;
import com.jm.fyy.ui.main.fgm.HomePageFgm;
import com.jm.fyy.ui.mine.fgm.ShopHeadFgm;
import com.jm.fyy.ui.mine.fgm.ShopPackageFgm;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONObject;

import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The shop, package and wallet jobs, from the launcher with a saved session. */
@RunWith(RobolectricTestRunner.class)
public class ShopWalletJobsTest {
    private final AppHost host = new AppHost();
    /**
     * A listener that ignores every answer, for setup calls whose results the tests don't read.
     */
    private final SimpleErrorResultListener none = new SimpleErrorResultListener() {
        @Override
        public void normal(int code, JSONObject resultJsonObj, Object... args) {
        }
    };

    private HttpCenter http() {
        return HttpCenter.getInstance(RuntimeEnvironment.getApplication());
    }

    /** A recharge order of the signed-in account, made through the app's HTTP layer; returns its number. */
    private String order(int product) {
        // The recharge order is made with the signed-in account's token; the returned orderNo is
        // all the tests need.
        return host.answer(l -> http().getRechargeHttpTool().httpRechargeCreate(LoginUserInfoBean.getInstance().getToken(), product, 0, l))
                .optString("orderNo");
    }

    /** A recharge order that the payment platform says is paid. */
    private void recharged(int product) {
        WalletRoutes.paid(order(product));
    }

    /** Completes the registration (the profile), as the app's EditeInfoAct does: the account becomes a newcomer. */
    private String newcomer(String phone) {
        String id = host.register(phone, "123456");
        // Completes the profile with the nickname 新人 plus the phone's last four digits, e.g.
        // "13913000030".substring(7) = "0030".
        http().getUserHttpTool().httpAccountInfo(host.token(id, "123456"), "", "新人" + phone.substring(7), "2000-01-01", "", 1, "", none);
        host.settle();
        return id;
    }

    /** Sets the signed-in account's pay password to 666666 through the app's HTTP layer, with the code sent to the phone. */
    private void payPassword(String phone) {
        // Asks for a code for the phone; the settle lets it be issued before host.smsCode reads
        // it.
        http().getUserHttpTool().httpGetCode(null, phone, 0, none);
        host.settle();
        // The code and "666666" set the pay password that payWith enters later.
        http().getUserHttpTool().httpSetPayPwd(LoginUserInfoBean.getInstance().getToken(), host.smsCode(phone), "666666", none);
        host.settle();
    }

    /** Signs in a newcomer who claimed the day's pack (200 diamonds), set the pay password and is an approved anchor. */
    private String anchor(String phone) {
        String id = newcomer(phone);
        host.signedIn(id, "123456");
        // tv_func claims the newcomer pack offered at sign-in, and iv_close closes the dialog that
        // follows; this gives the 200 diamonds.
        host.click("tv_func");
        host.click("iv_close");
        payPassword(phone);
        http().getUserHttpTool().httpAccountSongCertification(LoginUserInfoBean.getInstance().getToken(), "voice.mp3", none);
        host.settle();
        // The approval makes the account an anchor, which withdrawing needs.
        MineRoutes.review(id, true);
        return id;
    }

    /** Signs in a new account with 300 gold and the pay password 666666. */
    private void giver(String phone) {
        host.signedIn(host.register(phone, "123456"), "123456");
        recharged(2);
        payPassword(phone);
    }

    /** A tap on the title bar's right-hand text. */
    private Activity clickTitleRight(String text) {
        ArrayList<View> found = new ArrayList<>();
        host.top().getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Clicks the parent of the matched text, the title bar item that holds it, and returns the
        // screen the click ends on.
        return host.click((View) found.get(0).getParent());
    }

    private void payWith(String password) {
        // Types into the pay password input and confirms with its 确定 button.
        host.type("passwordInput", password);
        host.clickText("确定");
    }

    private void back() {
        // Goes back from the top screen and settles, so the screen below is on top again.
        host.top().onBackPressed();
        host.settle();
    }

    private void wallet() {
        host.click("ll_three");
        // ll_three opens the mine tab, and tv_moneybag must open the wallet.
        assertTrue(host.click("tv_moneybag") instanceof MoneyBagAct);
    }

    /** The package of the account, as its own phone sees it. */
    private String packageOf(String id) {
        // Reads the account's package list with its own token and returns it as JSON text.
        return host.answer(l -> http().getGiftHttpTool().httpShopPackageListV3(host.token(id, "123456"), l))
                .optJSONObject("data").optJSONArray("list").toString();
    }


    private void openShop(String phone) {
        host.signedIn(host.register(phone, "123456"), "123456");
        // Product 1 gives the 60 gold that the shop shows.
        recharged(1);
        host.click("ll_three");
        assertTrue(host.click("tv_shop") instanceof Shop2Act);
    }

    @Test
    public void shopListsItemsPerTabWithBalances() {
        openShop("13913000001");
        assertEquals("60", host.text("tv_gold"));
        assertEquals("0", host.text("tv_pearl"));
        // Reads the titles of tabs 0, 1, 3 and 4 only.
        assertEquals("头像框 座驾 聊天气泡 背包", host.text("tv_0_title") + " " + host.text("tv_1_title") + " " + host.text("tv_3_title") + " " + host.text("tv_4_title"));
        assertTrue(host.texts(host.fragment(ShopHeadFgm.class).getView()).contains("星光头像框"));
        host.click("tv_show");
        // tv_show opens a preview dialog with the item's image shown.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(host.view("iv_gift_show").isShown());
    }

    @Test
    public void buyAnItemOffMyGold() {
        openShop("13913000002");
        // The third shop row is the 5000-gold frame named in the confirm dialog.
        host.click(host.row(host.view("shop_recycler"), 2));
        host.click("rl_buy");
        assertTrue(host.dialogText().contains("确定花费5000金币购买王者头像框吗？"));
        // With 60 gold the buy fails, and the confirm dialog stays up, so the second tap on 购买
        // after the recharge retries it.
        host.clickText("购买");
        assertEquals("金币不足", host.toast());
        recharged(5);
        host.clickText("购买");
        assertEquals("购买成功", host.toast());
        // 60 + product 5's gold − 5000 = 240, so product 5 adds 5180 gold.
        assertEquals("240", host.text("tv_gold"));
        assertTrue(packageOf(LoginUserInfoBean.getInstance().getAccountId()).contains("王者头像框"));
    }

    @Test
    public void giveAnItemToAnotherUser() {
        String friend = host.register("13913000003", "123456");
        openShop("13913000004");
        host.click("rl_give");
        // An unknown ID is refused with a toast before any confirm dialog.
        host.type("ed_user_id", "999999");
        host.clickText("确定");
        assertEquals("用户不存在", host.toast());
        host.click("rl_give");
        host.type("ed_user_id", friend);
        host.clickText("确定");
        assertTrue(host.dialogText().contains("ID:" + friend));
        // The extra 300 gold is paid before the gift is confirmed, since 60 gold alone is not
        // enough.
        recharged(2);
        host.click("tv_buy");
        assertEquals("赠送成功", host.toast());
        assertTrue(packageOf(friend).contains("星光头像框"));
        // The gifted frame goes to the friend's package, not the giver's.
        assertFalse(packageOf(LoginUserInfoBean.getInstance().getAccountId()).contains("星光头像框"));
    }

    @Test
    public void equipAndTakeOffFromMyPackage() {
        openShop("13913000005");
        // The extra 300 gold is paid before buying, on top of the 60 from openShop.
        recharged(2);
        host.click("rl_buy");
        host.clickText("购买");
        host.click("tv_4_title");
        View pack = host.fragment(ShopPackageFgm.class).getView();
        assertTrue(host.texts(pack).contains("星光头像框\n"));
        host.click(host.row(host.view(pack, "shop_recycler"), 0));
        // Each tap on the package row shows the action next offered: equip first, then take off.
        assertEquals("装扮", host.text("tv_zhuangban"));
        host.click("rl_zhuangban");
        assertTrue(host.texts(pack).contains("装扮中"));
        host.click(host.row(host.view(pack, "shop_recycler"), 0));
        assertEquals("卸下", host.text("tv_zhuangban"));
        host.click("rl_zhuangban");
        assertTrue(host.texts(pack).contains("未使用"));
    }

    @Test
    public void walletShowsGoldAndDiamonds() {
        host.signedIn(host.register("13913000010", "123456"), "123456");
        wallet();
        assertEquals("0", host.text("tv_jbnum"));
        assertEquals("0.00", host.text("tv_zsnum"));
        // With no gold, tv_surrogate (give gold to others) is hidden but keeps its space.
        assertEquals(View.INVISIBLE, host.view("tv_surrogate").getVisibility());
        recharged(2);
        // Back and reopening the wallet reloads the balances after the recharge.
        back();
        wallet();
        assertEquals("300", host.text("tv_jbnum"));
        assertEquals(View.VISIBLE, host.view("tv_surrogate").getVisibility());
    }

    @Test
    public void rechargeStaysUnpaidUntilThePlatformSaysPaid() {
        host.signedIn(host.register("13913000011", "123456"), "123456");
        wallet();
        assertTrue(host.click("tv_addbtn") instanceof RechargeAct);
        // The product list shows a row for 300 gold at ¥30.
        assertTrue(host.texts(host.view("recyclerView")).contains("300\n¥30"));
        host.click(host.row(host.view("recyclerView"), 1));
        // tv_agree toggles, so this tap clears the agreement and the submit is refused; the next
        // tap sets it again.
        host.click("tv_agree");
        host.click("btn_submit");
        assertEquals("请先同意用户充值协议", host.toast());
        host.click("tv_agree");
        host.click("wxchoselay");
        host.click("btn_submit");
        // Choosing WeChat and confirming 打开 opens RechargeResultAct with a toast that WeChat is
        // not installed.
        assertTrue(host.clickText("打开") instanceof RechargeResultAct);
        assertEquals("请下载安装最新版微信", host.toast());
        back();
        host.click("zfbchoselay");
        host.click("btn_submit");
        assertTrue(host.dialogText().contains("想要打开支付宝"));
        assertTrue(host.clickText("打开") instanceof RechargeResultAct);
        // tv_always brings the continue-payment dialog, which is cancelled to stay on the result
        // screen.
        host.click("tv_always");
        assertTrue(host.dialogText().contains("继续支付"));
        host.clickText("取消");
        // The Alipay order string is carried in the payData extra of the result screen.
        String payData = host.top().getIntent().getStringExtra("payData");
        // +13 skips "out_trade_no=" (13 characters), so the substring is the order number up to
        // "&total_amount", which is then marked paid.
        WalletRoutes.paid(payData.substring(payData.indexOf("out_trade_no=") + 13, payData.indexOf("&total_amount")));
        host.click("tv_cancel");
        // Two back steps and reopening the wallet show the 300 gold of the now-paid order.
        back();
        back();
        wallet();
        assertEquals("300", host.text("tv_jbnum"));
    }

    @Test
    public void rechargeHistoryShowsEachOrderState() {
        host.signedIn(host.register("13913000012", "123456"), "123456");
        // One order left unpaid (product 1, 6.00) and one paid (product 3, 98.00), so the history
        // shows both states.
        order(1);
        recharged(3);
        wallet();
        host.click("tv_addbtn");
        assertTrue(host.click("tvhistList") instanceof RechargeHisAct);
        String list = host.texts(host.view("recyclerView"));
        assertTrue(list, list.contains("98.00") && list.contains("已支付") && list.contains("6.00") && list.contains("未支付"));
    }

    @Test
    public void newcomerPackFromTheMainScreen() {
        String id = newcomer("13913000030");
        host.signedIn(id, "123456");
        // The newcomer dialog appears on sign-in offering 200 diamonds.
        assertTrue(host.dialogText(), host.dialogText().contains("x200\n钻石"));
        host.click("tv_func");
        assertTrue(host.dialogText().contains("星光头像框"));
        host.click("iv_close");
        wallet();
        // The claimed pack gives 100 gold and 200.00 diamonds.
        assertEquals("100", host.text("tv_jbnum"));
        assertEquals("200.00", host.text("tv_zsnum"));
        // A later sign-in shows the dialog again, but the pack can no longer be claimed.
        host.signedIn(id, "123456");
        host.click("tv_func");
        assertEquals("不可领取", host.toast());
        host.signedIn(id, "123456");
        // The tv_first tab turns the dialog's button into a recharge that opens RechargeAct.
        host.click("tv_first");
        assertEquals("充值", host.text("tv_func"));
        assertTrue(host.click("tv_func") instanceof RechargeAct);
        host.signedIn(id, "123456");
        // tv_question shows the pack's rules, limited to the first three days after registering.
        host.click("tv_question");
        assertTrue(host.text("tv_content").contains("注册后三天内"));
    }

    @Test
    public void exchangeDiamondsForGoldWithThePayPassword() {
        host.signedIn(newcomer("13913000013"), "123456");
        host.click("tv_func");
        host.click("iv_close");
        wallet();
        assertTrue(host.click("btn_jbdh") instanceof ExchangeMoneyAct);
        host.type("edit_num", "50");
        host.click("btn_submit");
        // Without a pay password the exchange asks to set one first, with a link to CodeAct.
        assertTrue(host.dialogText().contains("请先设置提现密码"));
        assertTrue(host.clickText("去设置") instanceof CodeAct);
        back();
        payPassword("13913000013");
        host.click("btn_submit");
        // A wrong pay password gives a toast; the submit is tapped again to retry.
        payWith("111111");
        assertEquals("支付密码错误", host.toast());
        host.click("btn_submit");
        payWith("666666");
        assertTrue(host.top() instanceof MoneyBagAct);
        // 50 diamonds turn into 50 gold one to one: gold 100 + 50 = 150 and diamonds 200 − 50 =
        // 150.00.
        assertEquals("150", host.text("tv_jbnum"));
        assertEquals("150.00", host.text("tv_zsnum"));
    }

    @Test
    public void giveGoldToAnotherUser() {
        String friend = host.register("13913000014", "123456");
        giver("13913000015");
        wallet();
        // giver's 300 gold makes tv_surrogate show, opening the gold-giving page.
        assertTrue(host.click("tv_surrogate") instanceof AddForOtherActivity);
        host.type("ed_user_id", friend);
        host.type("ed_bean", "120");
        host.click("savebtn");
        assertTrue(host.dialogText().contains("ID:" + friend));
        host.clickText("确定");
        payWith("666666");
        // 300 − 120 = 180 gold left for the giver.
        assertEquals("180", host.text("tv_jbnum"));
        // The friend's balance is read with the friend's own token; integral holds the 120 gold
        // received.
        JSONObject balance = host.answer(l -> http().getUserHttpTool().RequestBalance(host.token(friend, "123456"), l)).optJSONObject("data");
        assertEquals(120, balance.optInt("integral"));
    }

    @Test
    public void recordsOfGoldGiven() {
        String friend = host.register("13913000016", "123456");
        giver("13913000017");
        // 70 gold is sent over HTTP with the pay password, so the records page has one entry.
        http().getUserHttpTool().httpAccountSendIntegral(LoginUserInfoBean.getInstance().getToken(), friend, "666666", "70", none);
        wallet();
        host.click("tv_surrogate");
        assertTrue(clickTitleRight("赠送记录") instanceof AddForOtherListAct);
        assertEquals("共赠送金币: 70", host.text("tv_sum"));
        host.click("iv_last_week");
        // The previous week shows a total of 0.
        assertEquals("共赠送金币: 0", host.text("tv_sum"));
        host.click("iv_chose_date");
        // Confirming the date picker brings back a list with the gift of 70.
        host.clickText("确定");
        assertTrue(host.texts(host.view("recyclerView")).contains("赠送金币:70"));
        assertTrue(host.click(host.row(host.view("recyclerView"), 0)) instanceof AddForOtherListDetailAct);
        assertTrue(host.texts(host.view("recyclerView")).contains("70金币"));
    }

    @Test
    public void withdrawAsAnAnchorAfterBindingAlipay() {
        host.signedIn(host.register("13913000018", "123456"), "123456");
        wallet();
        host.click("tv_txbtn");
        // An account that is not an anchor can't withdraw.
        assertEquals("请先完成主播认证", host.toast());
        // A second account becomes the signed-in anchor, with 200 diamonds.
        anchor("13913000019");
        wallet();
        assertTrue(host.click("tv_txbtn") instanceof InterchangeAct);
        // 9.5 is refused, since the minimum is 10.
        host.type("edit_money", "9.5");
        host.click("btn_submit");
        assertEquals("提现金额不可小于10", host.toast());
        host.click("tv_interchange_all");
        // Withdrawing all fills in 20 for the anchor's 200 diamonds.
        assertEquals("20", host.text("edit_money"));
        host.click("btn_submit");
        // Withdrawal also needs a bound Alipay account; BindAliPayAct returns to InterchangeAct
        // with the account shown.
        assertEquals("您还没绑定支付宝账号", host.toast());
        assertTrue(host.click("tv_bind_info") instanceof BindAliPayAct);
        host.type("edit_name", "张三");
        host.type("edit_num", "zhangsan@alipay.test");
        assertTrue(host.click("btn_submit") instanceof InterchangeAct);
        assertEquals("zhangsan@alipay.test", host.text("tv_bind_info"));
        host.click("btn_submit");
        payWith("666666");
        assertTrue(host.top() instanceof MoneyBagAct);
        // After the withdrawal the diamonds are 0.00.
        assertEquals("0.00", host.text("tv_zsnum"));
    }

    @Test
    public void withdrawalHistoryAndDetail() {
        anchor("13913000020");
        String token = LoginUserInfoBean.getInstance().getToken();
        // Binds the Alipay account over HTTP so the withdrawal needs no binding step in the UI.
        http().getCashHttpTool().httpShopCashBindOther(token, 0, "李四", "lisi@alipay.test", none);
        host.settle();
        wallet();
        host.click("tv_txbtn");
        host.click("tv_interchange_all");
        host.click("btn_submit");
        payWith("666666");
        host.click("tv_txbtn");
        assertTrue(clickTitleRight("提现记录") instanceof InterchangeListAct);
        // The withdrawal record shows the amount 20.
        assertTrue(host.texts(host.view("recyclerView")).contains("20\n"));
        assertTrue(host.click(host.row(host.view("recyclerView"), 0)) instanceof InterchangeDetailAct);
        String detail = host.texts(host.top().getWindow().getDecorView());
        assertTrue(detail, detail.contains("支付宝账号 lisi@alipay.test") && detail.contains("真实姓名：李四"));
    }

    @Test
    public void adPageFromTheHomeBannerWithItsPayLinks() throws Exception {
        host.signedIn(host.register("13913000040", "123456"), "123456");
        View page = host.fragment(HomePageFgm.class).getView();
        assertTrue(host.click(((ViewGroup) host.view(page, "banner")).getChildAt(0)) instanceof AdvWebAct);
        // The X5 view wraps a platform WebView; getView exposes it so Robolectric's shadow can
        // read loads and its client.
        WebView web = (WebView) ((com.tencent.smtt.sdk.WebView) host.view("x5_webView")).getView();
        assertEquals(PageRoutes.url("newcomer"), shadowOf(web).getLastLoadedUrl());
        // Fetches the newcomer page straight from its URL with OkHttp to check its content.
        String html = new OkHttpClient().newCall(new Request.Builder().url(PageRoutes.url("newcomer")).build()).execute().body().string();
        assertTrue(html.contains("新人礼包"));
        // An http link for the recharge page is loaded in the same WebView.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, PageRoutes.url("recharge"));
        assertEquals(PageRoutes.url("recharge"), shadowOf(web).getLastLoadedUrl());
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "weixin://wap/pay?prepayid=activity");
        assertEquals("weixin://wap/pay?prepayid=activity", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
    }
}
