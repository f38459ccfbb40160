/*
 * Activity whose behaviour comes from the stage-preview handler that the main-process module
 * builds, which ModuleActivity then drives through every lifecycle callback.
 */
package com.selrorix.homepage;

import com.selrorix.plugin.module.ModuleActivity;
import com.selrorix.plugin.module.ModuleFactory;
import com.selrorix.plugin.module.impl.IActivityHandler;

public class WallpaperStagePreviewActivity extends ModuleActivity {

    @Override
    public IActivityHandler createActivityHandler() {
        return ModuleFactory.getMainProcessModule().createWallpaperStagePreviewActivityHandler();
    }

}
