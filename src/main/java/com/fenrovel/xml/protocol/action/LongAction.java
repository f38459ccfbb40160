/*
 * Long action under type tag 1 that keeps its value as text and parses it on demand.
 */
package com.fenrovel.xml.protocol.action;

import android.os.Parcel;

import com.selrorix.plugin.card.impl.action.ILongAction;

class LongAction extends StringAction implements ILongAction{
	public LongAction(Long v) {
		this(v.longValue());
	}

	public LongAction(long v) {
		this(String.valueOf(v));
	}

	public LongAction(String value) {
		super(1,value);
	}

	@Override
	public long getLongValue() {
		// Text that does not parse, such as "" or "1e3", reads as -1.
		return parseLong(getValue(), -1);
	}

	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(getType());
		dest.writeLong(getLongValue());
	}
	
	private long parseLong(String value,long def) {
		// This starting value is always overwritten by the parse result or bypassed by the return
		// of def.
		long l = -1;
		try {
			l = Long.parseLong(value);
		} catch (NumberFormatException e) {
			return def;
		}
		return l;
	}
}
