package com.fenrovel.planting.utils;

import android.app.Activity;

/**
 * Base of the app's activities.
 */
public class SelrorixRootActivity extends Activity {
}
