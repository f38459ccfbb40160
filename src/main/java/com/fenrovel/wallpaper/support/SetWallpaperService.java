/*
 * Forwards this service's start and destroy events to the wallpaper service handler that the UI
 * module supplies, looking that handler up again on each event and skipping the call when none is
 * returned. Creation is only logged, and binding returns no binder. Each start asks the system not
 * to recreate the service after it is killed.
 */
package com.fenrovel.wallpaper.support;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.fenrovel.common.utils.log.ILogger;
import com.fenrovel.common.utils.log.LoggerFactory;
import com.fenrovel.planting.utils.SelrorixRootService;
import com.selrorix.plugin.module.ModuleFactory;
import com.selrorix.plugin.module.impl.IServiceHandler;
import com.selrorix.plugin.module.impl.ISuicideFactor;

@SuppressLint("HandlerLeak")
public  class SetWallpaperService extends SelrorixRootService implements ISuicideFactor {
	private ILogger 		log      = LoggerFactory.getLogger(SetWallpaperService.class);
	@Override
	protected IBinder doBind(Intent intent) {
	
		// Returning null means clients cannot bind to this service.
		return null;
	}

	@Override
	protected void doCreate() {
		log.info("oncreate");
	}

	@Override
	protected int doStartCommand(Intent intent,int flags , int startId) {
		log.info("on start");
		IServiceHandler serviceHandler = ModuleFactory.getUIModule().getWallpaperServiceHandler();
		if (serviceHandler != null) {
			serviceHandler.onStart(intent,this);
		}
		// With START_NOT_STICKY, Android does not restart the service after killing it unless
		// start intents are still pending.
		return Service.START_NOT_STICKY;
	}
	@Override
	protected void doDestroy() {
		log.info("on destroy");
		// As in doStartCommand, the handler may be absent.
		IServiceHandler serviceHandler = ModuleFactory.getUIModule().getWallpaperServiceHandler();
		if (serviceHandler != null) {
			serviceHandler.onDestroy();
		}
	}

	

}
