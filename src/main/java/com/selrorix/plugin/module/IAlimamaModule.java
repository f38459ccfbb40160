/*
 * A module that adds a feature into a given RelativeLayout.
 */
package com.selrorix.plugin.module;

import android.content.Context;
import android.widget.RelativeLayout;

public interface IAlimamaModule extends IModule {
    void addUmengFeature(RelativeLayout relLayout, Context context);
}
