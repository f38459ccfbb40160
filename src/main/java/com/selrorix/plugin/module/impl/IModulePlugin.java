package com.selrorix.plugin.module.impl;

import com.selrorix.plugin.module.IApplication;

/**
 * A loaded plugin APK.
 */
public interface IModulePlugin {
    String getPackageName();

    ClassLoader getClassLoader();

    /**
     * For the module plugin, this is the APK copied into the app's private "plugin" dir.
     */
    String getApkPath();

    void buildApplication(IApplication application);

    int module_version();

    String module_version_name();
}
