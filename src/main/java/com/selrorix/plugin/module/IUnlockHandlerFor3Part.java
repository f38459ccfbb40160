/*
 * A marker interface that declares no methods of its own.
 */
package com.selrorix.plugin.module;

public interface IUnlockHandlerFor3Part {
}
