/*
 * Background service that delegates its start and destroy work to the lock-screen module's service
 * handler. Each start looks the module up under the name "lockscreen" and passes the intent and
 * this service to the handler when one exists. Destroy asks the handler to tear itself down, and
 * bind returns no binder.
 */
package com.selrorix.lockscreen.service;

import android.content.Intent;
import android.os.IBinder;

import com.fenrovel.common.utils.log.ILogger;
import com.fenrovel.common.utils.log.LoggerFactory;
import com.fenrovel.planting.utils.SelrorixRootService;
import com.selrorix.plugin.module.ILockScreenModule;
import com.selrorix.plugin.module.ModuleFactory;
import com.selrorix.plugin.module.impl.IServiceHandler;

public class LockerService extends SelrorixRootService {
    private static ILogger log = LoggerFactory.getLogger(LockerService.class);

    @Override
    public void doCreate() {
        log.debug("onCreate");

    }

    @Override
    public int doStartCommand(Intent intent, int flags, int startId) {
        // The cast assumes that the module registered as "lockscreen" implements
        // ILockScreenModule. Any other type throws ClassCastException before the handler is
        // reached.
        ILockScreenModule module = (ILockScreenModule) ModuleFactory.getAbsoluteModule("lockscreen");
        IServiceHandler handler = module.getLockerServiceHandler();

        log.debug("xiaocao_onStartCommand={},{}", handler, ModuleFactory.getLockScreenModule());
        if (handler != null) {
            handler.onStart(intent, this);
        }
        // START_STICKY is the standard Service result that asks the system to restart the service
        // after its process is killed. On that restart the intent passed in is null.
        return START_STICKY;
    }

    @Override
    public void doDestroy() {
        log.debug("onDestroy");
        // If the handler reached through getLockScreenModule() throws, the handler is fetched
        // again through the named lookup; with no handler there, nothing is destroyed.
        try {
            ModuleFactory.getLockScreenModule().getLockerServiceHandler().onDestroy();
        } catch (Throwable e) {
            log.error(e);
            ILockScreenModule module = (ILockScreenModule) ModuleFactory.getAbsoluteModule("lockscreen");
            IServiceHandler handler = module.getLockerServiceHandler();
            if (handler != null) {
                handler.onDestroy();
            }
        }
    }

    @Override
    public IBinder doBind(Intent intent) {
        return null;
    }
}
