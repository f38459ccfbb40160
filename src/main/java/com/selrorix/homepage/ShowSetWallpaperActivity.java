/*
 * Activity that supplies no handler, so each ModuleActivity override falls through to the
 * superclass behaviour.
 */
package com.selrorix.homepage;

import com.selrorix.plugin.module.ModuleActivity;
import com.selrorix.plugin.module.impl.IActivityHandler;

public class ShowSetWallpaperActivity extends ModuleActivity {

    @Override
    public IActivityHandler createActivityHandler() {
        return null;
    }
}
