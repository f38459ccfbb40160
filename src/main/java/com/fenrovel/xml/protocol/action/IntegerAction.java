/*
 * Integer action under type tag 2 that keeps its value as text and parses it on demand.
 */
package com.fenrovel.xml.protocol.action;

import android.os.Parcel;

import com.selrorix.plugin.card.impl.action.IIntegerAction;

class IntegerAction extends StringAction implements IIntegerAction 

{
	public IntegerAction(Integer v) {
		this(v.intValue());
	}

	public IntegerAction(int v) {
		this(String.valueOf(v));
}

	public IntegerAction(String value) {
		super(2,value);
	}

	@Override
	public int getIntValue() {
		// Text outside the int range, or not an integer, reads as -1. For example, "3.5" and
		// "3000000000" both give -1.
		return parseInt(getValue(), -1);
	}

	
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(getType());
		// The parsed int is written, so text that does not parse arrives as -1.
		dest.writeInt(getIntValue());
	}
	
	private int parseInt(String value, int def) {
		int i = def;
		try {
			i = Integer.parseInt(value);
		} catch (NumberFormatException e) {
			// not a number: keep the default
		}
		return i;
	}
}
