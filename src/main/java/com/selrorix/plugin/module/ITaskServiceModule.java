/*
 * Module methods that mirror a service's create, start command, bind and destroy callbacks.
 */
package com.selrorix.plugin.module;

import android.content.Intent;
import android.os.IBinder;

public interface ITaskServiceModule extends IModule {
    void selrorixTaskOnCreate();

    void selrorixTaskOnStartCommand(Intent intent);

    IBinder selrorixTaskOnBind();

    void selrorixTaskonDestroy();
}
