/*
 * Two-call service contract: onStart passes the intent with the Service, then onDestroy.
 */
package com.selrorix.plugin.module.impl;

import android.app.Service;
import android.content.Intent;

public interface IServiceHandler extends IShell2ModuleHandler {
	void onStart(Intent intent, Service service);

	void onDestroy();

}
