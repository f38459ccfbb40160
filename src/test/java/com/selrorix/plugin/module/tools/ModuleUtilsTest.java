/*
 * Checks that ModuleUtils.getCpuAbi picks a library folder name from Build.CPU_ABI and CPU_ABI2.
 * It also checks that isSelroRixWallpaperShownNow is false both with no live wallpaper set and
 * with a null context.
 */
package com.selrorix.plugin.module.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Build;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ModuleUtilsTest {

    /**
     * Sets both static fields before each call, so each case is independent of the previous one.
     */
    private static String abiOf(String abi, String abi2) {
        ReflectionHelpers.setStaticField(Build.class, "CPU_ABI", abi);
        ReflectionHelpers.setStaticField(Build.class, "CPU_ABI2", abi2);
        return ModuleUtils.getCpuAbi();
    }

    @Test
    public void cpuAbiMapsToTheFoldersOfThePluginApk() {
        String abi = Build.CPU_ABI;
        String abi2 = Build.CPU_ABI2;
        // The finally block puts back the original values, since the fields are static.
        try {
            // "X86" in upper case gives "x86". arm64-v8a falls through to its second ABI,
            // armeabi-v7a. mips gives armeabi. Empty values, and x86_64 with an unknown second
            // ABI, fall back to armeabi.
            assertEquals("x86", abiOf("X86", "armeabi-v7a"));
            assertEquals("armeabi-v7a", abiOf("arm64-v8a", "armeabi-v7a"));
            assertEquals("armeabi", abiOf("mips", "armeabi"));
            assertEquals("armeabi", abiOf("", ""));
            assertEquals("armeabi", abiOf("x86_64", "unknown"));
        } finally {
            abiOf(abi, abi2);
        }
    }

    @Test
    public void wallpaperIsNotShownWithoutALiveWallpaperOrAContext() {
        assertFalse(ModuleUtils.isSelroRixWallpaperShownNow(RuntimeEnvironment.getApplication()));
        assertFalse(ModuleUtils.isSelroRixWallpaperShownNow(null));
    }
}
