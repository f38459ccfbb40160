/*
 * Base contract shared by the module interfaces. It covers existence and enable checks, a module
 * name, lifecycle steps from create through start, terminate, finish and destroy, and action-keyed
 * factories for activity, receiver and service handlers.
 */
package com.selrorix.plugin.module;

import android.content.Intent;

import com.selrorix.plugin.module.impl.IActivityHandler;
import com.selrorix.plugin.module.impl.IBroadcastReceiverHandler;
import com.selrorix.plugin.module.impl.IServiceHandler;

public interface IModule {
    /**
     * Equals the package these module interfaces are declared in.
     */
    public static final String PACKAGE_MODULE = "com.selrorix.plugin.module";

    public static final int PLUGIN_VERSION = 0x0023;

    boolean isExist();

    boolean isEnable();

    boolean isAutoCreate();

    String module();

    void createModule();

    void startModule(Intent intent);

    void startModule();

    void terminateModule();

    void finishModule();

    void destroyModule();

    IActivityHandler createActivityHandler(String action);

    IBroadcastReceiverHandler createBroadcastReceiverHandler(String action);

    IServiceHandler createServiceHandler(String action);
}
