/*
 * Checks ModuleActivity, which delegates to an IActivityHandler it creates. The handler draws the
 * screen and receives every lifecycle call; Back and key events go to the handler first and reach
 * the default only when it does not consume them; and resources, assets and the class loader come
 * from the module plugin unless the handler answers null. It also checks that
 * ShowSetWallpaperActivity runs without a handler and that LockScreenExternalActivity sets its
 * keyguard window flags.
 */
package com.selrorix.plugin.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.selrorix.cashslide.util.WrapperActivity;
import com.selrorix.homepage.ShowSetWallpaperActivity;
import com.selrorix.homepage.WallpaperStagePreviewActivity;
import com.selrorix.homepage.WelcomeActivity;
import com.selrorix.lockscreen.ui.LockScreenExternalActivity;
import com.selrorix.plugin.module.impl.IActivityHandler;
import com.selrorix.plugin.module.stub.StubActivityHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ModuleActivityTest {

    /** A handler that consumes Back and keys, and redirects resources to nothing. */
    static class ConsumingHandler extends StubActivityHandler {
        ConsumingHandler() {
            super(RuntimeEnvironment.getApplication());
        }

        @Override
        public boolean onBackPressed() {
            return true;
        }

        @Override
        public boolean onKeyDown(int keyCode, KeyEvent event) {
            return true;
        }

        @Override
        public Resources getResources() {
            // Answering null here makes the activity fall back to its base context's resources, as
            // the last test checks.
            return null;
        }

        @Override
        public AssetManager getAssets() {
            return null;
        }
    }

    public static class ConsumingActivity extends ModuleActivity {
        @Override
        public IActivityHandler createActivityHandler() {
            return new ConsumingHandler();
        }
    }

    /**
     * Reads the private activityHandler field by reflection; the cast holds for the activities
     * tested here, whose handlers record each forwarded call in calls.
     */
    private static StubActivityHandler handlerOf(Activity activity) {
        return ReflectionHelpers.getField(activity, "activityHandler");
    }

    /**
     * The handler's screen is the first child of the content frame, a TextView whose text starts
     * with the activity's simple name.
     */
    private static String screenText(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return ((TextView) content.getChildAt(0)).getText().toString();
    }

    @Test
    public void activitiesShowTheirHandlersScreenAndHandTheLifecycleOn() {
        for (Class<? extends ModuleActivity> type : Arrays.asList(WelcomeActivity.class,
                WallpaperStagePreviewActivity.class, WrapperActivity.class)) {
            // setup drives create, start, postCreate, resume and visible; the pause, stop and
            // destroy below complete the list of calls asserted.
            ActivityController<? extends ModuleActivity> controller = Robolectric.buildActivity(type).setup();
            ModuleActivity activity = controller.get();
            assertTrue(screenText(activity).startsWith(type.getSimpleName()));
            controller.pause().stop().destroy();
            // attachBaseContext comes first, so the handler exists before onCreate; onPostCreate
            // and onPostResume are forwarded as well.
            assertEquals(Arrays.asList("attachBaseContext", "onCreate", "onStart", "onPostCreate",
                    "onResume", "onPostResume", "onPause", "onStop", "onDestroy"), handlerOf(activity).calls);
        }
    }

    @Test
    public void showSetWallpaperActivityHasNoHandlerAndBackFinishesIt() {
        ShowSetWallpaperActivity activity = Robolectric.setupActivity(ShowSetWallpaperActivity.class);
        // A null field shows that this activity has no handler, so Back takes the default path and
        // finishes it.
        assertNull(ReflectionHelpers.getField(activity, "activityHandler"));
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void lockScreenExternalActivityShowsOverTheKeyguard() {
        LockScreenExternalActivity activity = Robolectric.setupActivity(LockScreenExternalActivity.class);
        int flags = activity.getWindow().getAttributes().flags;
        // Both flags must be set, and masking ignores any other window flags the activity has.
        int wanted = WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON;
        assertEquals(wanted, flags & wanted);
        assertTrue(handlerOf(activity).calls.contains("onCreate"));
    }

    @Test
    public void resourcesAssetsAndClassLoaderAreThePlugins() {
        WelcomeActivity activity = Robolectric.setupActivity(WelcomeActivity.class);
        Context app = RuntimeEnvironment.getApplication();
        assertNotSame(app.getResources(), activity.getResources());
        assertNotSame(app.getAssets(), activity.getAssets());
        // The AssetManager inside the returned resources is the one the activity returns, so the
        // two stay consistent.
        assertSame(activity.getAssets(), activity.getResources().getAssets());
        // Classes and the package path come from the module plugin's loader and APK.
        assertSame(ModuleFactory.getModulePlugin().getClassLoader(), activity.getClassLoader());
        assertEquals(ModuleFactory.getModulePlugin().getApkPath(), activity.getPackageResourcePath());
    }

    @Test
    public void consumedBackAndKeysStopAtTheHandlerOthersReachTheDefault() {
        ConsumingActivity consuming = Robolectric.setupActivity(ConsumingActivity.class);
        // The handler returned true, so the default Back handling never ran and the activity is
        // not finishing.
        consuming.onBackPressed();
        assertFalse(consuming.isFinishing());
        KeyEvent a = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A);
        // A consumed key makes onKeyDown return true without reaching the default.
        assertTrue(consuming.onKeyDown(KeyEvent.KEYCODE_A, a));

        WelcomeActivity welcome = Robolectric.setupActivity(WelcomeActivity.class);
        // The stub handler saw the key but did not consume it, so the call fell through to the
        // default, which returns false for KEYCODE_A.
        assertFalse(welcome.onKeyDown(KeyEvent.KEYCODE_A, a));
        assertTrue(handlerOf(welcome).calls.contains("onKeyDown"));
        welcome.onBackPressed();
        // An unconsumed Back reaches the default and finishes the activity.
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void redirectAnsweringNullFallsBackToTheActivitysOwn() {
        ConsumingActivity activity = Robolectric.setupActivity(ConsumingActivity.class);
        // The handler answered null for both, so the activity returns its base context's own
        // resources and assets.
        assertSame(activity.getBaseContext().getResources(), activity.getResources());
        assertSame(activity.getBaseContext().getAssets(), activity.getAssets());
    }
}
