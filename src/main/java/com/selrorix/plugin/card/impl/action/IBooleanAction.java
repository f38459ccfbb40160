/*
 * An IAction that carries a boolean, read through getBooleanValue.
 */
package com.selrorix.plugin.card.impl.action;

public interface IBooleanAction extends IAction {
    boolean getBooleanValue();
}
