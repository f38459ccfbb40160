/*
 * When the application is created, it records the process name and the app's version name in
 * ModuleFactory, then builds itself as both the context and the host IApplication. The build
 * copies the bundled module APK into the private "plugin" directory, scans that directory for
 * uninstalled APKs with the module flag set, and then scans installed packages with the flag
 * cleared.
 */
package com.selrorix.plugin.module.abs;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;

import com.fenrovel.common.utils.log.ILogger;
import com.fenrovel.common.utils.log.LoggerFactory;
import com.fenrovel.component.plugin.PluginLoader;
import com.selrorix.plugin.module.IApplication;
import com.selrorix.plugin.module.IModule;
import com.selrorix.plugin.module.IPluginLoader;
import com.selrorix.plugin.module.ModuleFactory;

/**
 * The host application: records the host in ModuleFactory and loads the plugins, the module
 * plugin from the assets and the installed card plugins.
 */
public abstract class AbstractModuleApplication extends Application implements IApplication {
    private final ILogger log = LoggerFactory.getLogger(AbstractModuleApplication.class);

    @Override
    public void onCreate() {
        super.onCreate();
        String versionName = null;
        try {
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package leaves versionName null, and startup carries on.
            log.error(e);
        }
        ModuleFactory.init(getProcessName(), versionName);
        buildApplication(this, this);
    }

    @Override
    public void buildApplication(Context context, IApplication application) {
        IPluginLoader loader = new PluginLoader(context, application);
        String dir = context.getDir("plugin", Context.MODE_PRIVATE).getAbsolutePath() + "/";
        loader.copyPlugin(dir, IModule.PACKAGE_MODULE + ".apk");
        // The module directory is scanned before installed packages, so the module plugin is
        // loaded before any card plugin.
        loader.findUnInstallApk(context, dir, true);
        loader.findInstallApk(context, false);
    }
}
