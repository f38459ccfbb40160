/*
 * Null action under type tag 8, with empty text.
 */
package com.fenrovel.xml.protocol.action;

import android.os.Parcel;

import com.selrorix.plugin.card.impl.action.INullAction;

class NullAction extends StringAction implements INullAction {
	public NullAction() {
		super(8);
	}
	
	public void writeToParcel(Parcel dest, int flags) {
		// Only the tag is written, because the reader builds a fresh NullAction without reading
		// any value.
		dest.writeInt(getType());
	}
}
