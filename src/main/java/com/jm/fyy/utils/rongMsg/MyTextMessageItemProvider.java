/*
 * Replaces RongCloud's default text message rendering to recolour the message text after the base
 * provider has bound it. Sent messages get white text and received ones get #333333.
 */
package com.jm.fyy.utils.rongMsg;

import android.graphics.Color;
import android.view.View;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.AutoLinkTextView;
import io.rong.imkit.widget.provider.TextMessageItemProvider;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

@ProviderTag(messageContent = TextMessage.class, showReadState = true)
public class MyTextMessageItemProvider extends TextMessageItemProvider {

    /**
     * Holds only the text view from the most recent bindView call; each bind overwrites it.
     */
    private AutoLinkTextView textView;

    public MyTextMessageItemProvider() {
        super();
    }

    @Override
    public void bindView(View v, int position, TextMessage content, UIMessage message) {
        super.bindView(v, position, content, message);
        textView = (AutoLinkTextView) v.findViewById(android.R.id.text1);
        if (message.getMessageDirection() == Message.MessageDirection.SEND) {
            textView.setTextColor(Color.parseColor("#ffffff"));
        } else {
            textView.setTextColor(Color.parseColor("#333333"));
        }
    }





}
