package com.selrorix.plugin.card.impl;

import com.selrorix.plugin.card.impl.action.IAction;

/**
 * A card plugin's answer to calls: the result goes back through the callback.
 */
public interface IEvent {
    /**
     * The answer comes back through callback.pluginCall, not as a return value.
     */
    void callPlugin(IAction action, IEventCallback callback);
}
