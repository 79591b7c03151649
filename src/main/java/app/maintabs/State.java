/*
 * Mutable selection state for the main tabs, updated in place by the tab handlers. Equality and
 * hashing use all three fields, so the hash changes whenever any field changes.
 */
package app.maintabs;

import app.screens.DomainUsername;

import kotlin.jvm.internal.Intrinsics;

public final class State {
    public boolean isNavBarExpanded;
    /**
     * Stored as requested, without clamping, so it can fall outside the tab list.
     */
    public int tabSelected;
    /**
     * Null means no user switch is pending.
     */
    public DomainUsername switchUserDetails;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof State)) {
            return false;
        }
        State item = (State) obj;
        if (this.isNavBarExpanded != item.isNavBarExpanded) {
            return false;
        }
        if (this.tabSelected != item.tabSelected) {
            return false;
        }
        if (!Intrinsics.areEqual(this.switchUserDetails, item.switchUserDetails)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, expanded with tab 0 and no details gives (0 + 1231 * 31) * 31 = 1182991.
        int result = (Integer.hashCode(this.tabSelected) + (Boolean.hashCode(this.isNavBarExpanded) * 31)) * 31;
        DomainUsername domainUsername = this.switchUserDetails;
        return result + (domainUsername == null ? 0 : domainUsername.hashCode());
    }

    @Override
    public final String toString() {
        return "State(isNavBarExpanded=" + this.isNavBarExpanded + ", tabSelected=" + this.tabSelected + ", switchUserDetails=" + this.switchUserDetails + ")";
    }
}
