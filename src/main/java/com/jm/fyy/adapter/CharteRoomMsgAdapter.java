/*
 * Renders a chat room's message list in a RecyclerView, drawing each Rong IM Message as one styled
 * TextView row. onBindBaseViewHolder checks the runtime class of the message content and chooses
 * text, colour, background and width for each type. Some types are built as HTML with inline
 * images. Others use TextSetColorAndClickUtil to make nickname ranges clickable. Those clicks pass
 * an account id and a room id to the ChildOnClickListener held in a public field, which is set
 * through setChildOnClickListener.
 */
package com.jm.fyy.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jm.core.common.tools.base.ColorUtil;
import com.jm.core.common.tools.base.PixelsTools;
import com.jm.core.common.tools.base.StringUtil;
import com.jm.core.common.tools.utils.CustmImageGetter;
import com.jm.fyy.R;
import com.jm.fyy.rongcloud.im.message.RoomControlMessage;
import com.jm.fyy.rongcloud.im.message.RoomGiveMessage;
import com.jm.fyy.rongcloud.im.message.RoomLotteryMessage;
import com.jm.fyy.rongcloud.im.message.RoomMemberChangedMessage;
import com.jm.fyy.rongcloud.im.message.RoomMsgMessage;
import com.jm.fyy.rongcloud.im.message.WornMessage;
import com.jm.fyy.utils.GlideUtil;
import com.jm.fyy.utils.TextSetColorAndClickUtil;

import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.util.ArrayList;

/**
 * Items are Message objects supplied through the constructor's list; every row uses the same
 * layout, so viewType is ignored.
 */
public class CharteRoomMsgAdapter extends BaseAdapter<Message> {

    /**
     * Every message type is drawn into the single tv_msg view this holder keeps.
     */
    class MsgHolder extends RecyclerView.ViewHolder {

        TextView tv_msg;

        public MsgHolder(View itemView) {
            super(itemView);
            tv_msg = (TextView) itemView.findViewById(R.id.tv_msg);
        }
    }

    public CharteRoomMsgAdapter(ArrayList<Message> list, Context context) {
        super(list, context);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent without attaching gives the row layout params from the parent,
        // which onBindBaseViewHolder then reads and edits.
        return new MsgHolder(layoutInflater.inflate(R.layout.item_my_home_msg, parent, false));
    }

    @Override
    protected void onBindBaseViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MsgHolder msgHolder = (MsgHolder) holder;
        final Message message = getItem(position);
        // A null item returns early and leaves the row as it was last bound.
        if (message == null) return;
        // The params object is edited in place, and every branch reapplies it, because a recycled
        // holder may still carry the width of an earlier message type; height is reset to wrap
        // content on every bind.
        ViewGroup.LayoutParams layoutParams = msgHolder.tv_msg.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Branches are tried in order; content of none of these classes leaves the row's text and
        // styling unchanged.
        if (message.getContent() instanceof TextMessage) {
            TextMessage textMessage = (TextMessage) message.getContent();
            // Text colour is set explicitly here because the holder may be reused from a row with
            // a different colour.
            msgHolder.tv_msg.setTextColor(context.getResources().getColor(R.color.white));
            msgHolder.tv_msg.setText(textMessage.getContent());
            msgHolder.tv_msg.setBackgroundResource(R.drawable.lts_gpfyd);
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            msgHolder.tv_msg.setLayoutParams(layoutParams);
        } else if (message.getContent() instanceof WornMessage) {
            WornMessage wornMessage = (WornMessage) message.getContent();
            msgHolder.tv_msg.setTextColor(context.getResources().getColor(R.color.ys_F2AE48));
            msgHolder.tv_msg.setText(wornMessage.getNote());
            msgHolder.tv_msg.setBackgroundResource(R.drawable.lts_gpfyd);
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            msgHolder.tv_msg.setLayoutParams(layoutParams);
        } else if (message.getContent() instanceof RoomMsgMessage) {
            String str = "";
            RoomMsgMessage roomMsgMessage = (RoomMsgMessage) message.getContent();
            // Html.fromHtml resolves the img tag through CustmImageGetter; the nickname is grey
            // and the message body white.
            String grader = "<img src=" + roomMsgMessage.getInfo().getGradeImg() + "  align=\"middle\">";
            str = grader + "&nbsp&nbsp" + "<font color='#AFAFAF'>" + roomMsgMessage.getInfo().getNick() + ":" + "</font>" + "&nbsp&nbsp" + "<font color='#ffffff'>" + roomMsgMessage.getSendMsg() + "</font>";
            msgHolder.tv_msg.setText(Html.fromHtml(str, new CustmImageGetter(msgHolder.tv_msg, getContext()), null));
            msgHolder.tv_msg.setBackgroundResource(R.drawable.lts_gpfyd);
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            msgHolder.tv_msg.setLayoutParams(layoutParams);
        } else if (message.getContent() instanceof RoomMemberChangedMessage) {//进入房间消息
            String str = "";
            RoomMemberChangedMessage memberChangedMessage = (RoomMemberChangedMessage) message.getContent();
            String name = "";
            // With no special effect, the row gets the standard bubble and wraps its content; with
            // one, the nickname is shortened and the row width is fixed at 190 dp converted to
            // pixels.
            if (StringUtil.isEmpty(memberChangedMessage.getInfo().getSpeEffects())) {
                msgHolder.tv_msg.setBackgroundResource(R.drawable.lts_gpfyd);
                name = memberChangedMessage.getInfo().getNick();
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                msgHolder.tv_msg.setLayoutParams(layoutParams);
            } else {
                // Nicknames of up to six characters are kept whole; longer ones are cut, so
                // "abcdefgh" becomes "abcdef...".
                if (memberChangedMessage.getInfo().getNick().length() <= 6) {
                    name = memberChangedMessage.getInfo().getNick();
                } else {
                    name = memberChangedMessage.getInfo().getNick().substring(0, 6) + "...";
                }

                // This branch sets no background resource; it passes the effects value and the
                // TextView to GlideUtil instead.
                GlideUtil.loadImageLister(getContext(), memberChangedMessage.getInfo().getSpeEffects(), msgHolder.tv_msg);
                layoutParams.width = PixelsTools.dip2Px(getContext(), 190);
                msgHolder.tv_msg.setLayoutParams(layoutParams);
            }
            String grader = "<img src=" + memberChangedMessage.getInfo().getGradeImg() + " align=\"middle\">";
            // The row reads as grade image, name, then "进入房间" (entered the room), all in white.
            str = grader + "&nbsp&nbsp" + "<font color='#ffffff'>" + name + "</font>" + "&nbsp&nbsp" + "<font color='#ffffff'>" + "进入房间" + "</font>";
            msgHolder.tv_msg.setText(Html.fromHtml(str, new CustmImageGetter(msgHolder.tv_msg, getContext()), null));

        } else if (message.getContent() instanceof RoomGiveMessage) {//赠送礼物消息

            RoomGiveMessage bean = (RoomGiveMessage) message.getContent();
            // The giver and receiver are cyan, the gift name is white, the gift image is inline
            // and the count is yellow with an X prefix; this row takes the full width.
            String str = "<font color='#4BE6FF'>"+bean.getUser().getNick() + "</font>" + " " + "<font color='#ffffff'>" + "送给" + "</font>" + " " + "<font color='#4BE6FF'>" + bean.getByUser().getNick() + "</font>" + "&nbsp&nbsp" + "<font color='#ffffff'>" + bean.getBaseGift().getName() + "</font>" + "&nbsp&nbsp" + "<img src=" + bean.getBaseGift().getImage() + "  align=\"middle\">" + "&nbsp&nbsp" + "<font color='#DBC900'> X" + bean.getNum() + "</font>";
            msgHolder.tv_msg.setBackgroundResource(R.drawable.lts_gpfyd);
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            msgHolder.tv_msg.setLayoutParams(layoutParams);

            // TextSetColorAndClickUtil receives the HTML string and registers click ranges by
            // character offset; tapping the first range reports the giver's account id and the
            // message's room id.
            TextSetColorAndClickUtil textSetColorAndClickUtil = new TextSetColorAndClickUtil(msgHolder.tv_msg,str);
            textSetColorAndClickUtil.setTextClick(0, bean.getUser().getNick().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, new TextSetColorAndClickUtil.TextClickListener() {
                @Override
                public void onClick(View v) {
                    childOnClickListener.OnClickListener(bean.getUser().getAccountId(),bean.getRoomId());
                }
            });

            // The receiver's range starts at the giver's nickname length plus the three characters
            // of "送给 ", so a four-character nickname gives a start of 7, and it runs for the
            // receiver's nickname length.
            String string = bean.getUser().getNick() + "送给 ";
            textSetColorAndClickUtil.setTextClick(string.length(), string.length()+bean.getByUser().getNick().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, new TextSetColorAndClickUtil.TextClickListener() {
                @Override
                public void onClick(View v) {
                    childOnClickListener.OnClickListener(bean.getByUser().getAccountId(),bean.getRoomId());
                }
            });

        } else if (message.getContent() instanceof RoomLotteryMessage) {//抽奖消息提醒
            RoomLotteryMessage roomLotteryMessage = (RoomLotteryMessage) message.getContent();

            // Only types 1, 2 and 3 pick a background here, one drawable each.
            if (roomLotteryMessage.getType() == 1) {
                msgHolder.tv_msg.setBackgroundResource(R.drawable.lts_gp_1);
            } else if (roomLotteryMessage.getType() == 2) {
                msgHolder.tv_msg.setBackgroundResource(R.drawable.lts_gp_2);
            } else if(roomLotteryMessage.getType() == 3) {
                msgHolder.tv_msg.setBackgroundResource(R.drawable.lts_gp_3);
            }

            String str = "";
            // The segments run start tag, nickname, context tag, gift name in brackets, x count,
            // end tag; the nickname, gift and count are yellow and the tags white.
            str = "<font color='#ffffff'>" +roomLotteryMessage.getStartTag() + "</font>&nbsp&nbsp<font color='#dcca01'>" +roomLotteryMessage.getNick() + "</font>&nbsp&nbsp<font color='#ffffff'>" +roomLotteryMessage.getContextTag() + "</font>&nbsp&nbsp<font color='#dcca01'>(" +roomLotteryMessage.getBaseGift().getName() + ")</font>&nbsp&nbsp<font color='#dcca01'>x"+ roomLotteryMessage.getBaseGift().getNum() + "</font>&nbsp&nbsp<font color='#ffffff'>" + roomLotteryMessage.getEndTag() + "</font>";
            msgHolder.tv_msg.setText(Html.fromHtml(str, new CustmImageGetter(msgHolder.tv_msg, getContext()), null));
            layoutParams.width = RecyclerView.LayoutParams.MATCH_PARENT;
            msgHolder.tv_msg.setLayoutParams(layoutParams);

        } else if (message.getContent() instanceof RoomControlMessage) {

            RoomControlMessage bean = (RoomControlMessage) message.getContent();

            // Plain text, not HTML, so character offsets below map directly onto the displayed
            // string.
            String str = bean.getTargetNick()+" "+"被"+" "+bean.getFromNick()+bean.getTargetText();
            msgHolder.tv_msg.setBackgroundResource(R.drawable.lts_gpfyd);
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            msgHolder.tv_msg.setLayoutParams(layoutParams);

            // With target "Ann" and sender "Bob", this prefix "Ann 被 " has length 6, so the sender
            // range is 6 to 9 and the target range is 0 to 3.
            String string = bean.getTargetNick() + " 被 ";

            TextSetColorAndClickUtil textSetColorAndClickUtil = new TextSetColorAndClickUtil(msgHolder.tv_msg,str);
            textSetColorAndClickUtil.setColorAndClick(0, bean.getTargetNick().length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                    ColorUtil.getColor(context, R.color.ys_69D2E5),
                    new TextSetColorAndClickUtil.TextClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Control-message clicks carry an empty room id, unlike gift-message
                            // clicks.
                            childOnClickListener.OnClickListener(bean.getTargetUserId(), "");
                        }
                    });
            textSetColorAndClickUtil.setColorAndClick(string.length(),
                    string.length() + bean.getFromNick().length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                    ColorUtil.getColor(context, R.color.ys_69D2E5),
                    new TextSetColorAndClickUtil.TextClickListener() {
                        @Override
                        public void onClick(View v) {
                            childOnClickListener.OnClickListener(bean.getFromUserId(), "");
                        }
                    });
        }

    }

    /**
     * The field is read when a span is tapped rather than at bind time, so a listener set after
     * binding still receives clicks.
     */
    public ChildOnClickListener childOnClickListener;

    public interface ChildOnClickListener {
        /**
         * Receives the tapped user's account id and a room id, which is empty for control
         * messages.
         */
        void OnClickListener(String accountId, String roomId);
    }

    public final void setChildOnClickListener(ChildOnClickListener childOnClickListener) {
        this.childOnClickListener = childOnClickListener;
    }

}
