/*
 * Stand-in for the maker's module plugin (not in this repository): the activity handler. It shows
 * a text that names its activity, serves the plugin's resources and keeps the names of the calls
 * it gets.
 */
package com.selrorix.plugin.module.stub;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.selrorix.plugin.module.impl.IActivityHandler;

import java.util.ArrayList;
import java.util.List;

public class StubActivityHandler implements IActivityHandler {

    private final Context pluginContext;

    private Activity activity;

    public final List<String> calls = new ArrayList<String>();

    public StubActivityHandler(Context pluginContext) {
        this.pluginContext = pluginContext;
    }

    @Override
    public void attachBaseContext(Context baseContext, Activity activity) {
        calls.add("attachBaseContext");
        this.activity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState, Activity activity) {
        calls.add("onCreate");
        TextView text = new TextView(activity);
        text.setText(activity.getClass().getSimpleName() + " (stand-in module plugin)");
        setContentView(text);
    }

    @Override
    public boolean redirectResource() {
        return true;
    }

    @Override
    public void onNewIntent(Intent intent) {
        calls.add("onNewIntent");
    }

    @Override
    public boolean onKeyMultiple(int keyCode, KeyEvent event) {
        calls.add("onKeyMultiple");
        return false;
    }

    @Override
    public boolean onKeyLongPress(int keyCode, KeyEvent event) {
        calls.add("onKeyLongPress");
        return false;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        calls.add("onKeyUp");
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        calls.add("onKeyDown");
        return false;
    }

    @Override
    public boolean onKeyShortcut(int keyCode, KeyEvent event) {
        calls.add("onKeyShortcut");
        return false;
    }

    @Override
    public void onDestroy() {
        calls.add("onDestroy");
    }

    @Override
    public void onStart() {
        calls.add("onStart");
    }

    @Override
    public void onRestart() {
        calls.add("onRestart");
    }

    @Override
    public void onResume() {
        calls.add("onResume");
    }

    @Override
    public void onPause() {
        calls.add("onPause");
    }

    @Override
    public void onStop() {
        calls.add("onStop");
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        calls.add("onPostCreate");
    }

    @Override
    public void onPostResume() {
        calls.add("onPostResume");
    }

    @Override
    public void onUserLeaveHint() {
        calls.add("onUserLeaveHint");
    }

    @Override
    public boolean onBackPressed() {
        calls.add("onBackPressed");
        return false;
    }

    @Override
    public void setContentView(int layoutResID) {
        activity.setContentView(layoutResID);
    }

    @Override
    public void setContentView(View view) {
        activity.setContentView(view);
    }

    @Override
    public Activity getActivity() {
        return activity;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        calls.add("onActivityResult");
    }

    @Override
    public Resources getResources() {
        return pluginContext.getResources();
    }

    @Override
    public Resources.Theme getTheme() {
        return pluginContext.getTheme();
    }

    @Override
    public AssetManager getAssets() {
        return pluginContext.getAssets();
    }

    @Override
    public ClassLoader getClassLoader() {
        return pluginContext.getClassLoader();
    }

    @Override
    public String getPackageResourcePath() {
        return pluginContext.getPackageResourcePath();
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        calls.add("onRestoreInstanceState");
    }

    @Override
    public View findViewById(int resId) {
        return activity.findViewById(resId);
    }

    @Override
    public Object handleCommonEvent(String function, Object... obj) {
        return null;
    }
}
