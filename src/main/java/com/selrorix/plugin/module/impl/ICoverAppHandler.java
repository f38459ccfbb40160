/*
 * Adds one no-argument unlock call to the IModule2ShellHandler contract.
 */
package com.selrorix.plugin.module.impl;

public interface ICoverAppHandler extends IModule2ShellHandler {
	void unlockCoverApp();
}
