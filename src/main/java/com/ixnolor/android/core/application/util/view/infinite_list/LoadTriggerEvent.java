/*
 * Two marker events told apart by identity, since the class defines no fields or equals.
 */
package com.ixnolor.android.core.application.util.view.infinite_list;

public final class LoadTriggerEvent extends InfiniteListEvent {

    public static final LoadTriggerEvent SCROLL = new LoadTriggerEvent();
    public static final LoadTriggerEvent LOAD_MORE = new LoadTriggerEvent();
}
