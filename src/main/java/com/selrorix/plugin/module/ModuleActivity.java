/*
 * Base activity that hands its behaviour to an IActivityHandler chosen by each subclass. The
 * handler is created once in attachBaseContext, and every lifecycle override runs the superclass
 * step first and then forwards to the handler. Back and key events go to the handler first and
 * reach the superclass only when it does not consume them. When redirectResource() is true,
 * resources, assets, theme, class loader and resource path come from the handler, with the
 * superclass value used whenever the handler returns null.
 */
package com.selrorix.plugin.module;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;

import com.fenrovel.common.utils.log.ILogger;
import com.fenrovel.common.utils.log.LoggerFactory;
import com.fenrovel.planting.utils.SelrorixRootActivity;
import com.selrorix.plugin.module.impl.IActivityHandler;

public abstract class ModuleActivity extends SelrorixRootActivity {
    private static final boolean DEBUG = false;

    private ILogger log = LoggerFactory.getLogger(ModuleActivity.class);

    /**
     * Null when the subclass supplies no handler, and always null before attachBaseContext runs.
     * Every override checks for null before using it.
     */
    private IActivityHandler activityHandler;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        // Assigned only after super.attachBaseContext returns, so any resource calls made during
        // that super call see no handler and get the superclass values. Every later callback,
        // including onCreate, sees the handler.
        activityHandler = createActivityHandler();
        if (activityHandler != null) {
            activityHandler.attachBaseContext(newBase, this);
        }

    }

    /**
     * Called once per activity instance from attachBaseContext. It may return null to leave every
     * callback to the superclass.
     */
    public abstract IActivityHandler createActivityHandler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass runs first here and in each lifecycle override below, so the handler
        // always sees the activity after the framework's own step for that callback.
        super.onCreate(savedInstanceState);
        if (activityHandler != null) {
            activityHandler.onCreate(savedInstanceState, this);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (activityHandler != null) {
            activityHandler.onStart();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (activityHandler != null) {
            activityHandler.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (activityHandler != null) {
            activityHandler.onPause();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (activityHandler != null) {
            activityHandler.onStop();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (activityHandler != null) {
            activityHandler.onDestroy();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (activityHandler != null) {
            activityHandler.onRestart();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (activityHandler != null) {
            activityHandler.onNewIntent(intent);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (activityHandler != null) {
            activityHandler.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (activityHandler != null) {
            activityHandler.onRestoreInstanceState(savedInstanceState);
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (activityHandler != null) {
            activityHandler.onPostCreate(savedInstanceState);
        }
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        if (activityHandler != null) {
            activityHandler.onPostResume();
        }
    }

    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
        if (activityHandler != null) {
            activityHandler.onUserLeaveHint();
        }
    }

    @Override
    public void onBackPressed() {
        // A handler returning true consumes the back press. With no handler, or a false result,
        // the superclass's back handling runs.
        if (activityHandler == null || !activityHandler.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A true result from the handler returns true without calling the superclass; otherwise
        // the superclass decides. The same rule holds for onKeyUp, onKeyLongPress, onKeyMultiple
        // and onKeyShortcut.
        return activityHandler != null && activityHandler.onKeyDown(keyCode, event) ? true : super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return activityHandler != null && activityHandler.onKeyUp(keyCode, event) ? true : super.onKeyUp(keyCode, event);
    }

    @Override
    public boolean onKeyLongPress(int keyCode, KeyEvent event) {
        return activityHandler != null && activityHandler.onKeyLongPress(keyCode, event) ? true : super.onKeyLongPress(keyCode, event);
    }

    @Override
    public boolean onKeyMultiple(int keyCode, int repeatCount, KeyEvent event) {
        // The handler's onKeyMultiple takes no repeat count, so repeatCount reaches only the
        // superclass.
        return activityHandler != null && activityHandler.onKeyMultiple(keyCode, event) ? true : super.onKeyMultiple(keyCode, repeatCount, event);
    }

    @Override
    public boolean onKeyShortcut(int keyCode, KeyEvent event) {
        return activityHandler != null && activityHandler.onKeyShortcut(keyCode, event) ? true : super.onKeyShortcut(keyCode, event);
    }

    @Override
    public Resources getResources() {
        Resources ret;
        // Redirection needs both a handler and a true redirectResource(). That flag is read again
        // on every call, so the handler can change it between calls. The same pattern serves
        // getAssets, getTheme, getClassLoader and getPackageResourcePath.
        if (activityHandler != null && activityHandler.redirectResource()) {
            ret = activityHandler.getResources();
            log.debug("getResources={}", ret);
            // A null from the handler falls back to the superclass value, so a handler that cannot
            // supply resources still leaves the activity with usable ones.
            if (ret == null) {
                ret = super.getResources();
            }
        } else {
            ret = super.getResources();
        }
        return ret;
    }

    @Override
    public AssetManager getAssets() {
        AssetManager ret;
        if (activityHandler != null && activityHandler.redirectResource()) {
            ret = activityHandler.getAssets();
            log.debug("getAssets={}", ret);
            if (ret == null) {
                ret = super.getAssets();
            }
        } else {
            ret = super.getAssets();
        }
        return ret;
    }

    @Override
    public Resources.Theme getTheme() {
        Resources.Theme ret;
        if (activityHandler != null && activityHandler.redirectResource()) {
            ret = activityHandler.getTheme();
            log.debug("getTheme={}", ret);
            if (ret == null) {
                ret = super.getTheme();
            }
        } else {
            ret = super.getTheme();
        }
        return ret;
    }

    @Override
    public ClassLoader getClassLoader() {
        ClassLoader ret;
        if (activityHandler != null && activityHandler.redirectResource()) {
            ret = activityHandler.getClassLoader();
            log.debug("getClassLoader={}", ret);
            if (ret == null) {
                ret = super.getClassLoader();
            }
        } else {
            ret = super.getClassLoader();
        }
        return ret;
    }

    @Override
    public String getPackageResourcePath() {
        String ret;
        if (activityHandler != null && activityHandler.redirectResource()) {
            ret = activityHandler.getPackageResourcePath();
            log.debug("getPackageResourcePath={}", ret);
            if (ret == null) {
                ret = super.getPackageResourcePath();
            }
        } else {
            ret = super.getPackageResourcePath();
        }
        return ret;
    }

    @Override
    public LayoutInflater getLayoutInflater() {
        LayoutInflater li = super.getLayoutInflater();

        li.getContext().getResources();
        // Logs the inflater's context and resources next to this activity's possibly redirected
        // resources and assets. Each getResources() call here goes through the override above and
        // may ask the handler again. The inflater is returned unchanged.
        log.debug("[inflate][li={}][context={}][res={}]...[context={}][res={}][asset={}]",
                li, li.getContext(), li.getContext().getResources(), this, getResources(), getResources().getAssets());

        return li;
    }
}
