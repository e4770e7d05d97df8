/*
 * Opens one of four room pop-ups on the Activity given to the constructor. Each method builds a
 * new dialog, passes it the caller's data and then shows it. The caller picks the variant (own
 * card, manager view of another user, viewer view of another user, or egg dialog), and this helper
 * keeps no state beyond the Activity.
 */
package com.jm.fyy.rongcloud.utils;

import android.app.Activity;

import com.jm.fyy.bean.LotteryBean;
import com.jm.fyy.rongcloud.model.UserCardBean;
import com.jm.fyy.widget.dialog.EggDialog;
import com.jm.fyy.widget.dialog.UserCardDetailDialog;
import com.jm.fyy.widget.dialog.UserCardDetailInfoDialog;
import com.jm.fyy.widget.dialog.UserCardNormalDialog;

/**
 * 房间内弹出用户名片
 */
public class UserCardUtils {
    /**
     * Host for every dialog built here; it must stay alive while a dialog is shown.
     */
    private final Activity activity;

    public UserCardUtils(Activity activity) {
        this.activity = activity;
    }

    /**
     * 自己的名片
     */
    public void showUserCardNormalDialog(UserCardBean bean, String roomId, int micPosition) {
        UserCardNormalDialog dialog = new UserCardNormalDialog(activity);
        // The data is set before show(), so the card has its user, room and mic position when it
        // appears.
        dialog.SetUserInfo(bean, roomId, micPosition);
        dialog.show();
    }

    /**
     * 房主/管理看别人: 带管理按钮
     */
    public void showUserCardDetailInfoDialog(UserCardBean bean, String roomId, int micPosition) {
        UserCardDetailInfoDialog dialog = new UserCardDetailInfoDialog(activity);
        dialog.setData(bean, roomId, micPosition);
        dialog.show();
    }

    /**
     * 观众看别人
     */
    public void showUserCardDetailDialog(UserCardBean bean, String roomId, int micPosition) {
        UserCardDetailDialog dialog = new UserCardDetailDialog(activity);
        dialog.setData(bean, roomId, micPosition);
        dialog.show();
    }

    /**
     * 砸蛋
     */
    public void showEggDialog(String roomId, LotteryBean lotteryBean) {
        EggDialog dialog = new EggDialog(activity);
        // The egg dialog takes the room id and lottery data instead of a user card.
        dialog.setData(roomId, lotteryBean);
        dialog.show();
    }
}
