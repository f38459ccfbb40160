/*
 * Checks file handling around plugin loading. It covers PluginLoader.copyPlugin copying a plugin
 * out of assets into a folder, the copy, rename and stream-reading helpers of ModuleFileUtils, and
 * the module plugin's class loader extracting a native library from its APK. Every test writes
 * under the application's cache folder.
 */
package com.selrorix.plugin.module.abs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.os.Build;

import com.fenrovel.component.plugin.PluginLoader;
import com.selrorix.plugin.module.IApplication;
import com.selrorix.plugin.module.IModule;
import com.selrorix.plugin.module.ModuleFactory;
import com.selrorix.plugin.module.tools.ModuleFileUtils;

import dalvik.system.BaseDexClassLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.zip.ZipFile;

@RunWith(RobolectricTestRunner.class)
public class PluginFilesTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The trailing slash lets a file name be appended directly, as dir + name does below.
     */
    private String folder(String name) {
        return new File(app.getCacheDir(), name).getAbsolutePath() + "/";
    }

    private static byte[] read(String path) throws Exception {
        return Files.readAllBytes(Paths.get(path));
    }

    @Test
    public void copyPluginCopiesAnAssetOncePerVersion() {
        // The cast requires the Robolectric application to implement IApplication.
        PluginLoader loader = new PluginLoader(app, (IApplication) app);
        String dir = folder("copy");
        String name = IModule.PACKAGE_MODULE + ".apk";
        assertTrue(loader.copyPlugin(dir, name));
        assertTrue(new File(dir + name).isFile());
        // A second call for the same folder and name is expected to return false.
        assertFalse(loader.copyPlugin(dir, name));
    }

    @Test
    public void copyPluginFallsBackToVlzAndLeavesNothingForAMissingAsset() throws Exception {
        // Builds an AssetManager over the card APK by calling addAssetPath through
        // ReflectionHelpers.
        final AssetManager cardAssets = AssetManager.class.newInstance();
        ReflectionHelpers.callInstanceMethod(cardAssets, "addAssetPath",
                ReflectionHelpers.ClassParameter.from(String.class, new File("target/card.apk").getAbsolutePath()));
        final Context cardApplication = new ContextWrapper(app) {
            @Override
            public AssetManager getAssets() {
                return cardAssets;
            }
        };
        // copyPlugin then reads assets through this context's application context, which is the
        // card APK's, not the app's.
        PluginLoader loader = new PluginLoader(new ContextWrapper(app) {
            @Override
            public Context getApplicationContext() {
                return cardApplication;
            }
        }, (IApplication) app);
        String dir = folder("vlz");
        loader.copyPlugin(dir, "card.apk");
        // The copied card.apk must equal the card.vlz asset byte for byte.
        assertArrayEquals(read("src/test/card/assets/fenrovel/plugin/card.vlz"), read(dir + "card.apk"));

        loader.copyPlugin(dir, "missing.apk");
        // For a name with no asset, the folder must still hold only the earlier card.apk, so no
        // empty or partial file is left behind.
        assertEquals(1, new File(dir).list().length);
    }

    @Test
    public void copyFileToCreatesFoldersAndRenameKeepsTheDestinationWithoutASource() throws Exception {
        // None of the folders a/b/c exist yet, so copyFileTo is expected to create them.
        String dest = folder("a/b/c") + "file";
        ModuleFileUtils.copyFileTo(new ByteArrayInputStream("abc".getBytes(StandardCharsets.UTF_8)), dest);
        // Renaming a missing source must return false and leave the existing destination holding
        // "abc".
        assertFalse(ModuleFileUtils.rename(folder("none") + "missing", dest));
        assertEquals("abc", new String(read(dest), StandardCharsets.UTF_8));
    }

    @Test
    public void readBytesInputStreamReadsPastItsBufferAndGivesNullForNoStream() throws Exception {
        byte[] data = "0123456789".getBytes(StandardCharsets.UTF_8);
        // With a buffer of 4, the 10 bytes need three reads (4, 4, then 2), and the result must
        // join them all.
        assertArrayEquals(data, ModuleFileUtils.readBytesInputStream(new ByteArrayInputStream(data), 4));
        assertNull(ModuleFileUtils.readBytesInputStream(null));
    }

    @Test
    public void findLibraryExtractsTheArmeabiEntryOnce() throws Exception {
        // Build.CPU_ABI is set but not restored here.
        ReflectionHelpers.setStaticField(Build.class, "CPU_ABI", "armeabi-v7a");
        BaseDexClassLoader loader = (BaseDexClassLoader) ModuleFactory.getModulePlugin().getClassLoader();
        String path = loader.findLibrary("stub");
        // The library name stub maps to the file libstub.so.
        assertEquals("libstub.so", new File(path).getName());
        try (ZipFile apk = new ZipFile(ModuleFactory.getModulePlugin().getApkPath())) {
            assertArrayEquals(apk.getInputStream(apk.getEntry("lib/armeabi/libstub.so")).readAllBytes(), read(path));
        }
        // Overwrites the extracted file with one byte. The second lookup must return the same path
        // and keep that byte, so a library already on disk is not extracted again.
        Files.write(Paths.get(path), new byte[] { 1 });
        assertEquals(path, loader.findLibrary("stub"));
        assertArrayEquals(new byte[] { 1 }, read(path));
    }
}
