/*
 * Runs the guild features end to end in a Robolectric-hosted app: accounts are registered through
 * AppHost, other members act straight through UserHttpTool and the room, gift and recharge tools,
 * UnionRoutes settles guild review on the server side, and the tests then tap the app's screens to
 * check what they show. The helpers build on one another: guild registers an owner and approves
 * its guild, applicant applies to it, member has the owner accept the application, and joinState
 * reads the join record back. Every account uses the password "pw1234", so token and mine can sign
 * in any ID the helpers return.
 */
package com.jm.fyy.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jm.core.common.http.okhttp.SimpleErrorResultListener;
import com.jm.fyy.AppHost;
import com.jm.fyy.http.HttpCenter;
import com.jm.fyy.http.tool.UserHttpTool;
import com.jm.fyy.stub.UnionRoutes;
import com.jm.fyy.stub.WalletRoutes;
import com.jm.fyy.ui.home.act.GiftTurnOverAct;
import com.jm.fyy.ui.main.act.MainAct;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/** The guild jobs U1–U7 from the launcher; other members act through the app's HTTP layer as on their own phones. */
@RunWith(RobolectricTestRunner.class)
public class UnionJobsTest {
    private final AppHost host = new AppHost();
    private final HttpCenter center = HttpCenter.getInstance(RuntimeEnvironment.getApplication());
    /**
     * Fields initialise in textual order, so center already exists when the user tool is taken
     * from it.
     */
    private final UserHttpTool http = center.getUserHttpTool();


    /** The answer's data. */
    private JSONObject call(java.util.function.Consumer<SimpleErrorResultListener> request) {
        // Most requests wrap their payload in "data"; a null answer is passed on as null instead
        // of being unwrapped.
        JSONObject answer = host.answer(request);
        return answer == null ? null : answer.optJSONObject("data");
    }

    private String token(String id) {
        return host.token(id, "pw1234");
    }

    /** A new account with an approved guild named after its phone; returns the owner's ID. */
    private String guild(String phone) {
        String owner = host.register(phone, "pw1234");
        // The guild name is "公会" plus the phone, so guild("13914000050") is found later by
        // searching "公会13914000050".
        call(l -> http.SubmitUnionThread(token(owner), "公会" + phone, "", "简介", l));
        // Approval is decided on the server side, not through the app, so the owner's next visit
        // already sees an approved guild.
        UnionRoutes.review(owner, true);
        return owner;
    }

    private String guildId(String owner) {
        // Read from the owner's own join record, so it only has a value once the owner's guild
        // exists and is approved.
        return joinState(owner).optString("guildId");
    }

    /** A new account that has applied to the guild; returns its ID. */
    private String applicant(String phone, String guildId) {
        String id = host.register(phone, "pw1234");
        call(l -> http.JoinUnionUser(token(id), guildId, l));
        return id;
    }

    /** A new account whose application the owner has accepted; returns its ID. */
    private String member(String owner, String phone) {
        String id = applicant(phone, guildId(owner));
        // Type 0 accepts the pending application; the refusal test sends type 1 instead and then
        // sees "审核失败".
        call(l -> http.DeleteUnionUser(token(owner), id, 0, l));
        return id;
    }

    private JSONObject joinState(String id) {
        // Type 4 returns the account's join record; these tests read state 1 after acceptance, 2
        // after refusal and -1 after a kick or a cancelled application.
        return call(l -> http.GetAuthInfo(token(id), 4, l));
    }

    private Activity mine(String id) {
        host.signedIn(id, "pw1234");
        // ll_three is the mine tab; the activity it opens is returned so callers can chain further
        // taps.
        return host.click("ll_three");
    }

    /** The owner's guild screen, its menu, and the menu item. */
    private Activity menu(String owner, String item) {
        mine(owner);
        // Order matters: the guild screen must be open before its menu, and the menu before any of
        // its items.
        host.click("tv_apply_union");
        host.click("tv_mange");
        return host.click(item);
    }

    /** The left text of a SuperTextView row of the mine tab. */
    private String label(String id) {
        // Child 0 of the row group is the left-hand text, so the label changes from "加入公会" to
        // "我的公会" once the account is in a guild.
        return ((TextView) ((ViewGroup) host.view(id)).getChildAt(0)).getText().toString();
    }

    private int rows() {
        RecyclerView list = host.view("recyclerView");
        // Counts adapter items rather than laid-out views, so rows off screen are counted too.
        return list.getAdapter().getItemCount();
    }

    @Test
    public void createAGuildGiveItUpThenItIsApproved() {
        String owner = host.register("13914000001", "pw1234");
        mine(owner);
        assertTrue(host.click("tv_apply_union") instanceof CreateUnionAct);
        host.type("ed_name", "星光公会");
        host.type("ed_intro", "唱歌交友");
        host.click("iv_icon");
        host.pickPhoto();
        assertTrue(host.click("btn_submit") instanceof CreateUnionResultAct);
        assertEquals("审核中", ((TextView) host.view("tv_status")).getText().toString());
        // Leaving the pending result screen abandons the application, so tapping apply again opens
        // a fresh form.
        assertTrue(host.click("btn_submit") instanceof MainAct);
        assertTrue(host.click("tv_apply_union") instanceof CreateUnionAct);
        host.type("ed_name", "星光公会");
        host.type("ed_intro", "唱歌交友");
        host.click("iv_icon");
        host.pickPhoto();
        host.click("btn_submit");

        // Only the second application is still pending, and that one is approved.
        UnionRoutes.review(owner, true);
        mine(owner);
        assertEquals("公会管理", label("tv_apply_union"));
        assertTrue(host.click("tv_apply_union") instanceof MyUnionAct);
        assertEquals("星光公会", ((TextView) host.view("tv_union_name")).getText().toString());
        // List type 1 also carries the guild record, whose img is the path the picked photo was
        // uploaded to.
        JSONObject guild = call(l -> http.GetUnionUserList(token(owner), 1, 0, 0, l)).optJSONObject("guild");
        assertTrue(guild.optString("img").startsWith("upload/") && guild.optString("note").equals("唱歌交友"));
    }

    @Test
    public void aRefusedGuildShowsSoAndCanBeAppliedAgain() {
        String owner = host.register("13914000002", "pw1234");
        call(l -> http.SubmitUnionThread(token(owner), "月亮公会", "", "简介", l));
        UnionRoutes.review(owner, false);
        mine(owner);
        assertTrue(host.click("tv_apply_union") instanceof CreateUnionResultAct);
        assertEquals("审核失败", ((TextView) host.view("tv_status")).getText().toString());
        assertTrue(host.click("btn_submit") instanceof CreateUnionAct);
    }

    @Test
    public void ownerSeesTheGuildRoomsAndARoomsFlow() {
        String owner = guild("13914000010");
        String member = member(owner, "13914000011");
        // The room belongs to the member, so gifts given in it count toward the owner's guild
        // flow.
        String roomId = call(l -> center.getRoomHttpTool().httpCreatRoom(token(member), l)).optJSONObject("room").optString("id");
        call(l -> center.getGiftHttpTool().httpShopGiftGive(host.token("100001", "123456"), "100001", member, 1, 3, 1, roomId, 0, l));//爱心 52
        mine(owner);
        assertTrue(host.click("tv_apply_union") instanceof MyUnionAct);
        assertEquals(1, rows());
        assertEquals("ID:" + member, ((TextView) host.view("tv_user_id")).getText().toString());
        assertTrue(host.click("tv_water") instanceof GiftTurnOverAct);
        assertEquals("52", host.text("tv_sum"));
        // Index 7 minus the ISO weekday picks today's row: on a Wednesday (3) that is row 4, on a
        // Sunday (7) row 0.
        host.click(host.row(host.view("recyclerView"), 7 - java.time.LocalDate.now().getDayOfWeek().getValue()));//今天
        assertTrue(AppHost.texts(host.row(host.view("recyclerView"), 0)).contains("爱心x1"));
    }

    @Test
    public void ownerAcceptsOneApplicationAndRefusesAnother() {
        String owner = guild("13914000020");
        String guildId = guildId(owner);
        String first = applicant("13914000021", guildId);
        String second = applicant("13914000022", guildId);
        assertTrue(menu(owner, "tv_union_notice") instanceof ApplyUnionListAct);
        assertEquals(2, rows());
        // The first row's accept button is clicked; once that row leaves the list, tv_refuse
        // resolves to the second applicant.
        host.click("tv_water");
        assertTrue(host.dialogText().contains("是否确认接受该用户申请"));
        host.clickText("确定");
        host.click("tv_refuse");
        host.clickText("确定");
        assertEquals(0, rows());
        assertEquals(1, joinState(first).optInt("state"));
        assertEquals(2, joinState(second).optInt("state"));
    }

    @Test
    public void ownerKicksAMemberAndAMemberQuits() {
        String owner = guild("13914000030");
        String first = member(owner, "13914000031");
        String second = member(owner, "13914000032");
        assertTrue(menu(owner, "tv_union_users") instanceof UnionUserMangeAct);
        assertEquals(2, rows());
        // In the member list tv_water is the kick button of the first row, which is why first ends
        // with state -1.
        host.click("tv_water");
        assertTrue(host.dialogText().contains("是否确认踢出该用户"));
        host.clickText("确定");
        assertEquals(1, rows());
        assertEquals(-1, joinState(first).optInt("state"));

        mine(second);
        assertEquals("我的公会", label("tv_join_union"));
        assertTrue(host.click("tv_join_union") instanceof UnionUserMangeAct);
        host.clickText("退出公会");
        assertTrue(host.clickText("确定") instanceof MainAct);
        assertEquals("加入公会", label("tv_join_union"));
    }

    @Test
    public void guildFlowSumsTheGiftsGivenInTheGuildRoomsThisWeek() {
        String owner = guild("13914000040"), fan = host.register("13914000041", "pw1234");
        String roomId = call(l -> center.getRoomHttpTool().httpCreatRoom(token(owner), l)).optJSONObject("room").optString("id");
        // The fan must pay for a recharge before it can give; orderNo is read from the top of the
        // answer, outside "data".
        WalletRoutes.paid(host.answer(l -> center.getRechargeHttpTool().httpRechargeCreate(token(fan), 1, 0, l)).optString("orderNo"));
        call(l -> center.getGiftHttpTool().httpShopGiftGive(token(fan), fan, owner, 1, 3, 1, roomId, 0, l));//爱心 52
        assertTrue(menu(owner, "tv_union_water") instanceof UnionWaterListAct);
        assertEquals(1, rows());
        // This list shows the flow as a decimal, "52.0", while the turnover screen shows "52".
        assertEquals("52.0", ((TextView) host.view("tv_water")).getText().toString());
    }

    @Test
    public void searchAGuildAndApplyThenTheOwnerSeesIt() {
        String owner = guild("13914000050");
        String user = host.register("13914000051", "pw1234");
        mine(user);
        assertTrue(host.click("tv_join_union") instanceof SearchUnionAct);
        host.click("tv_search");
        // An empty search box is rejected with a toast before any request.
        assertEquals("请输入公会名称", host.toast());
        host.type("ed_union_name", "公会13914000050");
        host.click("tv_search");
        assertEquals(1, rows());
        host.click("tv_apply");
        assertTrue(host.dialogText().contains("是否确认申请加入该公会"));
        host.clickText("确定");
        assertEquals("申请成功，请等待审核", host.toast());
        // List type 3 returns the pending requests, the newest applicant being at index 0 here
        // since it is the only one.
        JSONObject requests = call(l -> http.GetUnionUserList(token(owner), 3, 0, 0, l));
        assertEquals(user, requests.optJSONArray("requests").optJSONObject(0).optString("accountId"));
    }

    @Test
    public void myApplicationCanBeCancelledAndAfterARefusalMadeAgain() {
        String owner = guild("13914000060");
        String guildId = guildId(owner);
        String user = applicant("13914000061", guildId);
        mine(user);
        assertTrue(host.click("tv_join_union") instanceof JoinUnionResultAct);
        assertEquals("审核中", ((TextView) host.view("tv_status")).getText().toString());
        // Leaving the pending result screen cancels the application, so the join state drops to
        // -1.
        assertTrue(host.click("btn_submit") instanceof MainAct);
        assertEquals(-1, joinState(user).optInt("state"));

        call(l -> http.JoinUnionUser(token(user), guildId, l));
        // Type 1 refuses the new application, so the next visit shows the refused result and
        // offers a new search.
        call(l -> http.DeleteUnionUser(token(owner), user, 1, l));
        mine(user);
        host.click("tv_join_union");
        assertEquals("审核失败", ((TextView) host.view("tv_status")).getText().toString());
        assertTrue(host.click("btn_submit") instanceof SearchUnionAct);
    }
}
