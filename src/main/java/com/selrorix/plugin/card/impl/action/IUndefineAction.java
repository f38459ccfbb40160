/*
 * Marks an IAction with no value; the created one prints as "undefine".
 */
package com.selrorix.plugin.card.impl.action;

public interface IUndefineAction extends IAction {
}
