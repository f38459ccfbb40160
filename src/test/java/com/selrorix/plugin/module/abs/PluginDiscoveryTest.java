/*
 * Checks how AbstractPluginLoader finds plugins. findInstallApk is run over packages installed in
 * Robolectric's package manager, and findUnInstallApk over a folder tree of APK files on disk.
 * RecordingLoader only records the package names passed to addPlugin, so each test sees which
 * plugins were found, and in what order, without loading any. The module plugin's APK provides the
 * source file of every fake install and the module copies on disk; target/card.apk provides the
 * card plugin.
 */
package com.selrorix.plugin.module.abs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.selrorix.plugin.module.IModule;
import com.selrorix.plugin.module.ModuleFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PluginDiscoveryTest {

    /**
     * Overrides only addPlugin, ignoring the context, dex folder and library folder it is given.
     */
    static class RecordingLoader extends AbstractPluginLoader {
        /**
         * Package names in the order addPlugin received them.
         */
        final List<String> added = new ArrayList<String>();

        RecordingLoader(Context context) {
            super(context);
        }

        @Override
        public void addPlugin(Context context, PackageInfo packageInfo, String dexDir, String libDir) {
            added.add(packageInfo.packageName);
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Read once per test instance, when the instance is constructed.
     */
    private final String moduleApk = ModuleFactory.getModulePlugin().getApkPath();

    /**
     * Registers a package whose sourceDir is the module APK and gives it one service,
     * <package>.CardService, with an intent filter for the given action.
     */
    private void install(String packageName, String action) throws Exception {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.sourceDir = moduleApk;
        ShadowPackageManager packageManager = shadowOf(app.getPackageManager());
        packageManager.installPackage(info);
        ComponentName service = new ComponentName(packageName, packageName + ".CardService");
        packageManager.addServiceIfNotPresent(service);
        packageManager.addIntentFilterForService(service, new IntentFilter(action));
    }

    @Test
    public void findInstallApkHandsOnInstalledCardPluginsButNotTheModule() throws Exception {
        // Three packages: one with the card action, one with another action, and the module's own
        // package with the card action.
        install("com.example.card", "com.selrorix.plugin.card");
        install("com.example.other", "com.example.OTHER");
        install(IModule.PACKAGE_MODULE, "com.selrorix.plugin.card");
        RecordingLoader loader = new RecordingLoader(app);
        loader.findInstallApk(app, false);
        // Only the card package is expected: the other action is left out, and so is the module
        // package despite its card action.
        assertEquals(Collections.singletonList("com.example.card"), loader.added);
    }

    @Test
    public void findUnInstallApkWalksFoldersSkipsOtherFilesAndFiltersByModule() throws Exception {
        // Tree built: root/a/b/module.apk two folders down, root/module.zip with the same bytes,
        // and root/a/card.apk.
        File root = new File(app.getCacheDir(), "plugins");
        File nested = new File(root, "a/b");
        nested.mkdirs();
        Files.copy(new File(moduleApk).toPath(), new File(nested, "module.apk").toPath());
        Files.copy(new File(moduleApk).toPath(), new File(root, "module.zip").toPath());
        Files.copy(new File("target/card.apk").toPath(), new File(root, "a/card.apk").toPath());

        RecordingLoader modules = new RecordingLoader(app);
        // With true, the expected result is the module package alone. It is reached two folders
        // down, and the singleton also shows that the .zip copy is not added a second time.
        modules.findUnInstallApk(app, root.getAbsolutePath(), true);
        assertEquals(Collections.singletonList(IModule.PACKAGE_MODULE), modules.added);

        RecordingLoader cards = new RecordingLoader(app);
        // With false, only the card plugin's package is expected.
        cards.findUnInstallApk(app, root.getAbsolutePath(), false);
        assertEquals(Collections.singletonList("com.selrorix.plugin.card.sample"), cards.added);
    }
}
