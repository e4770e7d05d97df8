/** Stand-in for RongCloud IM 2.x (io.rong.imkit.fragment): in-process, no server. */
package io.rong.imkit.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.rong.imkit.RongExtension;
import io.rong.imkit.RongExtensionManager;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.IExtensionModule;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

import java.util.List;
import java.util.Locale;

/**
 * 会话界面：消息列表(rc_list, 每条一个发送者头像 rc_portrait, 内容按注册的展示模板显示, 点一条交给模板), 输入框(rc_edit_text), 发送(rc_send_toggle),
 * "+"(rc_plugin_toggle) 打开扩展模块的插件面板(rc_plugins, 每项一个标题)
 */
public class ConversationFragment extends Fragment {
    private static final int HISTORY_COUNT = 50;
    private Uri uri;
    private Conversation.ConversationType type;
    private String targetId;
    private LinearLayout list;
    private final Runnable refresh = new Runnable() {
        @Override
        public void run() {
            showMessages();
        }
    };

    public void setUri(Uri uri) {
        this.uri = uri;
        type = Conversation.ConversationType.valueOf(uri.getLastPathSegment().toUpperCase(Locale.US));
        targetId = uri.getQueryParameter("targetId");
    }

    private static int id(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setId(id(context, "rc_list"));
        root.addView(list);
        final EditText edit = new EditText(context);
        edit.setId(id(context, "rc_edit_text"));
        root.addView(edit);
        root.addView(button(context, "rc_send_toggle", "发送", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = edit.getText().toString();
                if (text.trim().isEmpty()) return;
                edit.setText("");
                RongIM.getInstance().sendMessage(Message.obtain(targetId, type, TextMessage.obtain(text)), null);
            }
        }));
        final LinearLayout plugins = new LinearLayout(context);
        plugins.setId(id(context, "rc_plugins"));
        plugins.setVisibility(View.GONE);
        final RongExtension extension = new RongExtension(type, targetId);
        for (IExtensionModule module : RongExtensionManager.getInstance().getExtensionModules()) {
            for (final IPluginModule plugin : module.getPluginModules(type)) {
                TextView item = button(context, null, plugin.obtainTitle(context), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        plugins.setVisibility(View.GONE);
                        plugin.onClick(ConversationFragment.this, extension);
                    }
                });
                item.setCompoundDrawablesWithIntrinsicBounds(null, plugin.obtainDrawable(context), null, null);
                plugins.addView(item);
            }
        }
        root.addView(button(context, "rc_plugin_toggle", "+", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                plugins.setVisibility(plugins.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        }));
        root.addView(plugins);
        RongIMClient.getInstance().addStoreObserver(refresh);
        showMessages();
        return root;
    }

    /** 一条消息: 发送者头像(rc_portrait, 点了交给 RongIM 的会话点击监听) + 模板给出的内容 */
    private View row(final Message message, View content) {
        LinearLayout row = new LinearLayout(getContext());
        ImageView portrait = new ImageView(getContext());
        portrait.setId(id(getContext(), "rc_portrait"));
        portrait.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RongIM.ConversationClickListener listener = RongIM.getConversationClickListener();
                if (listener != null) {
                    listener.onUserPortraitClick(v.getContext(), type, new UserInfo(message.getSenderUserId()), targetId);
                }
            }
        });
        row.addView(portrait);
        row.addView(content);
        return row;
    }

    private static TextView button(Context context, String idName, String text, View.OnClickListener listener) {
        TextView button = new TextView(context);
        if (idName != null) button.setId(id(context, idName));
        button.setText(text);
        button.setOnClickListener(listener);
        return button;
    }

    @Override
    public void onDestroyView() {
        RongIMClient.getInstance().removeStoreObserver(refresh);
        super.onDestroyView();
    }

    /** 进入会话即已读 */
    @SuppressWarnings("unchecked")
    private void showMessages() {
        if (list == null || getContext() == null) return;
        RongIMClient.getInstance().clearMessagesUnreadStatus(type, targetId, null);
        RongIMClient.getInstance().getLatestMessages(type, targetId, HISTORY_COUNT, new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> messages) {
                list.removeAllViews();
                for (int i = 0; i < messages.size(); i++) {
                    final int position = i;
                    final Message message = messages.get(i);
                    final IContainerItemProvider.MessageProvider provider = RongIM.getInstance().getMessageTemplate(message.getContent().getClass());
                    if (provider == null) continue;
                    final View view = provider.newView(getContext(), list);
                    final UIMessage uiMessage = UIMessage.obtain(message);
                    provider.bindView(view, position, message.getContent(), uiMessage);
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            provider.onItemClick(view, position, message.getContent(), uiMessage);
                        }
                    });
                    list.addView(row(message, view));
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
    }
}
