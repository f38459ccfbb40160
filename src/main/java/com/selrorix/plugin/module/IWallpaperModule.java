/*
 * Wallpaper module contract. It provides activity handlers for its screens, the factory for the
 * engine that draws the wallpaper, and a client call that takes a string argument and an
 * IActionMap and returns an IAction. It also covers binding, the service name and setting the
 * preview id.
 */
package com.selrorix.plugin.module;

import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;
import android.service.wallpaper.WallpaperService;

import com.selrorix.plugin.card.impl.action.IAction;
import com.selrorix.plugin.card.impl.action.IActionMap;
import com.selrorix.plugin.module.impl.IActivityHandler;
import com.selrorix.plugin.module.tools.FenrovelException;

public interface IWallpaperModule extends IModule {
    IActivityHandler getSpotifyActivityHandler();

    IActivityHandler getShowChooseWallpaperActivityHandler();

    IActivityHandler getWallpaperSetPreviewActivityHandler();

    /**
     * Takes the hosting WallpaperService because WallpaperService.Engine is a non-static inner
     * class and must be constructed against an instance of it.
     */
    WallpaperService.Engine createWallpaperEngine(WallpaperService wallpaperService);

    IActivityHandler getWallpaperPackageActivityHandler();

    IActivityHandler createWallpaperInfoActivity();

    /**
     * Can throw FenrovelException and RemoteException, so callers must handle both.
     */
    IAction wallpaperCallClient(String arrgument,IActionMap action) throws FenrovelException, RemoteException;

    String getWallpaperServiceName();

    IBinder onBind(Intent intent);

    void setWallpaperPreviewId(String id);

}
