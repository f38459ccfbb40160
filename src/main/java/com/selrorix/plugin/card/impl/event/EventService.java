/*
 * Bound service that relays remote callPlugin requests into one process-wide IEvent installed
 * through setEvent. Each request wraps the caller's callback binder, so the event can send actions
 * back to that caller. With no event set, a request is silently dropped.
 */
package com.selrorix.plugin.card.impl.event;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

import com.selrorix.plugin.card.impl.IEvent;
import com.selrorix.plugin.card.impl.IEventCallback;
import com.selrorix.plugin.card.impl.IPlugin;
import com.selrorix.plugin.card.impl.action.IAction;

public class EventService extends Service {

	private static IEvent event;

	private static IPlugin plugin;
	private PluginEvent.Stub binder = new PluginEvent.Stub() {

		@Override
		public void callPlugin(IAction action, IBinder binder) throws RemoteException {
			if (event != null) {
				// asInterface returns null for a null binder, which is why each reply checks the
				// callback first.
				final PluginEventCallback callback = PluginEventCallback.Stub.asInterface(binder);
				event.callPlugin(action, new IEventCallback() {

					@Override
					public void pluginCall(IAction action) {
						try {
							if (callback != null) {
								callback.pluginCall(action);
							}
						} catch (Exception e) {
							// Failures while replying, such as a RemoteException from a client
							// that has gone away, are printed and not reported to the event.
							e.printStackTrace();
						}

					}

				});
			}
		}

	};

	public static void setEvent(IEvent event) {
		EventService.event = event;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return binder;
	}

	/**
	 * 不要调用
	 */
	@Deprecated
	public static IPlugin getPlugin() {
		return plugin;
	}

	/**
	 * 不要调用
	 */
	@Deprecated
	public static void setPlugin(IPlugin plugin) {
		EventService.plugin = plugin;
	}
}
