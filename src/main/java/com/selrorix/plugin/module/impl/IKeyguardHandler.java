/*
 * Callbacks for a keyguard view covering attach, detach, screen on and off, hiding, custom-lock
 * toggling and visibility changes. There is also a host FrameLayout setter and an unlock broadcast
 * action constant.
 */
package com.selrorix.plugin.module.impl;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.FrameLayout;

public interface IKeyguardHandler extends IShell2ModuleHandler {
	void unbindView();

	void setKeyguardHostView(FrameLayout keyguardHostView);

	void onAttachedToWindow();

	/**
	 * Stops lint from flagging implementations that never call the super method.
	 */
	@SuppressLint("MissingSuperCall")
	void onDetachedFromWindow();

	void onScreenTurnedOn();

	void onScreenTurnedOff();

	void onHide(boolean hide);

	void customLockScreen(boolean custom);

	void onVisibilityChanged(View changedView, int visibility);

	/**
	 * lock screen release notification.
	 */
	String UNLOCK_BROADCAST = "com.selrorix.component.lockscreen.broadcast.unlock";
}
