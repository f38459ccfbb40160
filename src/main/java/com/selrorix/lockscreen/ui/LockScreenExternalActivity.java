/*
 * Activity whose behaviour comes from the lock-screen module's external handler. It also marks its
 * window so it can show above the keyguard.
 */
package com.selrorix.lockscreen.ui;

import android.os.Bundle;
import android.view.WindowManager;

import com.selrorix.plugin.module.ModuleActivity;
import com.selrorix.plugin.module.ModuleFactory;
import com.selrorix.plugin.module.impl.IActivityHandler;

public class LockScreenExternalActivity extends ModuleActivity {
    @Override
    public IActivityHandler createActivityHandler() {
        return ModuleFactory.getLockScreenModule().createLockScreenExternalActivityHandler();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	// Set after super.onCreate, these window flags let the activity appear over the lock
    	// screen and turn the screen on when it is shown.
    	getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | 
    			WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
    }
}
