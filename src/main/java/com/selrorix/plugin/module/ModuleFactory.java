/*
 * Holds process-wide static state: the modules, keyed by the name each returns from module() and
 * kept in insertion order, plus the host name, version name and module plugin. Only the map is
 * guarded, by locking on the map itself; the other statics are plain fields. Type lookups scan in
 * registration order, so when several modules implement one type the earliest registered wins, and
 * re-registering a name keeps that name's original position.
 */
package com.selrorix.plugin.module;

import com.selrorix.plugin.module.impl.IModulePlugin;
import com.selrorix.plugin.module.tools.EmptyModule;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps the modules that the plugins register, by name, and the host they run in. A typed getter
 * answers the first kept module of its type, else the shared EmptyModule.
 */
public class ModuleFactory {

    private static final Map<String, IModule> modules = new LinkedHashMap<String, IModule>();

    private static final EmptyModule emptyModule = new EmptyModule();

    private static String hostName;

    private static String versionName;

    private static IModulePlugin modulePlugin;

    /**
     * Plain static writes; AbstractModuleApplication calls this from onCreate before it loads any
     * plugin.
     */
    public static void init(String hostName, String versionName) {
        ModuleFactory.hostName = hostName;
        ModuleFactory.versionName = versionName;
    }

    /**
     * Replaces a kept module of the same name.
     */
    public static void registerModule(IModule module) {
        // createModule runs outside the lock, so this instance becomes reachable by lookups only
        // after creation returns.
        if (module.isAutoCreate()) {
            module.createModule();
        }
        synchronized (modules) {
            modules.put(module.module(), module);
        }
    }

    public static IModule getAbsoluteModule(String name) {
        synchronized (modules) {
            return modules.get(name);
        }
    }

    /**
     * Returns the first kept module that is an instance of type, or def; for example, a module
     * registered first that implements both IUIModule and IWallpaperModule answers both getters.
     */
    private static <T extends IModule> T getModule(Class<T> type, T def) {
        synchronized (modules) {
            for (IModule module : modules.values()) {
                if (type.isInstance(module)) {
                    return type.cast(module);
                }
            }
        }
        return def;
    }

    public static IMainProcessModule getMainProcessModule() {
        // emptyModule is one shared instance, so every getter that falls back returns that same
        // object.
        return getModule(IMainProcessModule.class, emptyModule);
    }

    public static ILockScreenModule getLockScreenModule() {
        return getModule(ILockScreenModule.class, emptyModule);
    }

    public static IUIModule getUIModule() {
        return getModule(IUIModule.class, emptyModule);
    }

    public static IWallpaperModule getWallpaperModule() {
        return getModule(IWallpaperModule.class, emptyModule);
    }

    /**
     * Null when no module answers the status.
     */
    public static IStatusModule getStatusModule() {
        return getModule(IStatusModule.class, null);
    }

    public static String getHostName() {
        return hostName;
    }

    public static String getVersionName() {
        return versionName;
    }

    public static IModulePlugin getModulePlugin() {
        return modulePlugin;
    }

    /**
     * Not synchronized; PluginLoader sets it only for the IModule.PACKAGE_MODULE package.
     */
    public static void setModulePlugin(IModulePlugin modulePlugin) {
        ModuleFactory.modulePlugin = modulePlugin;
    }
}
