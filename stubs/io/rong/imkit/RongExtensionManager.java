/** Stand-in for RongCloud IM 2.x (io.rong.imkit): in-process, no server. */
package io.rong.imkit;

import java.util.ArrayList;
import java.util.List;

/**
 * 注册的会话输入栏扩展模块
 */
public class RongExtensionManager {
    private static final RongExtensionManager instance = new RongExtensionManager();
    private final List<IExtensionModule> modules = new ArrayList<>();

    public static RongExtensionManager getInstance() {
        return instance;
    }

    public void registerExtensionModule(IExtensionModule module) {
        if (!modules.contains(module)) modules.add(module);
    }

    public List<IExtensionModule> getExtensionModules() {
        return new ArrayList<>(modules);
    }
}
