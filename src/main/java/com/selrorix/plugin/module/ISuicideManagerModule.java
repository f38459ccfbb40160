/*
 * A module to which ISuicideFactor objects are added and from which they are removed.
 */
package com.selrorix.plugin.module;

import com.selrorix.plugin.module.impl.ISuicideFactor;

public interface ISuicideManagerModule extends IModule {
    void addSuicideFactor(ISuicideFactor suicideFactor);

    void removeSuicideFactor(ISuicideFactor suicideFactor);
}
