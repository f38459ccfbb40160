/*
 * Callbacks a host Activity forwards to a handler: lifecycle, key events, back press, content
 * view, activity results and state restore. There are also accessors for the handler's activity,
 * resources, theme, assets, class loader and resource path. Common events come in through the
 * inherited generic entry point.
 */
package com.selrorix.plugin.module.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

public interface IActivityHandler extends IShell2ModuleHandler {
	void onCreate(Bundle savedInstanceState, Activity activity);

	boolean redirectResource();

	void attachBaseContext(Context baseContext, Activity activity);

	void onNewIntent(Intent intent);

	boolean onKeyMultiple(int keyCode, KeyEvent event);

	boolean onKeyLongPress(int keyCode, KeyEvent event);

	boolean onKeyUp(int keyCode, KeyEvent event);

	boolean onKeyDown(int keyCode, KeyEvent event);

	boolean onKeyShortcut(int keyCode, KeyEvent event);

	void onDestroy();

	void onStart();

	void onRestart();

	void onResume();

	void onPause();

	void onStop();

	void onPostCreate(Bundle savedInstanceState);

	void onPostResume();

	void onUserLeaveHint();

	boolean onBackPressed();

	void setContentView(int layoutResID);

	void setContentView(View view);

	/**
	 * 插件代理的Activity
	 */
	Activity getActivity();

	void onActivityResult(int requestCode, int resultCode, Intent data);

	/**
	 * 插件的资源
	 */
	Resources getResources();

	/**
	 * 插件的主题
	 */
	Resources.Theme getTheme();

	/**
	 * These three, with getResources and getTheme, match Context methods of the same names.
	 */
	public AssetManager getAssets();

	public ClassLoader getClassLoader();

	public String getPackageResourcePath();

	public void onRestoreInstanceState(Bundle savedInstanceState);

	public View findViewById(int resId);

}
