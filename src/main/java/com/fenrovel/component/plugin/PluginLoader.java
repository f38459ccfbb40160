/*
 * Takes each plugin package handed to addPlugin, wraps it with its dex and native-library
 * directories, and builds it against the IApplication fixed at construction.
 */
package com.fenrovel.component.plugin;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.selrorix.plugin.module.IApplication;
import com.selrorix.plugin.module.IModule;
import com.selrorix.plugin.module.ModuleFactory;
import com.selrorix.plugin.module.abs.AbstractPluginLoader;

/**
 * Builds every plugin it is handed with the host application; the module plugin becomes
 * ModuleFactory's before it is built.
 */
public class PluginLoader extends AbstractPluginLoader {
    private final IApplication application;

    public PluginLoader(Context context, IApplication application) {
        super(context);
        this.application = application;
    }

    @Override
    public void addPlugin(Context context, PackageInfo packageInfo, String dexDir, String libDir) {
        ModulePlugin plugin = new ModulePlugin(context, packageInfo, dexDir, libDir);
        if (IModule.PACKAGE_MODULE.equals(packageInfo.packageName)) {
            // Stored before buildApplication, so code run by the build already finds this plugin
            // through ModuleFactory.getModulePlugin.
            ModuleFactory.setModulePlugin(plugin);
        }
        plugin.buildApplication(application);
    }
}
