package com.selrorix.plugin.module;

import android.content.Context;

/**
 * The host application and every plugin entry class: the plugin is built with the host's
 * application, whose lists switch features off and on.
 */
public interface IApplication {
    /**
     * The host's onCreate passes itself as both arguments.
     */
    void buildApplication(Context context, IApplication application);

    String[] disable();

    String[] enable();
}
