/*
 * Discovers plugin APKs in two ways: installed packages that declare a service for the
 * "com.selrorix.plugin.card" action, or .apk files found by walking a directory tree. Both paths
 * feed buildModuleApk, which prepares per-host, per-package, per-version dex and lib directories.
 * It then wraps the stored context so it serves the APK's own resources, assets and theme, and
 * passes that context to addPlugin. copyPlugin separately extracts a bundled plugin from assets
 * into a directory. It records the host version name in shared preferences so an unchanged version
 * is not copied again. Failures are logged rather than thrown.
 */
package com.selrorix.plugin.module.abs;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.os.Build;
import android.view.LayoutInflater;

import com.fenrovel.common.utils.log.ILogger;
import com.fenrovel.common.utils.log.LoggerFactory;
import com.selrorix.plugin.module.IModule;
import com.selrorix.plugin.module.IPluginLoader;
import com.selrorix.plugin.module.ModuleFactory;
import com.selrorix.plugin.module.tools.ModuleFileUtils;
import com.selrorix.plugin.module.tools.ShellProduct;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.List;

public abstract class AbstractPluginLoader implements IPluginLoader {
    private final ILogger log = LoggerFactory
            .getLogger(AbstractPluginLoader.class);
    /**
     * Used by buildModuleApk and copyPlugin for the private "plugin" dir, preferences and the
     * wrapper's delegate, even though the two find methods take their own context for the
     * PackageManager.
     */
    private final Context context;

    public AbstractPluginLoader(Context context) {
        this.context = context;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.selrorix.plugin.module.IPluginLoader#findInstallApk(android.content.
     * Context, boolean)
     */
    @Override
    public void findInstallApk(Context context, boolean module) {
        PackageManager pm = context.getPackageManager();
        Intent intent = new Intent("com.selrorix.plugin.card");
        // Only packages with a service filtering this action are found. A package with several
        // matching services is built once per service.
        List<ResolveInfo> resolveinfos = pm.queryIntentServices(intent, PackageManager.GET_META_DATA);
        for (ResolveInfo resolveInfo : resolveinfos) {
            // Each package is handled on its own, so one failing lookup or build is logged and the
            // loop goes on.
            try {
                String packageName = resolveInfo.serviceInfo.packageName;
                PackageInfo packageInfo = pm.getPackageInfo(packageName, PackageManager.GET_META_DATA);
                buildModuleApk(packageInfo, module);
            } catch (Exception e) {
                log.error(e);
            }
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.selrorix.plugin.module.IPluginLoader#findUnInstallApk(android.content.
     * Context, java.lang.String, boolean)
     */
    @Override
    public void findUnInstallApk(Context context, String dir, boolean module) {
        PackageManager pm = context.getPackageManager();
        File file = new File(dir);
        findDir(file, context, pm, module);
    }

    private void findDir(File file, Context context, PackageManager pm,
            boolean module) {
        // listFiles gives null when the path is not a readable directory, so a missing dir ends
        // the walk silently.
        File[] files = file.listFiles();
        if (files == null) {
            return;
        }
        for (File apkFile : files) {
            if (apkFile.isFile() && apkFile.getName().endsWith(".apk")) {
                String apkPath = apkFile.getAbsolutePath();
                log.info("apk:{} length:{}", apkPath, apkFile.length());
                // Parses the archive without installing it. Unparsable files give null and are
                // skipped.
                PackageInfo packageInfo = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_META_DATA);
                if (packageInfo != null) {
                    // Archive info carries no usable sourceDir, so it is set here. addAssetPath
                    // and getPackageResourcePath in buildModuleApk both read it.
                    packageInfo.applicationInfo.sourceDir = apkPath;
                    buildModuleApk(packageInfo, module);
                }
            } else if (apkFile.isDirectory()) {
                // Recurses into every subdirectory with no depth limit.
                findDir(apkFile, context, pm, module);
            }
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.selrorix.plugin.module.IPluginLoader#buildModuleApk(android.content.
     * pm.PackageInfo, boolean)
     */
    @Override
    public void buildModuleApk(PackageInfo packageInfo, boolean module) {
        if (packageInfo == null) {
            return;
        }
        final String packageName = packageInfo.packageName;
        try {
            String pluginDir = context.getDir("plugin", Context.MODE_PRIVATE)
                    .getAbsolutePath();
            int versionCode = packageInfo.versionCode;
            String process = ModuleFactory.getHostName();
            // Example: host "main", package "com.example.card", versionCode 3 gives <plugin
            // dir>/main/com.example.card_3/. A new version therefore gets fresh dex and lib dirs.
            String pluginPath = pluginDir + "/" + process + "/" + packageName
                    + "_" + versionCode + "/";
            final File dexDir = new File(pluginPath + "dex/");
            dexDir.mkdirs();
            final File libDir = new File(pluginPath + "lib/");
            libDir.mkdirs();
            // Builds an empty AssetManager via reflection and loads the APK through the hidden
            // addAssetPath. The returned cookie rt is only logged.
            final AssetManager assetMag = AssetManager.class.newInstance();
            final Method method_addAssetPath = AssetManager.class
                    .getDeclaredMethod("addAssetPath", String.class);
            final int rt = Integer.class.cast(method_addAssetPath.invoke(
                    assetMag, packageInfo.applicationInfo.sourceDir));

            Resources resources = context.getResources();
            // The new Resources reuses the host's display metrics and configuration, so plugin
            // resources resolve with the host's density and locale.
            Constructor<?> constructor_Resources = Resources.class.getConstructor(
                    AssetManager.class, resources.getDisplayMetrics().getClass(), resources
                            .getConfiguration().getClass());
            final Resources res = (Resources) constructor_Resources.newInstance(
                    assetMag, resources.getDisplayMetrics(), resources
                            .getConfiguration());
            final Resources.Theme theme = res.newTheme();
            // The theme starts as a copy of the host application theme, so its attributes still
            // resolve against the plugin resources.
            theme.setTo(context.getApplicationContext().getTheme());
            log.debug("[loadAsset][asset={}][res={}][as={}][rt={}]",
                    assetMag, res, res.getAssets(), rt);

            // Every call not overridden below is delegated to the loader's context.
            Context pluginContext = new ContextWrapper(context) {
                @Override
                public Context getApplicationContext() {
                    // Returns the loader's context field, not the result of its
                    // getApplicationContext.
                    return context;
                }

                @Override
                public Resources getResources() {
                    return res;
                }

                @Override
                public Resources.Theme getTheme() {
                    return theme;
                }

                public AssetManager getAssets() {
                    return assetMag;
                }

                @Override
                public String getPackageResourcePath() {
                    return packageInfo.applicationInfo.sourceDir;
                }

                @Override
                public String getPackageName() {
                    // The module package reports the host's package name; any other plugin reports
                    // its own.
                    if (IModule.PACKAGE_MODULE.equals(packageName)) {
                        return context.getPackageName();
                    }
                    return packageInfo.packageName;
                }

                @Override
                public ClassLoader getClassLoader() {
                    // Every plugin context shares the module plugin's class loader rather than
                    // having one per APK.
                    return ModuleFactory.getModulePlugin().getClassLoader();
                }

                @Override
                public Object getSystemService(String name) {
                    // The inflater is cloned into this wrapper so inflated layouts use the plugin
                    // resources and theme. Other services come straight from the host.
                    if ((LAYOUT_INFLATER_SERVICE).equals(name)) {
                        LayoutInflater layoutInflater = (LayoutInflater) super
                                .getSystemService(name);
                        return layoutInflater.cloneInContext(this);
                    } else {
                        return super.getSystemService(name);
                    }
                }
            };

            // This is a boolean equality. With module true only the module package is added; with
            // module false only the other packages are.
            if (module == IModule.PACKAGE_MODULE.equals(packageName)) {
                addPlugin(pluginContext, packageInfo, dexDir.getAbsolutePath(),
                        libDir.getAbsolutePath());
            }
        } catch (Exception e) {
            log.error(e);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.selrorix.plugin.module.IPluginLoader#copyPlugin(java.lang.String,
     * java.lang.String)
     */
    @Override
    public synchronized boolean copyPlugin(String dir, String name) {
        // The method is synchronized on the loader, so concurrent copies cannot interleave. It
        // returns true only when an asset stream was opened and copied.
        try {
            long currentTimeMillis = System.currentTimeMillis();
            // On API 11 and up, MODE_MULTI_PROCESS makes versions written by another process
            // visible here.
            final SharedPreferences preferences = context
                    .getSharedPreferences(
                            "selrorix_plugin",
                            Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB ? Context.MODE_MULTI_PROCESS : Context.MODE_PRIVATE);
            String ver = preferences.getString(name, null);
            String version = ModuleFactory.getVersionName();

            // This is plain concatenation, so dir must end with a separator: "/x/plugins/" plus
            // "card.apk" gives "/x/plugins/card.apk".
            String desc = dir + name;
            // A copy is skipped only when the stored version equals the host version and the file
            // exists. A new host version or a deleted file triggers a recopy.
            if (version.equals(ver) && new File(desc).exists()) {
                return false;
            }

            InputStream is = null;
            Context contextWrapper = null;

            log.debug("ModuleFactory.getHostName() = {}", ModuleFactory
                    .getHostName());

            if (ShellProduct.isShell()
                    && ModuleFactory.getHostName().equals(
                            ShellProduct.getCurrentProductHostName())) {
                try {
                    contextWrapper = context.createPackageContext(
                            ShellProduct.getCurrentProductPackageName(),
                            Context.CONTEXT_IGNORE_SECURITY | Context.CONTEXT_INCLUDE_CODE);
                } catch (Exception e) {
                    // On failure contextWrapper stays null. The asset opens below then throw, are
                    // caught, and the method returns false.
                    log.error(e);
                }
            } else {
                contextWrapper = context.getApplicationContext();
            }

            log.debug("contextWrapper = {}", contextWrapper);

            try {
                is = contextWrapper.getAssets().open(
                        "fenrovel/plugin/" + name);
            } catch (Exception e) {
                // 如果不存在
                // 更改后缀名字试试vlz
                if (name.endsWith(".apk")) {
                    try {
                        // Drops the "apk" suffix but keeps the dot: "card.apk" becomes "card.vlz".
                        String vlz = name.substring(0, name.length() - 3)
                                + "vlz";
                        is = contextWrapper.getAssets().open(
                                "fenrovel/plugin/" + vlz);
                    } catch (Exception e1) {
                    }
                }
            }

            if (is != null) {
                log.info("copy plugin name:{}", name);
                // The asset is written to a timestamped temp file and then renamed, so desc never
                // holds a partial copy. The version is recorded only after the rename.
                String tmp = desc + ".tmp." + System.currentTimeMillis();
                ModuleFileUtils.copyFileTo(is, tmp);
                ModuleFileUtils.rename(tmp, desc);
                log.info("length:{}", new File(desc).length());
                preferences.edit().putString(name, version).commit();
            }

            long endcurrentTimeMillis = System.currentTimeMillis();
            log.debug("copyPlugin end time = {}",
                    (endcurrentTimeMillis - currentTimeMillis));

            return is != null;
        } catch (Exception e) {
            log.error(e);
        }
        return false;
    }
}
