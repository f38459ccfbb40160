/*
 * A single no-argument abandon call, with no parent interface.
 */
package com.selrorix.plugin.module.impl;

public interface ICoverAppPlug {
	void abandon();
}
