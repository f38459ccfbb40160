package com.selrorix.plugin.module;

/**
 * Answers feature switches and takes status reports.
 */
public interface IStatusModule extends IModule {
    /**
     * AppStartTest shows "wallpaper_preview" on and "log" off after boot.
     */
    boolean functionEnable(String functionName);

    void ua(String event, String[][] params);
}
