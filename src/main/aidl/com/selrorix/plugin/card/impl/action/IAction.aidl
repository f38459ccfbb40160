package com.selrorix.plugin.card.impl.action;

parcelable IAction;
