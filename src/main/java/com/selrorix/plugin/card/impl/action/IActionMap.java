/*
 * An IAction keyed by string that also names an event and an action; its typed getters convert the
 * stored value and fall back to the default for a missing key.
 */
package com.selrorix.plugin.card.impl.action;

public interface IActionMap extends IAction {
    void setEvent(String event);

    String getEvent();

    void setAction(String action);

    String getAction();

    String[] getKeys();

    String getString(String key, String def);

    double getDouble(String key, double def);

    int getInt(String key, int def);

    boolean getBoolean(String key, boolean def);

    long getLong(String key, long def);

    IAction getValueByKey(String key);

    IActionMap getActionMap(String key);

    void put(String key, IAction value);
}
