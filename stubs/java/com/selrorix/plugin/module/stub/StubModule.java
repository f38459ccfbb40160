/*
 * Stand-in for the maker's module plugin (not in this repository): its one module, which hands
 * the app's activities and services their handlers and answers the status calls.
 */
package com.selrorix.plugin.module.stub;

import android.content.Context;

import com.selrorix.plugin.module.IApplication;
import com.selrorix.plugin.module.IStatusModule;
import com.selrorix.plugin.module.impl.IActivityHandler;
import com.selrorix.plugin.module.impl.IServiceHandler;
import com.selrorix.plugin.module.tools.EmptyModule;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StubModule extends EmptyModule implements IStatusModule {

    private final Context context;

    private final IApplication application;

    private final StubServiceHandler serviceHandler = new StubServiceHandler();

    /** What ua was sent: the event name, then its parameters. */
    public final List<Object[]> reports = new ArrayList<Object[]>();

    public StubModule(Context context, IApplication application) {
        this.context = context;
        this.application = application;
    }

    @Override
    public String module() {
        return "lockscreen";
    }

    @Override
    public IActivityHandler createWelcomeActivityHandler() {
        return new StubActivityHandler(context);
    }

    @Override
    public IActivityHandler createWrapperActivityHanlder() {
        return new StubActivityHandler(context);
    }

    @Override
    public IActivityHandler createWallpaperStagePreviewActivityHandler() {
        return new StubActivityHandler(context);
    }

    @Override
    public IActivityHandler createLockScreenExternalActivityHandler() {
        return new StubActivityHandler(context);
    }

    @Override
    public IServiceHandler getLockerServiceHandler() {
        return serviceHandler;
    }

    @Override
    public IServiceHandler getWallpaperServiceHandler() {
        return serviceHandler;
    }

    @Override
    public boolean functionEnable(String functionName) {
        return Arrays.asList(application.enable()).contains(functionName)
                && !Arrays.asList(application.disable()).contains(functionName);
    }

    @Override
    public void ua(String event, String[][] params) {
        reports.add(new Object[] { event, params });
    }
}
