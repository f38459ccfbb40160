/*
 * Routes the Service lifecycle to four abstract hooks that subclasses fill in.
 */
package com.fenrovel.planting.utils;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Base of the app's services: each lifecycle call goes to its do* method.
 */
public abstract class SelrorixRootService extends Service {

    @Override
    public void onCreate() {
        super.onCreate();
        // super.onCreate runs first, so doCreate works on an already created service.
        doCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Whatever start mode the hook returns goes straight back to the system.
        return doStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        // doDestroy runs before super.onDestroy, so the subclass's teardown comes ahead of the
        // framework's.
        doDestroy();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return doBind(intent);
    }

    protected abstract void doCreate();

    protected abstract int doStartCommand(Intent intent, int flags, int startId);

    protected abstract void doDestroy();

    protected abstract IBinder doBind(Intent intent);
}
