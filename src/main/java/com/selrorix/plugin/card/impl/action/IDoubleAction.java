/*
 * An IAction that carries a double, read through getDoubleValue.
 */
package com.selrorix.plugin.card.impl.action;

public interface IDoubleAction extends IAction {
    double getDoubleValue();
}
