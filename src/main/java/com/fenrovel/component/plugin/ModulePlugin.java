/*
 * Loads a plugin APK described by a PackageInfo and starts its application class. buildApplication
 * creates a DexClassLoader over the APK, loads the manifest's application class, casts it to
 * IApplication and calls its buildApplication. getClassLoader stays null until that sequence
 * completes. Class lookups the APK cannot satisfy fall back to the host's class loader. Native
 * libraries are extracted from the APK into libDir on first request.
 */
package com.fenrovel.component.plugin;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.fenrovel.common.utils.log.ILogger;
import com.fenrovel.common.utils.log.LoggerFactory;
import com.selrorix.plugin.module.IApplication;
import com.selrorix.plugin.module.impl.IModulePlugin;
import com.selrorix.plugin.module.tools.ModuleFileUtils;
import com.selrorix.plugin.module.tools.ModuleUtils;

import dalvik.system.DexClassLoader;

import java.io.File;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ModulePlugin implements IModulePlugin {

    private final Context context;
    private final String packageName;
    private final String className;
    private final String apkPath;
    private int module_version;
    private String module_version_name;
    private final String libDir;
    private final String dexDir;

    public ModulePlugin(Context context, PackageInfo packageInfo, String dexDir, String libDir) {
        this.context = context;
        this.packageName = packageInfo.packageName;
        this.className = packageInfo.applicationInfo.className;
        this.apkPath = packageInfo.applicationInfo.sourceDir;
        this.module_version = packageInfo.versionCode;
        this.module_version_name = packageInfo.versionName;
        this.libDir = libDir;
        this.dexDir = dexDir;
        // log is usable here because field initializers run before the constructor body, even
        // though the field is declared further down.
        log.info("apkPath:{} className:{}", apkPath, className);
    }

    @Override
    public String getPackageName() {
        return packageName;
    }

    private ClassLoader classLoader;

    private ILogger log = LoggerFactory.getLogger(ModulePlugin.class);

    @Override
    public ClassLoader getClassLoader() {
        return classLoader;
    }

    @Override
    public String getApkPath() {
        return this.apkPath;
    }

    @Override
    public void buildApplication(final IApplication application) {
        try {
            // The parent is the system class loader, so the host's own classes are reached only
            // through the fallback in loadClass.
            ClassLoader classLoader = new DexClassLoader(apkPath, dexDir, libDir,
                    ClassLoader.getSystemClassLoader()) {

                private ZipFile apkFile;

                @Override
                public Class<?> loadClass(String name) throws ClassNotFoundException {
                    Class<?> cls;
                    try {
                        cls = super.loadClass(name);
                    } catch (ClassNotFoundException e) {
                        // getClass() here is the anonymous loader subclass, so this falls back to
                        // the loader that loaded the host code.
                        cls = getClass().getClassLoader().loadClass(name);
                    }
                    log.info("name:{} loader:{}", name, cls.getClassLoader().getClass());
                    return cls;
                }

                @Override
                public String findLibrary(String name) {
                    // System.mapLibraryName turns "foo" into "libfoo.so" on Android, so the
                    // expected path is libDir/libfoo.so.
                    String nativeName = libDir + "/" + System.mapLibraryName(name);
                    // extract the native library from the plugin apk if it is not there yet
                    if (!new File(nativeName).exists()) {
                        try {
                            log.info("find name:{}", nativeName);
                            String abi = ModuleUtils.getCpuAbi();
                            // Any ABI string starting with "armeabi", such as "armeabi-v7a", is
                            // looked up under the APK's lib/armeabi folder.
                            if (abi.startsWith("armeabi")) {
                                abi = "armeabi";
                            }
                            String soName = "lib/" + abi + "/" + System.mapLibraryName(name);
                            // The APK zip is opened once, on the first missing library, and kept
                            // open for later lookups.
                            if (apkFile == null) {
                                apkFile = new ZipFile(apkPath);
                            }
                            ZipEntry entry = apkFile.getEntry(soName);
                            log.info("findLibary path:{}", soName);
                            // If the APK has no entry for this ABI, nothing is copied but the path
                            // is still returned.
                            if (entry != null) {
                                ModuleFileUtils.copyFileTo(apkFile.getInputStream(entry), nativeName);
                            }
                        } catch (Exception exp) {
                            log.error(exp);
                        }
                    }
                    return nativeName;
                }
            };
            // The class name comes from the plugin's applicationInfo.className; a null or unknown
            // name makes loading throw, which the catch below absorbs.
            Class<?> applicationCls = classLoader.loadClass(className);
            IApplication app = (IApplication) applicationCls.newInstance();
            log.info("build Application");
            app.buildApplication(context, application);
            // The loader is published only after the plugin application was built without
            // throwing.
            this.classLoader = classLoader;
        } catch (Throwable t) {
            // Any Throwable, errors included, is logged with the APK path as the message and not
            // rethrown.
            log.error(apkPath, t);
        }
    }

    @Override
    public int module_version() {
        return module_version;
    }

    @Override
    public String module_version_name() {
        return module_version_name;
    }

}
