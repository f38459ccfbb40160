/*
 * Keyed action container under type tag 6, with typed getters that convert between stored kinds.
 * Each getter looks up a key and tests the specific numeric or boolean interface first, then falls
 * back to parsing the action's text. This works because every typed action extends StringAction.
 * Null values are stored as NullAction so the map never holds null. The parcel layout is the tag,
 * the entry count, then one key and value pair per entry.
 */
package com.fenrovel.xml.protocol.action;

import android.os.Parcel;

import com.selrorix.plugin.card.impl.action.IAction;
import com.selrorix.plugin.card.impl.action.IActionMap;
import com.selrorix.plugin.card.impl.action.IBooleanAction;
import com.selrorix.plugin.card.impl.action.IDoubleAction;
import com.selrorix.plugin.card.impl.action.IIntegerAction;
import com.selrorix.plugin.card.impl.action.ILongAction;
import com.selrorix.plugin.card.impl.action.IStringAction;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

class ActionMap extends DDAction implements IActionMap {
	public static final String KEY_EVENT = "event";
	public static final String KEY_ACTION = "action";
	private Map<String,IAction> map = new HashMap<String,IAction>();

	public ActionMap() {
		super(6);
	}

	@Override
	public void setEvent(String event) {
		// Only the first event is kept. A later call is ignored even if the earlier value was a
		// NullAction, because put never stores null.
		if (null == this.getValueByKey(KEY_EVENT)) {
			this.put(KEY_EVENT, new StringAction(event));
		}
	}

	@Override
	public String getEvent() {
		IAction action = this.getValueByKey(KEY_EVENT);
		return null == action ? null : action.getStringValue();
	}

	@Override
	public void setAction(String action) {
		// Unlike setEvent, this always replaces the existing action.
		this.put(KEY_ACTION, new StringAction(action));
	}

	@Override
	public String getAction() {
		IAction action = this.getValueByKey(KEY_ACTION);
		return null == action ? null : action.getStringValue();
	}

	public IAction[] getValues() {
		Collection<IAction> actions = map.values();
		// The order follows HashMap iteration, so it is not the insertion order.
		return actions.toArray(new IAction[0]);
	}

	@Override
	public String getStringValue() {
		return map.toString();
	}

	@Override
	public String[] getKeys() {
		Collection<String> keys = map.keySet();
		return keys.toArray(new String[0]);
	}

	@Override
	public String getString(final String key, final String def) {
		IAction ddAction = this.getValueByKey(key);
		// Any typed action yields its raw text here: IntegerAction 5 gives "5", and NullAction
		// gives "". A key that is missing, or holds a non-string action, gives def.
		return ddAction != null && ddAction instanceof IStringAction ? ((IStringAction) ddAction)
				.getValue() : def;
	}

	@Override
	public double getDouble(final String key, final double def) {
		double d = def;
		IAction ddAction = this.getValueByKey(key);
		if (ddAction != null) {
			if (ddAction instanceof IDoubleAction) {
				d = ((IDoubleAction) ddAction).getDoubleValue();
			} else if (ddAction instanceof IStringAction) {
				// Text that does not parse yields -1.0, not def. For example, StringAction "abc"
				// returns -1.0, while IntegerAction "5" parses to 5.0.
				d = new DoubleAction(ddAction.getStringValue()).getDoubleValue();
			}
		}
		return d;
	}

	@Override
	public int getInt(final String key, final int def) {
		int i = def;
		IAction ddAction = this.getValueByKey(key);
		if (ddAction != null) {
			// Every typed action is also a string action, so text is parsed last.
			if (ddAction instanceof IIntegerAction) {
				i = ((IIntegerAction) ddAction).getIntValue();
			} else if (ddAction instanceof IDoubleAction) {
				// The cast truncates toward zero, so 2.9 gives 2 and -2.9 gives -2.
				i = (int) ((IDoubleAction) ddAction).getDoubleValue();
			} else if (ddAction instanceof ILongAction) {
				// The narrowing cast keeps the low 32 bits, so 4294967297L gives 1.
				i = (int) ((ILongAction) ddAction).getLongValue();
			} else if (ddAction instanceof IStringAction) {
				// Unparseable text such as "1.5" gives -1 rather than def.
				i = new IntegerAction(ddAction.getStringValue()).getIntValue();
			}
		}

		return i;
	}

	@Override
	public boolean getBoolean(String key, boolean def) {
		boolean b = def;
		IAction ddAction = this.getValueByKey(key);
		if (ddAction != null) {
			if (ddAction instanceof IBooleanAction) {
				b = ((IBooleanAction) ddAction).getBooleanValue();
			} else if (ddAction instanceof IStringAction) {
				// Only "true", in any letter case, gives true. So IntegerAction "1" and NullAction
				// "" both give false.
				b = Boolean.parseBoolean(((IStringAction) ddAction).getValue());
			}
		}
		return b;
	}

	@Override
	public long getLong(final String key, final long def) {
		long l = def;
		IAction ddAction = this.getValueByKey(key);
		if (ddAction != null) {
			if (ddAction instanceof ILongAction) {
				l = ((ILongAction) ddAction).getLongValue();
			} else if (ddAction instanceof IIntegerAction) {
				l = ((IIntegerAction) ddAction).getIntValue();
			} else if (ddAction instanceof IDoubleAction) {
				// A double is truncated toward zero, so 7.8 gives 7.
				l = (long) ((IDoubleAction) ddAction).getDoubleValue();
			} else if (ddAction instanceof IStringAction) {
				// Unparseable text gives def, because LongAction's parser returns its def
				// argument, and that argument is -1 here.
				l = new LongAction(ddAction.getStringValue()).getLongValue();
			}
		}

		return l;
	}

	@Override
	public IAction getValueByKey(String key) {
		return map.get(key);
	}

	@Override
	public IActionMap getActionMap(String key) {
		IAction ddAction = this.getValueByKey(key);
		// A missing key returns null. A key holding a non-map action throws ClassCastException.
		return (IActionMap) ddAction;
	}

	@Override
	public void put(String key, IAction value) {
		// Replacing null with NullAction keeps the key through a parcel round trip, where it is
		// encoded as tag 8.
		if (value == null)
			value = new NullAction();
		map.put(key, value);
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(getType());
		dest.writeInt(map.size());
		Set<Map.Entry<String, IAction>> set = this.map.entrySet();
		for (Map.Entry<String, IAction> e : set) {
			// Each key string is written just before its value, which is the order
			// createActionMapFromParcel reads them back.
			dest.writeString(e.getKey());
			IAction ddAction = e.getValue();
			ddAction.writeToParcel(dest, flags);
		}
	}
}
