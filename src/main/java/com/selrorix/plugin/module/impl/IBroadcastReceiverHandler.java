/*
 * Hands each received broadcast's context and intent to a handler.
 */
package com.selrorix.plugin.module.impl;

import android.content.Context;
import android.content.Intent;

public interface IBroadcastReceiverHandler extends IShell2ModuleHandler {
	void doReceive(Context context, Intent intent);
}
