/*
 * Users event built the same way as ReloadEvent but of a distinct type, so subscribers can tell
 * the two apart; its equality, hash and text derive from its list.
 */
package com.ixnolor.android.core.application.util.view.infinite_list;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class UpdateBottomEvent extends UsersEvent {

    /**
     * Holds the same list reference as the inherited users field.
     */
    public final List users3;

    public UpdateBottomEvent(List list) {
        super(list);
        Intrinsics.checkNotNullParameter(list, "users");
        this.users3 = list;
    }

    @Override
    public final List getUsers() {
        return this.users3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateBottomEvent)) {
            return false;
        }
        UpdateBottomEvent updateBottomEvent = (UpdateBottomEvent) obj;
        // An event of the other UsersEvent subtype never equals this one, even when it carries the
        // same list.
        if (!Intrinsics.areEqual(this.users3, updateBottomEvent.users3)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.users3.hashCode();
    }

    public final String toString() {
        return "UpdateBottom(users=" + this.users3 + ")";
    }
}
