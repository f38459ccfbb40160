/*
 * Stand-in for the maker's module plugin (not in this repository): the entry class that the
 * plugin's manifest names and ModulePlugin creates. It registers one module.
 */
package com.selrorix.plugin.module.stub;

import android.content.Context;

import com.selrorix.plugin.module.IApplication;
import com.selrorix.plugin.module.ModuleFactory;

public class StubModuleApplication implements IApplication {

    @Override
    public void buildApplication(Context context, IApplication application) {
        ModuleFactory.registerModule(new StubModule(context, application));
    }

    @Override
    public String[] disable() {
        return new String[0];
    }

    @Override
    public String[] enable() {
        return new String[0];
    }
}
