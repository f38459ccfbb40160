/*
 * Receives an IAction sent back as the answer to a plugin call.
 */
package com.selrorix.plugin.card.impl;

import com.selrorix.plugin.card.impl.action.IAction;

public interface IEventCallback {
    void pluginCall(IAction action);
}
