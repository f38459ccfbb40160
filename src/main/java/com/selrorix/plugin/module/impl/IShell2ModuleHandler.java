/*
 * The activity, broadcast, keyguard and service handlers inherit this generic named-event entry.
 */
package com.selrorix.plugin.module.impl;

/**
 * 核心的接口协议。
 * 
 */
public interface IShell2ModuleHandler {
	Object handleCommonEvent(String function, Object... obj);
}
