package com.fenrovel.xml.protocol.action;

import com.selrorix.plugin.card.impl.action.IAction;

/**
 * Base of every action: the type tag that leads its parcel form.
 */
abstract class DDAction implements IAction {
	/**
	 * This tag leads the parcel form; ActionTest shows an unknown tag reads back as an empty
	 * string action.
	 */
	private final int type;

	public DDAction(int type) {
		this.type = type;
	}

	public int getType() {
		return type;
	}

	@Override
	public int describeContents() {
		// Zero means the parcel form holds no file descriptors.
		return 0;
	}

	@Override
	public String toString() {
		return getStringValue();
	}
}
