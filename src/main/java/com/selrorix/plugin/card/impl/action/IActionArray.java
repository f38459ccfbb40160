/*
 * An IAction holding other actions in the order they were added.
 */
package com.selrorix.plugin.card.impl.action;

public interface IActionArray extends IAction {
    IAction[] getValues();

    int size();

    void add(IAction action);
}
