/*
 * Marks an IAction holding no value, which is what a null put stores.
 */
package com.selrorix.plugin.card.impl.action;

public interface INullAction extends IAction {
}
