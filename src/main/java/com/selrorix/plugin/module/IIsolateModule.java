/*
 * A module that receives each of an activity's lifecycle steps, from create through destroy,
 * together with the activity.
 */
package com.selrorix.plugin.module;

import android.app.Activity;

public interface IIsolateModule extends IModule {
    void onActivityCreate(Activity activity);

    void onActivityStart(Activity activity);

    void onActivityResume(Activity activity);

    void onActivityPause(Activity activity);

    void onActivityStop(Activity activity);

    void onActivityDestory(Activity activity);
}
