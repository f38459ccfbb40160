package com.selrorix.plugin.card.impl.event;

import com.selrorix.plugin.card.impl.action.IAction;

interface PluginEventCallback {
    void pluginCall(in IAction action);
}
