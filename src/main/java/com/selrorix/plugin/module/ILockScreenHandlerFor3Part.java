/*
 * Contract for a lock-screen handler that builds its view in onCreate. It then receives screen
 * off/on, resume/pause, key and destroy calls, and can switch to another lock screen by id.
 */
package com.selrorix.plugin.module;

import android.view.KeyEvent;
import android.view.View;

import com.selrorix.plugin.module.impl.IShell2ModuleHandler;

public interface ILockScreenHandlerFor3Part extends IShell2ModuleHandler {
    public View onCreate();

    public void handleScreenOff();

    public void handleScreenOn();

    public void onResume();

    public void onPause();

    public void onDestroy();

    public void onKeyDown(KeyEvent event);

    void changeLockScreenId(String id);

}
