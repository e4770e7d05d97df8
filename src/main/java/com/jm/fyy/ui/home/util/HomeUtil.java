/*
 * Opens the room's dialogs on the activity supplied by BaseUtil. The emoji, gift and broadcast
 * dialogs are created the first time they are needed, kept in fields, and reused with fresh data
 * on each call. The user-card dialogs are built new on every call and given a success callback
 * that does nothing.
 */
package com.jm.fyy.ui.home.util;

import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.BaseUtil;
import com.jm.fyy.bean.BrowBean;
import com.jm.fyy.bean.HomeUserBean;
import com.jm.fyy.bean.HomeUserInfoBean;
import com.jm.fyy.bean.SeatBean;
import com.jm.fyy.widget.dialog.BroadCastDialog;
import com.jm.fyy.widget.dialog.EmoMangeDialog;
import com.jm.fyy.widget.dialog.SendGiftDialog;
import com.jm.fyy.widget.dialog.UserCardDetailDialog;
import com.jm.fyy.widget.dialog.UserCardDetailInfoDialog;
import com.jm.fyy.widget.dialog.UserCardDialog;
import com.jm.fyy.widget.dialog.UserCardNormalDialog;

import java.util.List;

/**
 * getActivity comes from BaseUtil, built from the context passed in; every dialog here is created
 * on it.
 */
public class HomeUtil extends BaseUtil {

    /**
     * Created lazily and then reused, so state the dialog keeps between shows survives until this
     * HomeUtil is dropped.
     */
    private EmoMangeDialog emoMangeDialog = null;

    private SendGiftDialog giftDialog = null;

    private BroadCastDialog broadCastDialog;

    public HomeUtil(Context mContext) {
        super(mContext);

    }

    public void showEmoDialog(List<BrowBean> data) {
        if (emoMangeDialog == null) {
            emoMangeDialog = new EmoMangeDialog(getActivity());
        }
        // The latest list is set on the reused dialog before every show.
        emoMangeDialog.setData(data);
        emoMangeDialog.show();
    }

    public void showGiftDialog(String RoomId) {
        if (giftDialog == null) {
            giftDialog = new SendGiftDialog(getActivity());
        }
        // The room id is set before every show, so the reused dialog targets whichever room is
        // passed in last.
        giftDialog.setData(RoomId);
        giftDialog.show();
    }

    public void showBroadCastDialog(FragmentManager fragmentManager) {
        if (broadCastDialog == null) {
            broadCastDialog = new BroadCastDialog();
        }
        // A fragment dialog shown through the given manager under its own TAG; the same instance
        // is shown again on later calls.
        broadCastDialog.show(fragmentManager, broadCastDialog.TAG);
    }


    public void showChatDetailDialog(FragmentManager fragmentManager) {

    }

    public void showUserCardNormalDialog(HomeUserInfoBean itemUserData) {
        UserCardNormalDialog userCardNorMalDialog = new UserCardNormalDialog(getActivity());
        userCardNorMalDialog.setRequestCallBack(new RequestCallBack() {
            @Override
            public void success(Object response) {

            }
        });
        userCardNorMalDialog.show();
    }

    /**
     * Builds a HomeUserBean with only the nick and a fixed relative avatar path, without any
     * request.
     */
    public void showUserCardDialog(String nick) {
        UserCardDialog userCardDialog = new UserCardDialog(getActivity());
        HomeUserBean homeUserBean = new HomeUserBean();
        homeUserBean.setNick(nick);
        homeUserBean.setAvatar("/upload/moren.png");
        userCardDialog.setData(homeUserBean);
        userCardDialog.setRequestCallBack(new RequestCallBack() {
            @Override
            public void success(Object response) {

            }
        });
        userCardDialog.show();
    }

    public void showUserCardDetailInfoDialog(HomeUserInfoBean homeUserInfoBean, long seatUserId, List<SeatBean> seatList) {
        UserCardDetailInfoDialog cardDetailInfoDialog = new UserCardDetailInfoDialog(getActivity());
        cardDetailInfoDialog.setRequestCallBack(new RequestCallBack() {
            @Override
            public void success(Object response) {

            }


        });
        // The user data and seat list are loaded into the dialog before show.
        cardDetailInfoDialog.refreshUserInfo(homeUserInfoBean, seatUserId, seatList);
        cardDetailInfoDialog.show();
    }

    public void showUserCardDetailDialog(HomeUserInfoBean homeUserInfoBean, long seatUserId) {
        UserCardDetailDialog cardDetailDialog = new UserCardDetailDialog(getActivity());
        cardDetailDialog.setRequestCallBack(new RequestCallBack() {
            @Override
            public void success(Object response) {

            }
        });
        // Same as the detail-info dialog, but without the seat list.
        cardDetailDialog.refreshUserInfo(homeUserInfoBean, seatUserId);
        cardDetailDialog.show();
    }
}
