/*
 * A marker interface for plugins; it declares no methods at all.
 */
package com.selrorix.plugin.card.impl;

public interface IPlugin {
}
