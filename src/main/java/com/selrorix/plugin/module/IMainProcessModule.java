/*
 * Main-process module contract supplying the handlers that WelcomeActivity, WrapperActivity and
 * WallpaperStagePreviewActivity get through ModuleFactory.getMainProcessModule().
 */
package com.selrorix.plugin.module;

import com.selrorix.plugin.module.impl.IActivityHandler;

public interface IMainProcessModule extends IModule {
    IActivityHandler createWelcomeActivityHandler();

    IActivityHandler createWrapperActivityHanlder();

    IActivityHandler createWallpaperStagePreviewActivityHandler();

    IActivityHandler createShowSetWallpaperActivityHandler();
}
