/*
 * Lets a manager pick a user onto a given seat. It searches the room's members, leaves out the
 * owner and anyone already seated, and lists the rest in a dialog; choosing one sends a PickupMic
 * control through RoomManager. setData must run before show.
 */
package com.jm.fyy.rongcloud.ui.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.jm.api.util.RequestCallBack;
import com.jm.fyy.bean.SearchHomeUserBean;
import com.jm.fyy.http.util.RoomUtil;
import com.jm.fyy.rongcloud.model.DetailRoomInfo;
import com.jm.fyy.rongcloud.model.MicBehaviorType;
import com.jm.fyy.rongcloud.task.RoomManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 选一位麦下观众抱上指定麦位
 */
public class SelectAudiceDialog {
    private final Context context;
    private DetailRoomInfo roomInfo;
    private int micPosition;

    public SelectAudiceDialog(Context context) {
        this.context = context;
    }

    public void setData(DetailRoomInfo roomInfo, int micPosition) {
        this.roomInfo = roomInfo;
        this.micPosition = micPosition;
    }

    public void show() {
        new RoomUtil(context).httpAccountRoomSearchRoomAccount(roomInfo.getId(), "", new RequestCallBack() {
            @Override
            public void success(Object o) {
                final List<SearchHomeUserBean> audience = new ArrayList<>();
                List<String> names = new ArrayList<>();
                for (SearchHomeUserBean bean : (List<SearchHomeUserBean>) o) {
                    // The owner is left out because Owner never takes a normal seat, and seated
                    // users are checked against RoomManager's current seat list.
                    if (!bean.getAccountId().equals(roomInfo.getAccountId()) && RoomManager.getInstance().iSSelfOnMic(bean.getAccountId()) == null) {
                        audience.add(bean);
                        // names is filled in step with audience, so the tapped index selects the
                        // matching account.
                        names.add(bean.getNick() + "  ID:" + bean.getAccountId());
                    }
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle("抱TA上" + (micPosition + 1) + "号麦");
                // With no candidates the dialog shows a message in place of the list.
                if (audience.isEmpty()) {
                    builder.setMessage("麦下暂无观众");
                }
                builder.setItems(names.toArray(new String[0]), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The null callback becomes a no-op in RoomManager; the seat change
                        // reaches the screen through the room control message, which refreshes the
                        // seats.
                        RoomManager.getInstance().controlMicPosition(micPosition, audience.get(which).getAccountId(),
                                MicBehaviorType.PickupMic.ordinal(), null);
                    }
                }).show();
            }
        });
    }
}
