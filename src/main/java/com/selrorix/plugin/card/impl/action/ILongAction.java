/*
 * An IAction that carries a long, read through getLongValue.
 */
package com.selrorix.plugin.card.impl.action;

public interface ILongAction extends IAction {
    long getLongValue();
}
