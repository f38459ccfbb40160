/*
 * Stand-in for the maker's module plugin (not in this repository): the service handler that
 * LockerService and SetWallpaperService forward to. It keeps what it is given.
 */
package com.selrorix.plugin.module.stub;

import android.app.Service;
import android.content.Intent;

import com.selrorix.plugin.module.impl.IServiceHandler;

import java.util.ArrayList;
import java.util.List;

public class StubServiceHandler implements IServiceHandler {

    public final List<Intent> intents = new ArrayList<Intent>();

    public boolean destroyed;

    @Override
    public void onStart(Intent intent, Service service) {
        intents.add(intent);
    }

    @Override
    public void onDestroy() {
        destroyed = true;
    }

    @Override
    public Object handleCommonEvent(String function, Object... obj) {
        return null;
    }
}
