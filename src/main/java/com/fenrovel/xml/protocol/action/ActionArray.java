/*
 * Holds an ordered list of actions under type tag 5. It is written to a parcel as the tag, then
 * the element count, then each element's own encoding, which is the layout DDActionCreator reads
 * back.
 */
package com.fenrovel.xml.protocol.action;

import android.os.Parcel;

import com.selrorix.plugin.card.impl.action.IAction;
import com.selrorix.plugin.card.impl.action.IActionArray;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class ActionArray extends DDAction implements IActionArray {

	private List<IAction> values = new ArrayList<IAction>();

	public ActionArray() {
		super(5);
	}

	@Override
	public IAction[] getValues() {
		// An empty array gives null here, not a zero-length array.
		if (values != null && values.size() > 0) {
			return values.toArray(new IAction[values.size()]);
		}
		return null;
	}

	@Override
	public int size()
	{
		return values.size();
	}

	public void add(IAction action) {
		values.add(action);
	}
	
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(getType());
		// The count must come before the elements, because the reader loops that many times and
		// reads one action per pass.
		dest.writeInt(size());
		for (Iterator<IAction> it=values.iterator();it.hasNext();)
		{
			IAction parcelable = it.next();
			parcelable.writeToParcel(dest, flags);
		}
	}

	@Override
	public String getStringValue() {
		return values.toString();
	}
}
