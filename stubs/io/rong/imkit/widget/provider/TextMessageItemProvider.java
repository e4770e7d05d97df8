/** Stand-in for RongCloud IM 2.x (io.rong.imkit.widget.provider): in-process, no server. */
package io.rong.imkit.widget.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.AutoLinkTextView;
import io.rong.message.TextMessage;

/**
 * 文本消息：一个 id 为 android.R.id.text1 的 AutoLinkTextView
 */
@ProviderTag(messageContent = TextMessage.class)
public class TextMessageItemProvider extends IContainerItemProvider.MessageProvider<TextMessage> {

    @Override
    public View newView(Context context, ViewGroup group) {
        AutoLinkTextView view = new AutoLinkTextView(context);
        view.setId(android.R.id.text1);
        return view;
    }

    /**
     * Only sets the text and ignores the message direction, while RongCloud's provider also picks
     * the sent or received bubble background.
     */
    @Override
    public void bindView(View v, int position, TextMessage content, UIMessage message) {
        ((TextView) v.findViewById(android.R.id.text1)).setText(content.getContent());
    }

    @Override
    public Spannable getContentSummary(TextMessage data) {
        return new SpannableString(data.getContent());
    }

    @Override
    public void onItemClick(View view, int position, TextMessage content, UIMessage message) {
        //文本消息点击无动作
    }
}
