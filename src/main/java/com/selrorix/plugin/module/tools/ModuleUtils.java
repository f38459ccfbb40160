/*
 * Holds two static helpers. One maps the device's reported CPU ABI to one of three ABI names. The
 * other checks whether this app's wallpaper service is the live wallpaper now shown.
 */
package com.selrorix.plugin.module.tools;

import android.annotation.SuppressLint;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.Context;
import android.os.Build;

import com.fenrovel.common.utils.log.ILogger;
import com.fenrovel.common.utils.log.LoggerFactory;
import com.selrorix.plugin.module.ModuleFactory;

public class ModuleUtils {

    private static ILogger log = LoggerFactory.getLogger(ModuleUtils.class);
    @SuppressLint("DefaultLocale")
    public final static String getCpuAbi() {
        String abi = Build.CPU_ABI;
        String abi2 = Build.CPU_ABI2;
        // A missing primary ABI is treated as armeabi. x86 is matched on the primary ABI only, and
        // the v7a and armeabi checks look at either ABI. Example: primary arm64-v8a with secondary
        // armeabi-v7a gives armeabi-v7a, and any unmatched pair ends as armeabi.
        if (abi == null || abi.isEmpty()) {
            abi = "armeabi";
        }
        if ("x86".equalsIgnoreCase(abi)) {
            return "x86";
        } else if ("armeabi-v7a".equalsIgnoreCase(abi)
                || "armeabi-v7a".equalsIgnoreCase(abi2)) {
            return "armeabi-v7a";
        } else if ("armeabi".equalsIgnoreCase(abi)
                || "armeabi".equalsIgnoreCase(abi2)) {
            return "armeabi";
        }
        return "armeabi";
    }

    public static boolean isSelroRixWallpaperShownNow(Context context) {
        boolean flag = false;
        if (context != null) {
            WallpaperManager wallpaperManager = WallpaperManager
                    .getInstance(context);
            WallpaperInfo info = wallpaperManager.getWallpaperInfo();
            // getWallpaperInfo is null for a static image wallpaper, which leaves flag false.
            if (info != null) {
                String pkg = info.getPackageName();
                log.debug("current wallpaper is :" + pkg);
                flag = context.getPackageName().equals(pkg)
                        && info.getServiceName().equals(
                                ModuleFactory.getWallpaperModule()
                                        .getWallpaperServiceName());
            }
        }
        return flag;
    }
}
