/*
 * Service callbacks for binding, unbinding, start commands and destruction. onCreate receives the
 * Service itself, and getService and stopSelf give the handler a way back to it.
 */
package com.selrorix.plugin.module.impl;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public interface IPServiceHandler extends IShell2ModuleHandler {
	void onCreate(Service service);

	IBinder onBind(Intent intent);

	void onDestroy();

	boolean onUnbind(Intent intent);

	int onStartCommand(Intent intent, int flags, int startId);

	Service getService();

	void stopSelf(int startId);

}
