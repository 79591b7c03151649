/*
 * Holds a row's type, which must not be null, and its optional payload, such as a user for user
 * and header rows.
 */
package com.ixnolor.android.core.application.util.view.infinite_list;

import runtime.Intrinsics;

public final class InfiniteAdapterItem {

    public final Object data;
    public final InfiniteAdapterItem$Type type;

    public InfiniteAdapterItem(Object obj, InfiniteAdapterItem$Type type) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.data = obj;
        this.type = type;
    }
}
