/*
 * Renders InviteRoomMessage items as one text bubble reading "<inviter>邀请你进入<owner>的房间", with the
 * room owner's name highlighted. newView inflates the layout and stores a ViewHolder as the view's
 * tag. bindView reuses that holder to choose the bubble side and highlight colour by message
 * direction. getContentSummary returns the same sentence, uncoloured, for conversation-list
 * previews.
 */
package com.jm.fyy.utils.rongMsg;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jm.core.common.tools.base.ColorUtil;
import com.jm.fyy.R;
import com.jm.fyy.utils.TextSetColorAndClickUtil;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;

@ProviderTag(messageContent = InviteRoomMessage.class,showPortrait = true,showSummaryWithName = true)
public class InviteRoomProvider  extends IContainerItemProvider.MessageProvider<InviteRoomMessage> {

    class ViewHolder {
        TextView tvMsg;

        LinearLayout llBg;
    }

    @Override
    public void bindView(View view, int i, InviteRoomMessage iMemberModifyMessage, UIMessage uiMessage) {
        ViewHolder holder = (ViewHolder) view.getTag();
        String prefix = iMemberModifyMessage.getInviterName()+"邀请你进入";
        // The highlight range starts after the prefix: inviter "Ann" gives an 8-character prefix,
        // so owner "Bob" is coloured from 8 to 11. String.valueOf keeps the length equal to what
        // the concatenation inserted, which is the four characters "null" when the owner name is
        // null.
        String name = prefix+ iMemberModifyMessage.getRoomOwnerName()+"的房间";
        // 高亮房主昵称
        if (uiMessage.getMessageDirection() == Message.MessageDirection.SEND) {
            // Sent messages use the right-hand bubble with a white highlight; received ones use
            // the left bubble with colour F76D94.
            holder.tvMsg.setBackgroundResource(R.drawable.rc_ic_bubble_right);
            new TextSetColorAndClickUtil(holder.tvMsg, name)
                    .setColorAndClick(prefix.length(),prefix.length() + String.valueOf(iMemberModifyMessage.getRoomOwnerName()).length(), 33,
                            ColorUtil.getColor(view.getContext(), R.color.white), null);
        } else {
            holder.tvMsg.setBackgroundResource(R.drawable.rc_ic_bubble_left);
            new TextSetColorAndClickUtil(holder.tvMsg,name)
                    .setColorAndClick(prefix.length(),prefix.length() + String.valueOf(iMemberModifyMessage.getRoomOwnerName()).length() ,33,
                            ColorUtil.getColor(view.getContext(), R.color.colorF76D94), null);

        }
        holder.tvMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
       }



    @Override
    public Spannable getContentSummary(InviteRoomMessage msg) {
        return new SpannableString(msg.getInviterName()+"邀请你进入"+ msg.getRoomOwnerName()+"的房间");
    }

    @Override
    public void onItemClick(View view, int i, InviteRoomMessage message, UIMessage uiMessage) {
    }

    @Override
    public View newView(Context context, ViewGroup viewGroup) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_invite_room_msg, null);
        ViewHolder holder = new ViewHolder();
        holder.tvMsg = (TextView) view.findViewById(R.id.tv_msg);
        holder.llBg = (LinearLayout) view.findViewById(R.id.ll_bg);
        view.setTag(holder);
        return view;
    }
}
