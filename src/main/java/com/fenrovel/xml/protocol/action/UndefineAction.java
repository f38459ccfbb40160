/*
 * Marker action under type tag 7 whose text is fixed at construction.
 */
package com.fenrovel.xml.protocol.action;

import android.os.Parcel;

import com.selrorix.plugin.card.impl.action.IUndefineAction;

class UndefineAction extends StringAction implements IUndefineAction {
	public UndefineAction() {
		super(7, "undefine");
	}
	public void writeToParcel(Parcel dest, int flags) {
		
		// Only the tag is written, and the reader's new UndefineAction restores the fixed text.
		dest.writeInt(getType());
	}
}
