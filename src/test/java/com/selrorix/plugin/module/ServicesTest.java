/*
 * Runs LockerService and SetWallpaperService under Robolectric and checks that each forwards its
 * start intent and its destroy to the service handler of the registered module. It also checks
 * their start modes: START_STICKY for the locker service and START_NOT_STICKY for the wallpaper
 * service. A last test replaces the lockscreen module with a NamedModule, which overrides none of
 * the handler getters, and expects both services to start and stop without failing.
 */
package com.selrorix.plugin.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Service;
import android.content.Intent;

import com.fenrovel.wallpaper.support.SetWallpaperService;
import com.selrorix.lockscreen.service.LockerService;
import com.selrorix.plugin.module.stub.StubServiceHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ServicesTest {

    /**
     * Creates the service with the intent and calls onStartCommand directly with flags 0 and start
     * id 1. It then expects the given start mode and expects the handler to hold exactly that one
     * intent. The handler's list must therefore be empty beforehand, or the singleton comparison
     * fails. Destroying the service must finally mark the handler destroyed.
     */
    private static void assertForwards(Class<? extends Service> type, StubServiceHandler handler, int startResult) {
        Intent intent = new Intent("start");
        ServiceController<? extends Service> controller = Robolectric.buildService(type, intent).create();
        assertEquals(startResult, controller.get().onStartCommand(intent, 0, 1));
        assertEquals(Collections.singletonList(intent), handler.intents);
        controller.destroy();
        assertTrue(handler.destroyed);
    }

    @Test
    public void lockerServiceIsStickyAndForwardsToTheLockerHandler() {
        // The cast relies on the registered module handing out StubServiceHandler instances.
        assertForwards(LockerService.class,
                (StubServiceHandler) ModuleFactory.getLockScreenModule().getLockerServiceHandler(),
                Service.START_STICKY);
    }

    @Test
    public void setWallpaperServiceIsNotStickyAndForwardsToTheWallpaperHandler() {
        assertForwards(SetWallpaperService.class,
                (StubServiceHandler) ModuleFactory.getUIModule().getWallpaperServiceHandler(),
                Service.START_NOT_STICKY);
    }

    @Test
    public void servicesStartAndDestroyWhenTheModuleHasNoHandlers() {
        ModuleFactory.registerModule(new ModuleFactoryTest.NamedModule("lockscreen", false));
        // onStartCommand is called after destroy with a null intent, and only the returned start
        // mode is checked.
        assertEquals(Service.START_STICKY,
                Robolectric.buildService(LockerService.class).create().destroy().get().onStartCommand(null, 0, 1));
        assertEquals(Service.START_NOT_STICKY,
                Robolectric.buildService(SetWallpaperService.class).create().destroy().get().onStartCommand(null, 0, 1));
    }
}
