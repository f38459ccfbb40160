/*
 * Double action under type tag 3 that keeps its value as text and parses it on demand.
 */
package com.fenrovel.xml.protocol.action;

import android.os.Parcel;

import com.selrorix.plugin.card.impl.action.IDoubleAction;

class DoubleAction extends StringAction implements IDoubleAction {
	public DoubleAction(Double v) {
		this(v.doubleValue());
	}

	public DoubleAction(double v) {
		this(String.valueOf(v));
	}

	public DoubleAction(String v) {
		super(3,v);
	}

	@Override
	public double getDoubleValue() {
		// Text that is not a number, including "", reads as -1.0.
		return parseDouble(getValue(), -1);
	}

	
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(getType());
		// The parsed number is written, not the text, so "abc" arrives as DoubleAction "-1.0".
		dest.writeDouble(getDoubleValue());
	}
	private double parseDouble(String value,double def)
	{
		double d = def;
		try {
			d = Double.parseDouble(value);
		} catch (NumberFormatException e) {
			// not a number: keep the default
		}
		return d;
	}
}
