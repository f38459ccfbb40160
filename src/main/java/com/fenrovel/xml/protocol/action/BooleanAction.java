/*
 * Boolean action under type tag 4 that stores its value as text and parses it on each read.
 */
package com.fenrovel.xml.protocol.action;

import android.os.Parcel;

import com.selrorix.plugin.card.impl.action.IBooleanAction;

class BooleanAction extends StringAction implements IBooleanAction {
	public BooleanAction(Boolean v) {
		this(v.booleanValue());
	}

	public BooleanAction(boolean v) {
		this(String.valueOf(v));
	}

	public BooleanAction(String value) {
		super(4,value);
	}


	@Override
	public boolean getBooleanValue() {
		return Boolean.parseBoolean(getValue());
	}

	
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(getType());
		// It is written as a one-element boolean array to match createBooleanAction. Text other
		// than "true", such as "yes", arrives as false.
		boolean[] value = {getBooleanValue()};
		dest.writeBooleanArray(value);
	}
}
