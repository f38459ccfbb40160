package com.selrorix.plugin.module;

import android.content.Context;
import android.content.pm.PackageInfo;

/**
 * Finds plugin APKs, copies the bundled ones out of the assets and hands each one on to addPlugin.
 */
public interface IPluginLoader {
    /**
     * The host calls findUnInstallApk with module true, and this method with false.
     */
    void findInstallApk(Context context, boolean module);

    void findUnInstallApk(Context context, String dir, boolean module);

    void buildModuleApk(PackageInfo packageInfo, boolean module);

    /**
     * The host passes dir ending in "/" so that name can be appended directly.
     */
    boolean copyPlugin(String dir, String name);

    void addPlugin(Context context, PackageInfo packageInfo, String dexDir, String libDir);
}
