/*
 * Holds the course list screen's state, which is whether the sort menu is open plus the current
 * refresh parameters, compared by value.
 */
package app.courselist;

import kotlin.jvm.internal.Intrinsics;

public final class State
{
    public boolean sortMenuOpen;
    public RefreshParams refreshParams;

    @Override
    public final boolean equals(Object other)
    {
        if(this == other) {
            return true;
        }
        if(!(other instanceof State)) {
            return false;
        }
        final State that = (State) other;
        if(this.sortMenuOpen != that.sortMenuOpen) {
            return false;
        }
        if(!Intrinsics.areEqual(this.refreshParams, that.refreshParams)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode()
    {
        int i = (this.sortMenuOpen ? 1231 : 1237) * 31;
        // hashCode needs refreshParams to be set, since a null value throws here even though
        // equals accepts it.
        return this.refreshParams.hashCode() + i;
    }

    @Override
    public final String toString()
    {
        return "State(sortMenuOpen=" + this.sortMenuOpen + ", refreshParams=" + this.refreshParams + ")";
    }
}
