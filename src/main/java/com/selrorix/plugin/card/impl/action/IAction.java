package com.selrorix.plugin.card.impl.action;

import android.os.Parcelable;

/**
 * A value exchanged between plugins and the app; read back from a Parcel through CREATOR.
 */
public interface IAction extends Parcelable {
    /**
     * This one shared creator reads back every action kind, choosing the kind by the leading type
     * tag.
     */
    ActionCreator CREATOR = new ActionCreator();

    String getStringValue();
}
