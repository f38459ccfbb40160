/*
 * Rebuilds action trees from a parcel. It reads one type tag, then calls a reader that consumes
 * exactly the fields that type's writeToParcel wrote. Maps and arrays read a count and call
 * createFromParcel again for each child, so nesting is handled by recursion. The tags 0 to 8 here
 * must stay in step with the tags passed to each action class's constructor.
 */
package com.fenrovel.xml.protocol.action;

import android.os.Parcel;
import android.os.Parcelable;

import com.selrorix.plugin.card.impl.action.IAction;
import com.selrorix.plugin.card.impl.action.IActionArray;
import com.selrorix.plugin.card.impl.action.IActionMap;
import com.selrorix.plugin.card.impl.action.IBooleanAction;
import com.selrorix.plugin.card.impl.action.IDoubleAction;
import com.selrorix.plugin.card.impl.action.IIntegerAction;
import com.selrorix.plugin.card.impl.action.ILongAction;
import com.selrorix.plugin.card.impl.action.INullAction;
import com.selrorix.plugin.card.impl.action.IStringAction;
import com.selrorix.plugin.card.impl.action.IUndefineAction;

class DDActionCreator implements Parcelable.Creator<IAction> {

	@Override
	public IAction createFromParcel(Parcel source) {
		int type = source.readInt();
		IAction ddAction;
		// The tags are 0 for string, 1 for long, 2 for integer, 3 for double, 4 for boolean, 5 for
		// array, 6 for map, 7 for undefine and 8 for null.
		switch (type) {
		case 1:
			ddAction = createLongAction(source);
			break;
		case 2:
			ddAction = createIntegerAction(source);
			break;
		case 3:
			ddAction = createDoubleAction(source);
			break;
		case 0:
			ddAction = createStringAction(source);
			break;
		case 4:
			ddAction = createBooleanAction(source);
			break;
		case 5:
			ddAction = createActionArrayFromParcel(source);
			break;
		case 6:
			ddAction = createActionMapFromParcel(source);
			break;
		case 7:
			ddAction = createUndefineAction();
			break;
		case 8:
			ddAction = createNullAction();
			break;

		default:
			// An unknown tag yields an empty StringAction, and nothing is read after the tag.
			ddAction = new StringAction(null);
			break;
		}

		return ddAction;
	}

	@Override
	public IAction[] newArray(int size) {
		return new IAction[size];
	}

	private IIntegerAction createIntegerAction(Parcel source) {
		return new IntegerAction(source.readInt());
	}

	private ILongAction createLongAction(Parcel source) {
		return new LongAction(source.readLong());
	}

	private IBooleanAction createBooleanAction(Parcel source) {
		// The array length must be 1, matching the single-element array that BooleanAction writes.
		boolean[] value = new boolean[1];
		source.readBooleanArray(value);
		return new BooleanAction(value[0]);
	}

	private INullAction createNullAction() {
		return new NullAction();
	}

	private IUndefineAction createUndefineAction() {
		return new UndefineAction();
	}

	private IStringAction createStringAction(Parcel source) {
		String string = source.readString();
		return new StringAction(string);
	}

	private IDoubleAction createDoubleAction(Parcel source) {
		double v = source.readDouble();
		return new DoubleAction(v);
	}

	private IActionMap createActionMapFromParcel(Parcel source) {
		IActionMap am = new ActionMap();
		// The entry count is read before the loop, and each entry then reads a key string followed
		// by a recursively decoded value.
		int size = source.readInt();
		for (int i = 0; i < size; i++) {
			String key = source.readString();
			IAction ddAction = createFromParcel(source);
			// If the parcel holds the same key twice, the later value replaces the earlier one.
			am.put(key, ddAction);
		}
		return am;
	}

	private IActionArray createActionArrayFromParcel(Parcel source) {
		// The element count comes first, and then exactly that many actions are decoded in their
		// written order.
		int size = source.readInt();
		IActionArray actionArray = new ActionArray();
		for (int i = 0; i < size; i++) {
			IAction ddaction = createFromParcel(source);
			actionArray.add(ddaction);
		}
		return actionArray;
	}
}
