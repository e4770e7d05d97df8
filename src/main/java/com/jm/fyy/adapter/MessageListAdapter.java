/*
 * Renders a room's event feed, in which each GiftInfo record becomes one row with a single
 * TextView. The record's type string picks the rendering. Egg draws, chat messages and room
 * entries are built as HTML and parsed with Html.fromHtml, with CustmImageGetter loading the
 * inline <img> icons. Gift and moderation events go through TextSetColorAndClickUtil, which makes
 * the nicknames clickable. Those taps call childOnClickListener with the account id and nickname,
 * so setChildOnClickListener must be called before a nickname can be tapped.
 */
package com.jm.fyy.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jm.core.common.tools.base.ColorUtil;
import com.jm.core.common.tools.log.CLog;
import com.jm.core.common.tools.utils.CustmImageGetter;
import com.jm.fyy.R;
import com.jm.fyy.bean.GiftInfo;
import com.jm.fyy.http.api.BaseCloudApi;
import com.jm.fyy.utils.TextSetColorAndClickUtil;

import java.util.ArrayList;

public class MessageListAdapter extends BaseAdapter<GiftInfo> {


    public MessageListAdapter(ArrayList<GiftInfo> data, Context context) {
        super(data, context);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        return new MsgHolder(layoutInflater.inflate(R.layout.item_my_home_msg, parent, false));
    }

    @Override
    protected void onBindBaseViewHolder(RecyclerView.ViewHolder holder, int position) {
        MsgHolder msgHolder = (MsgHolder) holder;
        GiftInfo msg = getItem(position);
        // A null item leaves the recycled row unchanged.
        if (msg == null) {
            return;
        }
        // type must be non-null, because equals is called on it directly. A type that matches none
        // of the branches leaves the row as it was last bound.
        if (msg.type.equals("room_egg")) {
            String txt = null;
            // isall values 2 and 3 add the "full server" prefix; every other value uses the plain
            // greeting.
            if (msg.isall == 2 || msg.isall == 3) {
                txt = "<font color='#333333'>大吉大利【全服】,恭喜</font>";
            } else {
                txt = "<font color='#333333'>大吉大利,恭喜</font>";
            }
            String txt2;
            // eggType 1 names one box in the text and any other value names the other. The rest of
            // the markup is identical.
            if (msg.eggType == 1) {
                // The nickname and gift name pass through encode, so characters such as < or &
                // show as text instead of being read as HTML tags.
                txt2 = "<font color='#ecff1a'>" + encode(msg.nick) + "</font>" +
                        "&nbsp&nbsp<font color='#333333'>在小粉盒中,抓出了</font><font color='#ecff1a'>" + encode(msg.giftname) + "</font>" +
                        "&nbsp&nbsp<img src=" + BaseCloudApi.getFileUrl(msg.gifturl) + "" +
                        "  align=\"middle\">&nbsp&nbsp<font color='#ecff1a'>(" + msg.giftprice + "心币)x" + msg.giftNum + "</font>";
            } else {
                txt2 = "<font color='#ecff1a'>" + encode(msg.nick) + "</font>" +
                        "&nbsp&nbsp<font color='#333333'>在小紫盒中,抓出了</font><font color='#ecff1a'>" + encode(msg.giftname) + "</font>" +
                        "&nbsp&nbsp<img src=" + BaseCloudApi.getFileUrl(msg.gifturl) + "" +
                        "  align=\"middle\">&nbsp&nbsp<font color='#ecff1a'>(" + msg.giftprice + "心币)x" + msg.giftNum + "</font>";
            }
            // The image getter receives the TextView so it can size and refresh the inline gift
            // icon once it loads.
            msgHolder.tv_msg.setText(Html.fromHtml(txt
                            + txt2, new CustmImageGetter(msgHolder.tv_msg, getContext()),
                    null));
        } else if (msg.type.equals("room_gift") || msg.type.equals("room_gift_alone")) {
            // This markup is handed to TextSetColorAndClickUtil instead of Html.fromHtml. The
            // click offsets below count from the sender's nickname at the start of the visible
            // text.
            String txt1 = "<font color='#333333'>" + msg.byNick + "送给 " + msg.nick + "</font>" +
                    "&nbsp&nbsp<font color='#41B6FF'>" + msg.giftname + "</font>" +
                    "&nbsp&nbsp<img src=" + BaseCloudApi.getFileUrl(msg.gifturl) + "" +
                    "  align=\"middle\">&nbsp&nbsp<font color='#41B6FF'> X" + msg.giftNum + "</font>";
            msgHolder.tv_msg.setBackgroundResource(R.drawable.fyback);
            TextSetColorAndClickUtil util = new TextSetColorAndClickUtil(msgHolder.tv_msg, txt1);
            // The range [0, byNick length) reports the sender's account id and nickname.
            util.setTextClick(0, msg.byNick.length(), 33, new TextSetColorAndClickUtil.TextClickListener() {
                @Override
                public void onClick(View xx) {
                    childOnClickListener.OnClickListener(msg.byAccountId, msg.byNick);
                }
            });
            // The receiver's range starts after the sender, the word "送给" and one space. For
            // example, byNick "Ann" gives "Ann送给 " of length 6, so nick "Bo" covers positions 6 to
            // 8.
            String nick = msg.byNick + "送给 ";
            util.setTextClick(nick.length(), nick.length() + msg.nick.length(), 33,
                    new TextSetColorAndClickUtil.TextClickListener() {
                        @Override
                        public void onClick(View xx) {
                            childOnClickListener.OnClickListener(msg.accountId, msg.nick);
                        }
                    });

        } else if (msg.type.equals("room_message_text")) {

            // Chat rows show the grade icon, the escaped nickname and the escaped message text.
            // Only the image URL is left unescaped.
            String txt = "<img src=" + BaseCloudApi.getFileUrl(msg.gradeimg) + " " +
                    " align=\"middle\">&nbsp&nbsp<font color='#ecff1a'>"
                    + encode(msg.nick) + ":</font>&nbsp&nbsp<font color='#333333'>" + encode(msg.textMsg) + "</font>";
            msgHolder.tv_msg.setText(Html.fromHtml(txt, new CustmImageGetter(msgHolder.tv_msg, getContext()), null));
            msgHolder.tv_msg.setBackgroundResource(R.drawable.fyback);

        } else if (msg.type.equals("msg_tip") || msg.type.equals("msg_desc")) {
            // desc is set as plain text, so it is never parsed as HTML.
            msgHolder.tv_msg.setText(msg.desc);
            msgHolder.tv_msg.setBackgroundResource(R.drawable.fyback);
        } else if (msg.type.equals("room_enter")) {
            String txt = "<img src=" + BaseCloudApi.getFileUrl(msg.gradeimg) + " align=\"middle\">&nbsp&nbsp<font color='#ecff1a'>" + encode(msg.nick) + "</font>" +
                    "&nbsp&nbsp<font color='#333333'>进入房间</font>";
            CLog.e("44", txt);
            msgHolder.tv_msg.setText(Html.fromHtml(txt, new CustmImageGetter(msgHolder.tv_msg, getContext()), null));
            msgHolder.tv_msg.setBackgroundResource(R.drawable.fyback);

        } else if (msg.type.equals("room_ban_chat") || msg.type.equals("room_ban_mike")
                || msg.type.equals("room_cancel_ban_mike") || msg.type.equals("room_delete_mike")
                || msg.type.equals("room_kick") || msg.type.equals("room_add_black") || msg.type.equals("room_hold_mike")) {
            // Every moderation type uses the same template: target nickname, "被", actor nickname,
            // then the action. room_kick and room_add_black produce the same wording.
            String edittxt = null;
            if (msg.type.equals("room_ban_chat")) {
                edittxt = msg.nick + " 被 " + msg.byNick + " 禁言3分钟";
            } else if (msg.type.equals("room_ban_mike")) {
                edittxt = msg.nick + " 被 " + msg.byNick + " 禁麦";
            } else if (msg.type.equals("room_cancel_ban_mike"))
                edittxt = msg.nick + " 被 " + msg.byNick + " 解除禁麦";
            else if (msg.type.equals("room_delete_mike")) {
                edittxt = msg.nick + " 被 " + msg.byNick + " 移麦";
            } else if (msg.type.equals("room_kick") || msg.type.equals("room_add_black")) {
                edittxt = msg.nick + " 被 " + msg.byNick + " 踢出房间";
            } else if (msg.type.equals("room_hold_mike")) {
                edittxt = msg.nick + " 被 " + msg.byNick + " 抱麦";
            }

            msgHolder.tv_msg.setBackgroundResource(R.drawable.fyback);
            // abc is the prefix before the actor's nickname. For example, nick "Ann" gives "Ann 被
            // " of length 6, so byNick "Bo" covers 6 to 8.
            String abc = msg.nick + " 被 ";
            TextSetColorAndClickUtil util = new TextSetColorAndClickUtil(msgHolder.tv_msg, edittxt);
            // Both nicknames get the same color, and each reports its own account id when tapped:
            // accountId for the target and byAccountId for the actor.
            util.setColorAndClick(0, msg.nick.length(), 33, ColorUtil.getColor(context, R.color.colorF76D94), new TextSetColorAndClickUtil.TextClickListener() {
                @Override
                public void onClick(View xx) {
                    childOnClickListener.OnClickListener(msg.accountId, msg.nick);
                }
            });
            util.setColorAndClick(abc.length(), abc.length() + msg.byNick.length(), 33, ColorUtil.getColor(context, R.color.colorF76D94), new TextSetColorAndClickUtil.TextClickListener() {
                @Override
                public void onClick(View xx) {
                    childOnClickListener.OnClickListener(msg.byAccountId, msg.byNick);
                }
            });
        }

    }

    /**
     * String.valueOf turns null into the text "null". htmlEncode then escapes the HTML special
     * characters so the value can be embedded in markup.
     */
    private static String encode(Object value) {
        return TextUtils.htmlEncode(String.valueOf(value));
    }

    /**
     * Null until setChildOnClickListener is called; every click handler dereferences it.
     */
    public ChildOnClickListener childOnClickListener;

    public final void setChildOnClickListener(ChildOnClickListener onItemClickListener) {
        childOnClickListener = onItemClickListener;
    }

    /**
     * Receives the account id and nickname of whichever name span was tapped.
     */
    public interface ChildOnClickListener {
        void OnClickListener(String accountId, String nickName);
    }

    class MsgHolder extends RecyclerView.ViewHolder {
        /**
         * The only view in the row; every message type writes into it.
         */
        TextView tv_msg;

        public MsgHolder(View view) {
            super(view);
            tv_msg = view.findViewById(R.id.tv_msg);
        }
    }


}
