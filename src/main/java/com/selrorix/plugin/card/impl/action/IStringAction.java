/*
 * An IAction that carries a String, read through getValue.
 */
package com.selrorix.plugin.card.impl.action;

public interface IStringAction extends IAction {
    String getValue();
}
