/*
 * Lock-screen module contract. It offers factories for boot and sdcard receiver handlers and for
 * several activity handlers, getters for the keyguard, lock-screen activity, third-party and
 * locker service handlers, and hooks for cover-app handling and third-party unlock integration.
 */
package com.selrorix.plugin.module;

import com.selrorix.plugin.module.impl.IActivityHandler;
import com.selrorix.plugin.module.impl.IBroadcastReceiverHandler;
import com.selrorix.plugin.module.impl.IKeyguardHandler;
import com.selrorix.plugin.module.impl.IServiceHandler;

public interface ILockScreenModule extends IModule {
    String ACTION_BROADCAST_THIRD_PARTENER_SET_RESULT = "action.com.selrorix.wallpaper.SET_RESULT";

    IBroadcastReceiverHandler createBootReceiverHandler();

    IBroadcastReceiverHandler createSdcardReceiverHandler();

    IKeyguardHandler getKeyguardHandler();

    IActivityHandler getLockScreenActivityHandler();

    IActivityHandler createLockScreenActivityHandler();

    IActivityHandler createEditTextActivityHandler();

    IActivityHandler createLockScreenExternalActivityHandler();

    Object handleCoverApp(Object wallpaperManager, String packageName);

    void createUnlockHandlerFor3Part(IUnlockHandlerFor3Part mainView);

    ILockScreenHandlerFor3Part getLockScreenHandlerFor3Part();

    /**
     * LockerService calls this on every start and on destroy, and it checks for a null result on
     * the start path.
     */
    IServiceHandler getLockerServiceHandler();
}
