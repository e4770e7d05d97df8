/*
 * Displays MsgTipMessage items without a portrait or sender name, using a fixed layout, so
 * bindView has nothing to fill in. newView only inflates that layout and attaches an empty
 * ViewHolder as its tag.
 */
package com.jm.fyy.utils.rongMsg;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jm.fyy.R;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

@ProviderTag(messageContent = MsgTipMessage.class, showPortrait = false, showSummaryWithName = false)
public class MsgTipProvider extends IContainerItemProvider.MessageProvider<MsgTipMessage> {

    class ViewHolder {

    }

    @Override
    public void bindView(View view, int i, MsgTipMessage iMemberModifyMessage, UIMessage uiMessage) {
        ViewHolder holder = (ViewHolder) view.getTag();

    }

    @Override
    public Spannable getContentSummary(MsgTipMessage msg) {
        // Preview text is fixed whatever the message holds: the user has reached the sending limit
        // of three messages and cannot send more.
        return new SpannableString("您的发送消息条数已达限制（3条），无法继续发送");
    }

    @Override
    public void onItemClick(View view, int i, MsgTipMessage message, UIMessage uiMessage) {
    }

    @Override
    public View newView(Context context, ViewGroup viewGroup) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_msg_tip, null);
        ViewHolder holder = new ViewHolder();
        view.setTag(holder);
        return view;
    }
}
