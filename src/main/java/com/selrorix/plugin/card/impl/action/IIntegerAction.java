/*
 * An IAction that carries an int, read through getIntValue.
 */
package com.selrorix.plugin.card.impl.action;

public interface IIntegerAction extends IAction {
    int getIntValue();
}
