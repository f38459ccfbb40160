/*
 * UI module contract. It provides the wallpaper service handler, intent-based web and wrapper
 * activity handlers, several receiver handler factories, lock-screen start with a mute flag,
 * network-change handling, a named feature check, and the current theme package and wallpaper id.
 */
package com.selrorix.plugin.module;

import android.content.Context;
import android.content.Intent;

import com.selrorix.plugin.module.impl.IActivityHandler;
import com.selrorix.plugin.module.impl.IBroadcastReceiverHandler;
import com.selrorix.plugin.module.impl.IServiceHandler;

public interface IUIModule extends IModule {

    IServiceHandler getWallpaperServiceHandler();

    IActivityHandler createWebActivityHandler(Intent intent);

    IActivityHandler createWrapperActivityHandler(Intent intent);

    void startLockScreen(Intent intent, boolean mute);

    void netChangeReceiver(Context context, Intent intent);

    IBroadcastReceiverHandler createPetMainReceiverHandler();

    IBroadcastReceiverHandler createInstallEventReceiverHandler();

    IBroadcastReceiverHandler createVivoSceneChangeReceiverHandler();

    boolean functionIsOpened(String fuctionName);

    public String getThemePkg();

    public String getWallpaperID();

}
