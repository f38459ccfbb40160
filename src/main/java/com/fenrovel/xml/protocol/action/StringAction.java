/*
 * Base text action under type tag 0. Its subclasses reuse the stored text and pass their own tag
 * through the protected constructors.
 */
package com.fenrovel.xml.protocol.action;

import android.os.Parcel;

import com.selrorix.plugin.card.impl.action.IStringAction;

class StringAction extends DDAction implements IStringAction {
	private String value;

	public StringAction() {
		this(null);
	}

	public StringAction(String string) {
		this(0, string);
	}

	protected StringAction(int type) {
		this(type, null);
	}

	protected StringAction(int type, String string) {
		super(type);
		// Construction turns null into "", so getValue is non-null unless setValue later stores
		// null.
		this.value = string == null ? "" : string;
	}

	@Override
	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(getType());
		// It writes the tag, then the text, which is the order createStringAction reads after the
		// switch has consumed the tag.
		dest.writeString(value);
	}
	@Override
	public String getStringValue() {
		return getValue();
	}
}
