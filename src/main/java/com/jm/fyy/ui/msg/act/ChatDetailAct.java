/*
 * Hosts a RongIM conversation screen whose target and type come from the launching intent's data
 * URI. It routes photo requests through PhotoUtil, scales and uploads the result, and sends the
 * image URL through the server API. A send listener catches outgoing text messages and forwards
 * their content through the server API. Events also open a user card dialog.
 */
package com.jm.fyy.ui.msg.act;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.jm.api.util.IntentUtil;
import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.base.StringUtil;
import com.jm.core.common.tools.image.BitmapUtil;
import com.jm.fyy.R;
import com.jm.fyy.base.MyTitleBarActivity;
import com.jm.fyy.config.MessageEvent;
import com.jm.fyy.config.change.DataConfig;
import com.jm.fyy.http.util.UserUtil;
import com.jm.fyy.rongcloud.model.UserCardBean;
import com.jm.fyy.rongcloud.task.RoomManager;
import com.jm.fyy.ui.home.act.ChartRoomAct;
import com.jm.fyy.ui.mine.ZoomAct;
import com.jm.fyy.utils.PhotoUtil;
import com.jm.fyy.utils.rongMsg.InviteRoomMessage;
import com.jm.fyy.widget.dialog.UserCardOutDialog;

import io.rong.imkit.RongIM;
import io.rong.imkit.fragment.ConversationFragment;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.io.File;
import java.util.Locale;

public class ChatDetailAct extends MyTitleBarActivity {


    @Override
    public void initViewAndUtil() {
        userUtil = new UserUtil(getActivity());
        initRongData();
        // The listener is registered on the shared RongIM instance, so it sees messages sent
        // through RongIM while it stays registered.
        RongIM.getInstance().setSendMessageListener(new MySendMessageListener());
    }

    @Override
    protected void initTitle() {
        setTitle(true, "聊天详情", "空间");
        setRightImageResource(R.drawable.chat_x0);
        setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The right title button opens ZoomAct for the current conversation target.
                ZoomAct.actionStart(getActivity(),mTargetId);
            }
        });
        setStatusBarBlackFont();
    }

    public static void actionStart(Context context) {
        // Launches with an empty bundle through IntentUtil, so no data URI is attached.
        Bundle bundle = new Bundle();
        IntentUtil.intentToActivity(context, ChatDetailAct.class, bundle);
    }

    /**
     * 聊天界面初始化
     */
    private void initRongData() {
        Intent intent = getIntent();
        if (intent != null) {
            // Without a data URI, mTargetId, title and mConversationType stay null and no
            // conversation fragment is added.
            if (intent.getData() == null)
                return;
            mTargetId = intent.getData().getQueryParameter("targetId");
            title = intent.getData().getQueryParameter("title");
            setTitleText(title);
            // The last path segment is upper-cased to match a ConversationType constant name.
            // valueOf throws IllegalArgumentException if none matches.
            mConversationType = Conversation.ConversationType.valueOf(intent.getData().getLastPathSegment().toUpperCase(Locale.US));
            enterFragment(mConversationType, mTargetId);
        }
    }
    private ConversationFragment fragment;
    /**
     * 加载聊天界面fragment
     */
    private void enterFragment(Conversation.ConversationType mConversationType, String mTargetId) {
        //设置聊天参数
        fragment = new ConversationFragment();
        Uri uri = Uri.parse("rong://" + getApplicationInfo().packageName).buildUpon()
                .appendPath("conversation").appendPath(mConversationType.getName().toLowerCase())
                .appendQueryParameter("targetId", mTargetId).build();
        fragment.setUri(uri);
        //加载
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.rong_content, fragment);
        // Allows the commit even if the activity state has already been saved.
        transaction.commitAllowingStateLoss();

    }

    private Conversation.ConversationType mConversationType;
    private String mTargetId;
    private String title;
    private PhotoUtil photoUtil;
    @Override
    public void onEventCallBack(MessageEvent event) {
        super.onEventCallBack(event);
        if (event.getId() == MessageEvent.SEND_PHOTO) {
            // Photo events carry the target id at index 0 and the conversation type at index 1.
            // They are handled only when both match this screen's conversation.
            String id = ((String) event.getMessage()[0]);
            Conversation.ConversationType type = (Conversation.ConversationType) event.getMessage()[1];
            if (id.equals(mTargetId) && type==mConversationType) {
                // PhotoUtil is created lazily. onActivityResult does nothing until one of these
                // events has created it.
                if (photoUtil == null) {
                    photoUtil = new PhotoUtil(this);
                }
                photoUtil.takeCamera(false);
            }
        }
        if (event.getId() == MessageEvent.SELECT_PHOTO) {
            String id = ((String) event.getMessage()[0]);
            Conversation.ConversationType type = (Conversation.ConversationType) event.getMessage()[1];
            if (id.equals(mTargetId) && type==mConversationType) {
                if (photoUtil == null) {
                    photoUtil = new PhotoUtil(this);
                }
                photoUtil.choosePhoto(false);
            }
        }

        if (event.getId() == MessageEvent.SHOW_USER_DIALOG) {
            // Here index 0 is the user id whose card should be shown.
            String id = ((String) event.getMessage()[0]);
            requestUserInfoShowDialog(id);
        }
    }
    private void requestUserInfoShowDialog(String userId) {
        RoomManager.getInstance().GetInfoDetails(userId, "", new RequestCallBack() {
            @Override
            public void success(Object data) {
                UserCardBean bean = (UserCardBean) data;
                UserCardOutDialog dialog = new UserCardOutDialog(getActivity());
                // A room id is passed to the dialog only when ChartRoomAct.GetActivity() is
                // non-null and RoomManager has a non-empty current room id. Otherwise an empty
                // string is passed.
                if ((null == ChartRoomAct.GetActivity())||(StringUtil.isEmpty(RoomManager.getInstance().getCurrentRoomId()))) {
                    dialog.setData(bean, "");
                } else {
                    dialog.setData(bean, RoomManager.getInstance().getCurrentRoomId());
                }
                dialog.show();

            }
        });
    }
    private UserUtil userUtil;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result goes to PhotoUtil first. super always runs afterwards, whether or not
        // photoUtil exists.
        if (photoUtil != null) {
            photoUtil.onActivityResult(requestCode, resultCode, data, new PhotoUtil.OnPhotoBackListener() {
                @Override
                public void onSuccess(Bitmap bitmap, File file) {
//                发送图片消息
                    Bitmap bitmap1 = BitmapUtil.martixBitmap(bitmap, 700);
                    // If scaling gives no bitmap, nothing is uploaded or sent.
                    if (bitmap1 == null)
                        return;
                    // The same cache file name is reused, so each new picture overwrites the
                    // previous one before upload.
                    File file3 = new File(getExternalCacheDir(), "output_image3.jpg");
                    BitmapUtil.saveBitmapFile(bitmap1, file3);
                    // The upload's success data is cast to String and used as the image URL for
                    // sendImageMessage.
                    userUtil.httpUpdateFileJson(file3, DataConfig.FileType.four.ordinal(), new RequestCallBack() {
                        @Override
                        public void success(Object data) {
                            sendImageMessage(mTargetId,(String) data);
                        }
                    });
                }
            });
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
    /**
     * Sends the image through the server API instead of the RongIM SDK. The success callback takes
     * no action.
     */
    private void sendImageMessage(String receptocolId,String imageUrl){
        userUtil.httpAccountExpandSendRyImageMessage(receptocolId,imageUrl, new RequestCallBack() {
            @Override
            public void success(Object data) {

            }
        });

    }
    @Override
    public void initNetLink() {

    }
    @Override
    protected int layoutResID() {
        return R.layout.activity_chat_detail;
    }


    /**
     * The last text message forwarded by the listener, compared by hashCode to tell a new send
     * from a repeat of the same one.
     */
    private Message message;

    private class MySendMessageListener implements RongIM.OnSendMessageListener {
        //消息发送前监听器处理接口（是否发送成功可以从 sentMessage 的 sentStatus 状态獲知）。
        @Override
        public Message onSend(Message message) {
            // Room invitations and any non-text content pass through unchanged.
            if (message.getContent() instanceof InviteRoomMessage || !(message.getContent() instanceof TextMessage)) {

            } else {
                // When the hashCode matches the stored message, the code falls through and returns
                // the message, so RongIM sends it itself.
                if (ChatDetailAct.this.message != null && ChatDetailAct.this.message.hashCode() == message.hashCode()) {
                } else {
                    ChatDetailAct.this.message = message;
                    TextMessage textMessage = (TextMessage) message.getContent();
                    String content = textMessage.getContent();
                    userUtil.httpAccountExpandSendRyTextMessage(mTargetId, content, new RequestCallBack() {
                        @Override
                        public void success(Object data) {

                        }
                    });
                    // A new text message is recorded and its content is sent to mTargetId through
                    // the server API. Returning null keeps RongIM from sending it directly.
                    return null;
                }
            }
            return message;
        }
        //消息在UI展示后执行/自己的消息发出后执行。
        @Override
        public boolean onSent(Message message, RongIM.SentMessageErrorCode sentMessageErrorCode) {
            // Only failed sends are examined. The branches just tell the error codes apart, with
            // no action in any of them.
            if (Message.SentStatus.FAILED == message.getSentStatus()) {
                if(RongIM.SentMessageErrorCode.NOT_IN_CHATROOM == sentMessageErrorCode){
                    //不在聊天室
                }
                else if(RongIM.SentMessageErrorCode.NOT_IN_DISCUSSION == sentMessageErrorCode){
                    //不在讨论组

                }
                else if(RongIM.SentMessageErrorCode.NOT_IN_GROUP == sentMessageErrorCode){
                    //不在群
                }
                else if(RongIM.SentMessageErrorCode.REJECTED_BY_BLACKLIST == sentMessageErrorCode){
                    //你在他的黑名单中
                }
            }
            // false is returned in every case.
            return false;
        }
    }

}
