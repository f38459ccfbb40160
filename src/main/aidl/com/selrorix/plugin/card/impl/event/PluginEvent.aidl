package com.selrorix.plugin.card.impl.event;

import com.selrorix.plugin.card.impl.action.IAction;

interface PluginEvent {
    void callPlugin(in IAction action, IBinder binder);
}
