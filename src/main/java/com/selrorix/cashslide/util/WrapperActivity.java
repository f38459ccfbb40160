/*
 * Activity whose behaviour comes from the wrapper handler that the main-process module builds for
 * it. ModuleActivity then forwards lifecycle, key and resource calls to that handler.
 */
package com.selrorix.cashslide.util;

import com.selrorix.plugin.module.ModuleActivity;
import com.selrorix.plugin.module.ModuleFactory;
import com.selrorix.plugin.module.impl.IActivityHandler;

public class WrapperActivity extends ModuleActivity {

    @Override
    public IActivityHandler createActivityHandler() {
        return ModuleFactory.getMainProcessModule().createWrapperActivityHanlder();
    }

}
