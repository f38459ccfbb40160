/*
 * Provides a do-nothing implementation of eight module interfaces that cover wallpaper, lock
 * screen, task service, UI and main-process hooks. Every void method has an empty body, every
 * object-returning method returns null and every boolean method returns false. It therefore holds
 * no state and needs no call order. Code that receives this object as a module must check each
 * returned handler, binder, engine or name for null before using it.
 */
package com.selrorix.plugin.module.tools;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;
import android.service.wallpaper.WallpaperService;
import android.widget.RelativeLayout;

import com.selrorix.plugin.card.impl.action.IAction;
import com.selrorix.plugin.card.impl.action.IActionMap;
import com.selrorix.plugin.module.IAlimamaModule;
import com.selrorix.plugin.module.IIsolateModule;
import com.selrorix.plugin.module.ILockScreenHandlerFor3Part;
import com.selrorix.plugin.module.ILockScreenModule;
import com.selrorix.plugin.module.IMainProcessModule;
import com.selrorix.plugin.module.ISuicideManagerModule;
import com.selrorix.plugin.module.ITaskServiceModule;
import com.selrorix.plugin.module.IUIModule;
import com.selrorix.plugin.module.IUnlockHandlerFor3Part;
import com.selrorix.plugin.module.IWallpaperModule;
import com.selrorix.plugin.module.impl.IActivityHandler;
import com.selrorix.plugin.module.impl.IBroadcastReceiverHandler;
import com.selrorix.plugin.module.impl.IKeyguardHandler;
import com.selrorix.plugin.module.impl.IServiceHandler;
import com.selrorix.plugin.module.impl.ISuicideFactor;

/**
 * The class has no fields, so one instance can be shared or recreated freely. Any method added to
 * one of the implemented interfaces needs a matching stub here, or the class no longer compiles.
 */
public class EmptyModule implements IWallpaperModule, IIsolateModule,IAlimamaModule,ILockScreenModule,ISuicideManagerModule,ITaskServiceModule,IUIModule,IMainProcessModule {

	/**
	 * Returns false, so any caller that creates modules only when this flag is set skips this one.
	 */
	@Override
	public boolean isAutoCreate() {
		return false;
	}

	/**
	 * createModule, terminateModule, destroyModule and finishModule change nothing, so calling
	 * them repeatedly or in any order has no effect.
	 */
	@Override
	public void createModule() {

	}

	@Override
	public void terminateModule() {

	}

	/**
	 * The module name is null, so a caller that compares or maps names must not dereference it.
	 */
	@Override
	public String module() {
		return null;
	}

	/**
	 * isExist reports false, as isEnable does further down, so callers can test this before
	 * relying on anything this object returns.
	 */
	@Override
	public boolean isExist() {
		return false;
	}

	@Override
	public void destroyModule() {

	}

	@Override
	public void setWallpaperPreviewId(String wallpaperId) {

	}

	/**
	 * No engine is created, so any caller that passes this result on must handle null.
	 */
	@Override
	public WallpaperService.Engine createWallpaperEngine(WallpaperService service) {
		return null;
	}

	@Override
	public String getWallpaperID() {
		return null;
	}

	@Override
	public void startModule(Intent intent) {

	}

	/**
	 * A null binder means no interface is offered for the given intent.
	 */
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public IAction wallpaperCallClient(String key, IActionMap action) throws FenrovelException, RemoteException {
		// Declares FenrovelException and RemoteException but never throws; always returns null.
		return null;
	}

	@Override
	public void startModule() {

	}

	/**
	 * Suicide factors are neither stored nor removed, so adding one has no later effect and
	 * removing one never fails.
	 */
	@Override
	public void addSuicideFactor(ISuicideFactor suicideFactor) {

	}

	@Override
	public void removeSuicideFactor(ISuicideFactor suicideFactor) {

	}

	/**
	 * This and every other create or get handler method here returns null, so callers must
	 * null-check before dispatching service, receiver or activity callbacks.
	 */
	@Override
	public IServiceHandler createServiceHandler(String intent) {
		return null;
	}

	@Override
	public IBroadcastReceiverHandler createBroadcastReceiverHandler(String intent) {
		return null;
	}

	@Override
	public IServiceHandler getWallpaperServiceHandler() {
		return null;
	}

	@Override
	public IServiceHandler getLockerServiceHandler() {
		return null;
	}

	@Override
	public void netChangeReceiver(Context context, Intent intent) {

	}

	@Override
	public IActivityHandler createActivityHandler(String activityName) {
		return null;
	}

	@Override
	public IActivityHandler getLockScreenActivityHandler() {
		return null;
	}

	@Override
	public IActivityHandler createLockScreenActivityHandler() {
		return null;
	}

	/**
	 * The activity lifecycle callbacks ignore the activity passed in, so forwarding them here does
	 * nothing.
	 */
	@Override
	public void onActivityDestory(Activity activity) {

	}

	@Override
	public void onActivityStop(Activity activity) {

	}

	@Override
	public void onActivityResume(Activity activity) {

	}

	@Override
	public void onActivityPause(Activity activity) {

	}

	@Override
	public void onActivityStart(Activity activity) {

	}

	@Override
	public void onActivityCreate(Activity activity) {

	}

	@Override
	public String getWallpaperServiceName() {
		// A null service name makes ModuleUtils.isSelroRixWallpaperShownNow compare against null, so
		// it yields false whenever this module is the wallpaper module.
		return null;
	}

	@Override
	public IKeyguardHandler getKeyguardHandler() {
		return null;
	}

	/**
	 * Every function name is reported as closed, whatever the argument, including null.
	 */
	@Override
	public boolean functionIsOpened(String functionName) {
		return false;
	}

	@Override
	public IActivityHandler getShowChooseWallpaperActivityHandler() {
		return null;
	}

	@Override
	public void selrorixTaskOnStartCommand(Intent intent) {

	}

	@Override
	public void selrorixTaskOnCreate() {

	}

	@Override
	public void selrorixTaskonDestroy() {

	}

	@Override
	public IActivityHandler getWallpaperSetPreviewActivityHandler() {
		return null;
	}

	@Override
	public boolean isEnable() {
		return false;
	}

	@Override
	public void finishModule() {

	}

	@Override
	public IActivityHandler createEditTextActivityHandler() {
		return null;
	}

	@Override
	public IActivityHandler createWebActivityHandler(Intent intent) {
		return null;
	}

	/**
	 * Neither the layout nor the context is touched, and nothing is added to the layout.
	 */
	@Override
	public void addUmengFeature(RelativeLayout relLayout, Context context) {

	}

	/**
	 * Does nothing, whatever the intent or the screenOff flag.
	 */
	@Override
	public void startLockScreen(Intent intent, boolean screenOff) {

	}

	@Override
	public IBroadcastReceiverHandler createPetMainReceiverHandler() {
		return null;
	}

	@Override
	public IBroadcastReceiverHandler createInstallEventReceiverHandler() {
		return null;
	}

	@Override
	public IBroadcastReceiverHandler createVivoSceneChangeReceiverHandler() {
		return null;
	}

	@Override
	public IBroadcastReceiverHandler createSdcardReceiverHandler() {
		return null;
	}

	@Override
	public IBroadcastReceiverHandler createBootReceiverHandler() {
		return null;
	}

	@Override
	public IActivityHandler createLockScreenExternalActivityHandler() {
		return null;
	}

	@Override
	public String getThemePkg() {
		return null;
	}

	@Override
	public IBinder selrorixTaskOnBind() {
		return null;
	}

	@Override
	public IActivityHandler createWrapperActivityHandler(Intent intent) {
		return null;
	}

	@Override
	public IActivityHandler createWrapperActivityHanlder() {
		return null;
	}

	@Override
	public IActivityHandler createWelcomeActivityHandler() {
		return null;
	}

	@Override
	public IActivityHandler createWallpaperStagePreviewActivityHandler() {
		return null;
	}

	@Override
	public IActivityHandler createShowSetWallpaperActivityHandler() {
		return null;
	}

	@Override
	public ILockScreenHandlerFor3Part getLockScreenHandlerFor3Part() {
		return null;
	}

	/**
	 * The given unlock handler is dropped, not kept for later calls.
	 */
	@Override
	public void createUnlockHandlerFor3Part(IUnlockHandlerFor3Part oppoUnlockHandler) {

	}

	@Override
	public IActivityHandler getWallpaperPackageActivityHandler() {
		return null;
	}

	@Override
	public IActivityHandler createWallpaperInfoActivity() {
		return null;
	}

	@Override
	public IActivityHandler getSpotifyActivityHandler() {
		return null;
	}

	/**
	 * Returns null for every value and key, including non-null ones, so the value is not passed
	 * through.
	 */
	@Override
	public Object handleCoverApp(Object value, String key) {
		return null;
	}
}
