/*
 * Tests the egg-smashing game end to end under Robolectric, from a signed-in account through a
 * seed room to the game's dialogs. inRoom registers and signs in a new account and pays a recharge
 * so it has gold. It then taps from the home tab into the first room of the second home list.
 * Server-side state such as bought hammers or a past smash is set up directly through the app's
 * HTTP tools via call. The UI is read by view id names, either in the top screen or inside a given
 * dialog. The egg field keeps the game's dialog so later dialogs opened over it can still be
 * queried.
 */
package com.jm.fyy.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jm.core.common.http.okhttp.SimpleErrorResultListener;
import com.jm.fyy.AppHost;
import com.jm.fyy.bean.LoginUserInfoBean;
import com.jm.fyy.http.HttpCenter;
import com.jm.fyy.http.tool.EggHttpTool;
import com.jm.fyy.stub.WalletRoutes;
import com.jm.fyy.ui.common.act.ProtocolAct;
import com.jm.fyy.ui.home.act.ChartRoomAct;
import com.jm.fyy.ui.home.fgm.EggRankFgm;
import com.jm.fyy.ui.home.fgm.HomeOtherFgm;
import com.jm.fyy.ui.main.fgm.HomePageFgm;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The egg game's jobs E1–E4, from the launcher into a seed room and its lottery banner. */
@RunWith(RobolectricTestRunner.class)
public class EggJobsTest {
    /**
     * A new AppHost for each test, since JUnit makes a fresh instance of the class per test
     * method.
     */
    private final AppHost host = new AppHost();
    /** The egg game's dialog, which stays open under the others. */
    private Dialog egg;

    /**
     * Runs after every test, failed ones included, so the room entered by inRoom is left before
     * the next test.
     */
    @After
    public void leaveRoom() {
        host.leaveRoom();
    }

    /** The answer's data of a call of the signed-in account made through the app's HTTP layer. */
    private JSONObject call(java.util.function.BiConsumer<String, SimpleErrorResultListener> request) {
        // The token is read when the request runs, so call only works after signedIn; host.answer
        // supplies the listener l and returns the answer's data.
        return host.answer(l -> request.accept(LoginUserInfoBean.getInstance().getToken(), l));
    }

    private EggHttpTool eggs() {
        // Looked up on each use from the application's HttpCenter.
        return HttpCenter.getInstance(RuntimeEnvironment.getApplication()).getEggHttpTool();
    }

    /** Signs a new account in, with the gold of a paid recharge of that product, and enters a seed room from the home tab. */
    private void inRoom(String phone, int product) {
        // register returns the new account's id, which signedIn takes with the same password.
        host.signedIn(host.register(phone, "pw1234"), "pw1234");
        // The order number from the create answer goes to WalletRoutes.paid, which marks it paid;
        // product 1 yields the 60 gold that the first test reads in tv_balance.
        WalletRoutes.paid(call((token, l) -> HttpCenter.getInstance(RuntimeEnvironment.getApplication()).getRechargeHttpTool()
                .httpRechargeCreate(token, product, 0, l)).optString("orderNo"));
        // The second row of the home page list opens HomeOtherFgm, whose first row is the room
        // entered next.
        host.click(host.row(host.view(host.fragment(HomePageFgm.class).getView(), "recyclerView"), 1));
        host.click(host.row(host.view(host.fragment(HomeOtherFgm.class).getView(), "recyclerView"), 0));
        assertTrue(host.top() instanceof ChartRoomAct);
    }

    /** Taps the room's lottery banner and agrees to the lottery terms: the egg game opens. */
    private void openEgg() {
        // The banner's first child opens the lottery terms dialog, and agreeing opens the game;
        // egg must be taken right after, while the game is the latest dialog.
        host.click(((ViewGroup) host.view("lottery_banner")).getChildAt(0));
        host.click("tv_agree");
        egg = ShadowDialog.getLatestDialog();
    }

    /** The dialog shown last that still shows (a loading dialog may have come and gone over it). */
    private Dialog showing() {
        // Walks back from the newest shown dialog to the first that still shows; at least one must
        // still show, or get runs below index zero and throws.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; ; i--) {
            if (shown.get(i).isShowing()) {
                return shown.get(i);
            }
        }
    }

    private String text(Dialog dialog, String id) {
        return ((TextView) in(dialog, id)).getText().toString();
    }

    private View in(Dialog dialog, String id) {
        // Turns the id name into an id in the app package at runtime and searches only that
        // dialog's window, so equal ids in other dialogs or the activity don't clash.
        return dialog.findViewById(dialog.getContext().getResources().getIdentifier(id, "id", RuntimeEnvironment.getApplication().getPackageName()));
    }

    /** The rows of the ranking page on show: names and sums. */
    private String rank() {
        // Joins the text of every adapter row, and jackpotHistoryRankingAndRules matches
        // substrings of this joined text.
        RecyclerView rank = host.view(host.fragment(EggRankFgm.class).getView(), "recyclerView");
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < rank.getAdapter().getItemCount(); i++) {
            rows.append(AppHost.texts(host.row(rank, i)));
        }
        return rows.toString();
    }

    private int rows(Dialog dialog, String id) {
        // Counts adapter items, not the child views laid out on screen.
        return ((RecyclerView) in(dialog, id)).getAdapter().getItemCount();
    }

    @Test
    public void openTheEggGameFromTheRoomsLotteryBanner() {
        inRoom("13914000101", 1);
        // Taps the banner without agreeing, so the terms dialog stays open and its link can be
        // checked first.
        host.click(((ViewGroup) host.view("lottery_banner")).getChildAt(0));
        Dialog contract = ShadowDialog.getLatestDialog();
        assertTrue(host.dialogText().contains("《抽奖规范》"));
        TextView terms = host.view("tv_privacy_des");
        ((Spanned) terms.getText()).getSpans(0, terms.length(), ClickableSpan.class)[0].onClick(terms);
        assertTrue(host.settle() instanceof ProtocolAct);
        assertTrue(((TextView) host.view("tv_content")).getText().toString().contains("砸蛋"));
        // Closing ProtocolAct and settling returns to the room with the contract dialog still
        // open.
        host.top().finish();
        host.settle();
        // Agrees through the saved contract dialog rather than the latest one.
        host.click(in(contract, "tv_agree"));
        egg = ShadowDialog.getLatestDialog();
        // 60 gold from the product 1 recharge, and no hammers bought yet.
        assertEquals("60", text(egg, "tv_balance"));
        assertEquals("0", text(egg, "tv_bk"));
        assertEquals(View.VISIBLE, in(egg, "iv_hundred").getVisibility());
    }

    @Test
    public void smashEggsTheWinIsAnnouncedInTheRoom() {
        inRoom("13914000102", 1);
        // Two hammers are bought over HTTP before the game opens, so it starts at 2.
        call((token, l) -> eggs().httpEggBuyHammer(token, 2, l));
        openEgg();
        assertEquals("2", text(egg, "tv_bk"));
        // One smash uses one hammer (2 → 1), and the result dialog lists one prize at x1.
        host.click("iv_one");
        Dialog won = ShadowDialog.getLatestDialog();
        assertEquals("1", text(won, "tv_bk"));
        assertEquals(1, rows(won, "recyclerView"));
        assertEquals("x1", ((TextView) host.view(host.row((RecyclerView) in(won, "recyclerView"), 0), "tv_gift_num")).getText().toString());
        RecyclerView chat = host.view("recyclerView_msg");
        // The newest chat row carries the room's announcement of the win, naming the account.
        String notice = ((TextView) host.view(host.row(chat, chat.getAdapter().getItemCount() - 1), "tv_msg")).getText().toString();
        assertTrue(notice, notice.contains("用户" + LoginUserInfoBean.getInstance().getAccountId()) && notice.contains("砸蛋获得"));
        // The ten-smash button with one hammer left gives the too-few-hammers toast.
        host.click("iv_ten");
        assertEquals("锤子不足，请先购买锤子", host.toast());
    }

    @Test
    public void buyHammersWithGold() {
        inRoom("13914000103", 1);
        openEgg();
        host.click("iv_buy_bk");
        // The buy dialog is taken with showing() because a loading dialog may have been shown
        // after it.
        Dialog buy = showing();
        assertEquals("单价: 20.0 金币/个", text(buy, "tv_price"));
        ((TextView) in(buy, "ed_num")).setText("3");
        ArrayList<View> button = new ArrayList<>();
        // The buy button is found by its visible text, not by id.
        buy.getWindow().getDecorView().findViewsWithText(button, "购买", View.FIND_VIEWS_WITH_TEXT);
        host.click(button.get(0));
        // 3 hammers at 20 gold each cost 60, emptying the 60-gold balance: 60 − 3 × 20 = 0.
        assertEquals("3", text(egg, "tv_bk"));
        assertEquals("0", text(egg, "tv_balance"));
    }

    @Test
    public void jackpotHistoryRankingAndRules() {
        inRoom("13914000104", 1);
        call((token, l) -> eggs().httpEggBuyHammer(token, 2, l));
        // One smash over HTTP leaves one history entry and one ranking row for this account.
        call((token, l) -> eggs().httpEgg(token, 1, 1, "", l));
        openEgg();
        host.click(in(egg, "tvzdjc"));
        // The jackpot dialog lists five entries.
        assertEquals(5, rows(ShadowDialog.getLatestDialog(), "zd_tipgridv"));
        host.click(in(egg, "tvzdjl"));
        Dialog history = ShadowDialog.getLatestDialog();
        assertEquals(1, rows(history, "recyclerView"));
        // Tapping iv_ten inside the history dialog switches to a list with no rows.
        host.click(in(history, "iv_ten"));
        assertEquals(0, rows(history, "recyclerView"));
        host.click(in(egg, "tvzdph"));
        String me = "用户" + LoginUserInfoBean.getInstance().getAccountId();
        assertTrue(rank().contains(me + "\n"));
        host.click("tv_consumption");
        // The consumption tab reads 20, the price of the single smash at 20 gold a hammer, not the
        // 40 paid for two hammers.
        assertTrue(rank().contains(me + "\n\n20\n"));
        host.click(in(egg, "tvzdgz"));
        assertTrue(text(ShadowDialog.getLatestDialog(), "tv_content").contains("锤子每把 20 金币"));
    }
}
