/*
 * Immutable snapshot of a loaded unit: its sessions, course and unit ids, status, and the session
 * the user is registered in, if any. Value equality over all five fields lets UnitState compare
 * snapshots by content.
 */
package app.sectionlist;

import app.state.UiState;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class UnitInfo {

    /**
     * Typed Object, but it is only ever set from the List constructor argument.
     */
    public final Object sessions;
    public final int courseId;
    public final int unitId;
    public final UiState status;
    public final SessionItemModel registeredSession;

    public UnitInfo(List sessions, int courseId, int unitId, UiState status, SessionItemModel registeredSession) {
        this.sessions = sessions;
        this.courseId = courseId;
        this.unitId = unitId;
        this.status = status;
        this.registeredSession = registeredSession;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnitInfo)) {
            return false;
        }
        UnitInfo other = (UnitInfo) obj;
        // sessions and status are dereferenced directly, so both must be non-null for equals and
        // hashCode; only registeredSession is null-safe.
        if (!this.sessions.equals(other.sessions)) {
            return false;
        }
        if (this.courseId != other.courseId) {
            return false;
        }
        if (this.unitId != other.unitId) {
            return false;
        }
        if (!this.status.equals(other.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.registeredSession, other.registeredSession)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.sessions.hashCode();
        result = result * 31 + this.courseId;
        result = result * 31 + this.unitId;
        result = result * 31 + this.status.hashCode();
        // A null registeredSession contributes 0, consistent with equals, where two nulls are
        // equal.
        result = result * 31 + (this.registeredSession == null ? 0 : this.registeredSession.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "UnitInfo(sessions=" + this.sessions + ", courseId=" + this.courseId + ", unitId=" + this.unitId + ", status=" + this.status + ", registeredSession=" + this.registeredSession + ")";
    }
}
