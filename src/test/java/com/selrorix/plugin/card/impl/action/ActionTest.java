/*
 * Exercises the action value types that ActionCreator builds: round trips through a Parcel, the
 * typed getters of IActionMap and their defaults, the naming of events and actions, null puts, the
 * string forms of arrays and maps, typed arrays of mixed actions, and the fallback for an unknown
 * type tag. throughParcel writes an action, rewinds, and reads it back with the shared
 * IAction.CREATOR, which picks the concrete type from the tag that leads each parcel form.
 */
package com.selrorix.plugin.card.impl.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class ActionTest {

    private static IAction throughParcel(IAction action) {
        Parcel parcel = Parcel.obtain();
        action.writeToParcel(parcel, 0);
        // Without the rewind the read would begin after the data just written.
        parcel.setDataPosition(0);
        IAction read = IAction.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return read;
    }

    @Test
    public void nestedMapKeepsEveryKeyTypeAndValueThroughTheParcel() {
        IActionArray array = ActionCreator.createActionArray();
        array.add(ActionCreator.createStringAction("a"));
        array.add(ActionCreator.createLongAction(5L));
        IActionMap inner = ActionCreator.createActionMap();
        inner.put("n", ActionCreator.createIntegerAction(7));
        IActionMap map = ActionCreator.createActionMap();
        map.put("s", ActionCreator.createStringAction("text"));
        map.put("d", ActionCreator.createDoubleAction(2.5));
        map.put("i", ActionCreator.createIntegerAction(42));
        // 1L << 40 is 1099511627776, which is past the int range, so the long has to keep its full
        // width through the parcel.
        map.put("l", ActionCreator.createLongAction(1L << 40));
        map.put("b", ActionCreator.createBooleanAction(true));
        map.put("null", ActionCreator.createNullAction());
        map.put("u", ActionCreator.createUndefineAction());
        map.put("a", array);
        map.put("m", inner);

        // The keys are compared as sets, so only which keys exist is checked and not their order.
        IActionMap read = (IActionMap) throughParcel(map);
        assertEquals(new HashSet<String>(Arrays.asList(map.getKeys())),
                new HashSet<String>(Arrays.asList(read.getKeys())));
        assertEquals("text", ((IStringAction) read.getValueByKey("s")).getValue());
        assertEquals(2.5, ((IDoubleAction) read.getValueByKey("d")).getDoubleValue(), 0);
        assertEquals(42, ((IIntegerAction) read.getValueByKey("i")).getIntValue());
        assertEquals(1L << 40, ((ILongAction) read.getValueByKey("l")).getLongValue());
        assertTrue(((IBooleanAction) read.getValueByKey("b")).getBooleanValue());
        assertTrue(read.getValueByKey("null") instanceof INullAction);
        assertTrue(read.getValueByKey("u") instanceof IUndefineAction);
        // An undefine action reads back with the literal string value "undefine".
        assertEquals("undefine", read.getValueByKey("u").getStringValue());
        IAction[] values = ((IActionArray) read.getValueByKey("a")).getValues();
        assertEquals("a", ((IStringAction) values[0]).getValue());
        assertEquals(5L, ((ILongAction) values[1]).getLongValue());
        // getActionMap returns the nested map, whose own entries also survived the parcel.
        assertEquals(7, ((IIntegerAction) read.getActionMap("m").getValueByKey("n")).getIntValue());
    }

    @Test
    public void typedGettersParseTextAndFallBack() {
        IActionMap map = ActionCreator.createActionMap();
        map.put("number", ActionCreator.createStringAction("12"));
        map.put("text", ActionCreator.createStringAction("abc"));
        map.put("double", ActionCreator.createDoubleAction(2.9));
        // A numeric string is parsed: "12" gives 12 for int and for long.
        assertEquals(12, map.getInt("number", 0));
        assertEquals(12L, map.getLong("number", 0));
        // A present but non-numeric string gives -1, or false for boolean, rather than the default
        // 5; the default is used only when the key is missing.
        assertEquals(-1, map.getInt("text", 5));
        assertEquals(-1, map.getDouble("text", 5), 0);
        assertEquals(-1L, map.getLong("text", 5));
        assertFalse(map.getBoolean("text", true));
        assertEquals(5, map.getInt("missing", 5));
        assertTrue(map.getBoolean("missing", true));
        assertEquals("x", map.getString("missing", "x"));
        // The stored 2.9 becomes 2, not 3, because the fraction is dropped rather than rounded.
        assertEquals(2, map.getInt("double", 0));
        assertEquals(2L, map.getLong("double", 0));
    }

    @Test
    public void setEventKeepsTheFirstAndSetActionTheLast() {
        IActionMap map = ActionCreator.createActionMap();
        // A second setEvent leaves "first" in place, while setAction overwrites each time.
        map.setEvent("first");
        map.setEvent("second");
        map.setAction("first");
        map.setAction("second");
        assertEquals("first", map.getEvent());
        assertEquals("second", map.getAction());
    }

    @Test
    public void putNullStoresANullActionThatSurvivesTheParcel() {
        IActionMap map = ActionCreator.createActionMap();
        // A null value is stored as an INullAction rather than a Java null, and it survives the
        // parcel.
        map.put("k", null);
        assertTrue(map.getValueByKey("k") instanceof INullAction);
        assertTrue(((IActionMap) throughParcel(map)).getValueByKey("k") instanceof INullAction);
    }

    @Test
    public void arrayAndMapShowTheirElementsValues() {
        IActionArray array = ActionCreator.createActionArray();
        // A new array with nothing added answers null rather than an empty array.
        assertNull(array.getValues());
        array.add(ActionCreator.createStringAction("a"));
        array.add(ActionCreator.createIntegerAction(3));
        // Elements print by their string values, separated by a comma and a space, in the order
        // they were added.
        assertEquals("[a, 3]", array.getStringValue());
        IActionMap map = ActionCreator.createActionMap();
        map.put("k", array);
        // A map prints key=value inside braces and nests the array's own form.
        assertEquals("{k=[a, 3]}", map.getStringValue());
    }

    @Test
    public void typedArrayOfMixedActionsComesBackFromTheParcel() {
        Parcel parcel = Parcel.obtain();
        // writeTypedArray writes the length and then each element with its own type tag, so the
        // single CREATOR rebuilds each element as its own type.
        parcel.writeTypedArray(new IAction[] { ActionCreator.createStringAction("s"),
                ActionCreator.createActionMap(), ActionCreator.createIntegerAction(3) }, 0);
        parcel.setDataPosition(0);
        IAction[] read = parcel.createTypedArray(IAction.CREATOR);
        parcel.recycle();
        assertEquals("s", read[0].getStringValue());
        assertTrue(read[1] instanceof IActionMap);
        assertEquals(3, ((IIntegerAction) read[2]).getIntValue());
    }

    @Test
    public void unknownTypeTagReadsAsAnEmptyStringAction() {
        Parcel parcel = Parcel.obtain();
        // 42 matches no known tag, so the creator returns a string action with an empty value
        // instead of failing.
        parcel.writeInt(42);
        parcel.setDataPosition(0);
        IAction read = IAction.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals("", ((IStringAction) read).getValue());
    }
}
