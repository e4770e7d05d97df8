/*
 * Renders XPImageMessage items as one image bubble, with a portrait and the sender's name. newView
 * inflates the layout and tags it with a ViewHolder. bindView loads the message's image into that
 * holder through GlideUtil, and a tap opens PhotoViewAct on the same image. The conversation list
 * shows the fixed summary [图片].
 */
package com.jm.fyy.utils.rongMsg;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jm.fyy.R;
import com.jm.fyy.http.api.BaseCloudApi;
import com.jm.fyy.ui.common.act.PhotoViewAct;
import com.jm.fyy.utils.GlideUtil;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

import java.util.ArrayList;
import java.util.List;

@ProviderTag(messageContent = XPImageMessage.class, showPortrait = true, showSummaryWithName = true)
public class XPImageProvider extends IContainerItemProvider.MessageProvider<XPImageMessage> {

    class ViewHolder {
        ImageView ivPic;
    }


    @Override
    public void bindView(View view, int i, XPImageMessage iMemberModifyMessage, UIMessage uiMessage) {
        ViewHolder holder = (ViewHolder) view.getTag();
        GlideUtil.loadImageAddUrl(view.getContext(), iMemberModifyMessage.getImage(), holder.ivPic);
    }

    @Override
    public Spannable getContentSummary(XPImageMessage msg) {
        return new SpannableString("[图片]");
    }

    @Override
    public void onItemClick(View view, int i, XPImageMessage message, UIMessage uiMessage) {
        // PhotoViewAct takes a list, so the image is wrapped as a one-element list and opened at
        // index 0. The stored value first goes through BaseCloudApi.getFileUrl, whereas bindView
        // passes the raw value to GlideUtil.
        List<String> listData = new ArrayList<>();
        listData.add(BaseCloudApi.getFileUrl(message.image));
        PhotoViewAct.actionStart(view.getContext(), listData,0);
    }

    @Override
    public View newView(Context context, ViewGroup viewGroup) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_image_msg, null);
        ViewHolder holder = new ViewHolder();
        holder.ivPic = (ImageView) view.findViewById(R.id.iv_pic);
        view.setTag(holder);
        return view;
    }
}
