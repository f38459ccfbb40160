/*
 * Builds IAction objects by reflection from fully qualified class names. Parcel unmarshalling is
 * forwarded to a lazily created DDActionCreator instance. Each static factory creates one named
 * action class, and a factory that takes a value passes it boxed to that class's one-argument
 * constructor.
 */
package com.selrorix.plugin.card.impl.action;

import android.os.Parcel;
import android.os.Parcelable.Creator;

import java.lang.reflect.Constructor;

public class ActionCreator implements Creator<IAction> {
	/**
	 * Cached delegate. It stays null until getProxy() first succeeds.
	 */
	private Creator<IAction> proxy = null;

	/**
	 * Creates the delegate on first use and reuses it after that. If reflection fails, the stack
	 * trace is printed and null is returned, so the next call tries again and createFromParcel or
	 * newArray throws NullPointerException on the null.
	 */
	private Creator<IAction> getProxy() {
		if (proxy == null) {
			try {
				Class<?> cls = Class.forName("com.fenrovel.xml.protocol.action.DDActionCreator");
				Constructor<?> con = cls.getDeclaredConstructor();
				con.setAccessible(true);
				proxy = (Creator<IAction>) con.newInstance();
			} catch (Exception e) {
				e.printStackTrace();
       		}
		}
		return proxy;
	}

	@Override
	public IAction createFromParcel(Parcel source) {
		return getProxy().createFromParcel(source);
	}

	@Override
	public IAction[] newArray(int count) {
		return getProxy().newArray(count);
	}

	public static IStringAction createStringAction(String value) {
		return (IStringAction) createAction("com.fenrovel.xml.protocol.action.StringAction", value);
	}

	public static IDoubleAction createDoubleAction(double value) {
		return (IDoubleAction) createAction("com.fenrovel.xml.protocol.action.DoubleAction", value);
	}

	public static IIntegerAction createIntegerAction(int value) {
		return (IIntegerAction) createAction("com.fenrovel.xml.protocol.action.IntegerAction", value);
	}

	public static ILongAction createLongAction(long value) {
		return (ILongAction) createAction("com.fenrovel.xml.protocol.action.LongAction", value);
	}

	public static IBooleanAction createBooleanAction(boolean value) {
		return (IBooleanAction) createAction("com.fenrovel.xml.protocol.action.BooleanAction", value);
	}

	public static INullAction createNullAction() {
		return (INullAction) createAction("com.fenrovel.xml.protocol.action.NullAction");
	}

	public static IUndefineAction createUndefineAction() {
		return (IUndefineAction) createAction("com.fenrovel.xml.protocol.action.UndefineAction");
	}

	public static IActionArray createActionArray() {
		return (IActionArray) createAction("com.fenrovel.xml.protocol.action.ActionArray");
	}

	public static IActionMap createActionMap() {
		return (IActionMap) createAction("com.fenrovel.xml.protocol.action.ActionMap");
	}

	private static IAction createAction(String cls) {
		return createAction(cls, null);
	}

	/**
	 * Returns null if loading the class, finding the constructor or creating the instance throws.
	 * The public factories cast that null without error, so their callers receive null.
	 */
	private static IAction createAction(String cls, Object obj) {
		IAction action = null;
		try {
			Class<?> myClass = Class.forName(cls);
			// A null value selects the no-argument constructor, so createStringAction(null) also
			// takes this path.
			if (obj == null) {
				Constructor<?> con = myClass.getDeclaredConstructor();
				con.setAccessible(true);
				action = (IAction) con.newInstance();
			} else {
				// The constructor is found by the argument's runtime class, which is the boxed
				// wrapper. For example, createIntegerAction(5) boxes to Integer, so a constructor
				// taking Integer is looked for, not one taking int.
				Constructor<?> con = myClass.getDeclaredConstructor(obj.getClass());
				con.setAccessible(true);
				action = (IAction) con.newInstance(obj);
			}
		} catch (Exception e) {
			e.printStackTrace();

		}
		return action;
	}
}
