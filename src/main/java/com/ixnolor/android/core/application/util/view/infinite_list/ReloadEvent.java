/*
 * Users event carrying a full list; its equality, hash and text form all derive from that list.
 */
package com.ixnolor.android.core.application.util.view.infinite_list;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ReloadEvent extends UsersEvent {

    /**
     * Holds the same list reference as the inherited users field, and getUsers returns it.
     */
    public final List users2;

    public ReloadEvent(List list) {
        super(list);
        Intrinsics.checkNotNullParameter(list, "users");
        this.users2 = list;
    }

    @Override
    public final List getUsers() {
        return this.users2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReloadEvent)) {
            return false;
        }
        ReloadEvent reloadEvent = (ReloadEvent) obj;
        // Intrinsics.areEqual compares the lists with equals, so two events whose lists have equal
        // contents are equal.
        if (!Intrinsics.areEqual(this.users2, reloadEvent.users2)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.users2.hashCode();
    }

    public final String toString() {
        return "Reload(users=" + this.users2 + ")";
    }
}
