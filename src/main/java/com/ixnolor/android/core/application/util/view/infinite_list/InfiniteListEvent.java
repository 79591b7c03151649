/*
 * Common base for the values pushed into the adapter's event stream.
 */
package com.ixnolor.android.core.application.util.view.infinite_list;

public abstract class InfiniteListEvent {
}
