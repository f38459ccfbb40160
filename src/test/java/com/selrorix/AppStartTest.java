/*
 * Checks what the manifest's FenrovelApplication sets up during Robolectric boot: ModuleFactory's
 * host and version names, the module APK copied into the private plugin directory and loaded as
 * the module plugin, and the feature switches of the status module.
 */
package com.selrorix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.selrorix.plugin.module.IModule;
import com.selrorix.plugin.module.IStatusModule;
import com.selrorix.plugin.module.ModuleFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void appBootsFromTheManifestAndLoadsTheModulePluginFromItsAssets() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof FenrovelApplication);
        // ModuleFactory.init got the process name and the manifest versionName during onCreate.
        assertEquals("com.selrorix", ModuleFactory.getHostName());
        assertEquals("1.0", ModuleFactory.getVersionName());

        // This is the path AbstractModuleApplication copies to: the private "plugin" directory
        // plus PACKAGE_MODULE and ".apk".
        File copied = new File(app.getDir("plugin", Context.MODE_PRIVATE),
                IModule.PACKAGE_MODULE + ".apk");
        assertTrue(copied.isFile());
        assertEquals(copied.getAbsolutePath(), ModuleFactory.getModulePlugin().getApkPath());
        assertEquals(IModule.PACKAGE_MODULE, ModuleFactory.getModulePlugin().getPackageName());

        IStatusModule status = ModuleFactory.getStatusModule();
        assertTrue(status.functionEnable("wallpaper_preview"));
        assertFalse(status.functionEnable("log"));
    }
}
