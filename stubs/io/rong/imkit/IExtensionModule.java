/** Stand-in for RongCloud IM 2.x (io.rong.imkit): in-process, no server. */
package io.rong.imkit;

import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

import java.util.List;

/**
 * 会话输入栏的扩展模块：给出 "+" 面板里的插件
 */
public interface IExtensionModule {
    List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType);
}
