/*
 * Immutable value describing one registration request: a session id, a unit id and the
 * registration action. Its value equality lets equal requests compare and hash alike.
 */
package app.sectionlist;

import com.ixnolor.android.core.domain.entities.unit.ILTRegistrationAction;

import kotlin.jvm.internal.Intrinsics;

public final class ActionInfo {
    public final Integer sessionId;
    public final Integer unitId;
    public final ILTRegistrationAction action;

    public ActionInfo(Integer sessionId, Integer unitId, ILTRegistrationAction action) {
        // The action must not be null, while both ids may be null.
        Intrinsics.checkNotNullParameter(action, "action");
        this.sessionId = sessionId;
        this.unitId = unitId;
        this.action = action;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionInfo)) {
            return false;
        }
        ActionInfo actionInfo = (ActionInfo) obj;
        // The ids compare with null-aware equals, and the action compares by reference.
        if (!Intrinsics.areEqual(this.sessionId, actionInfo.sessionId) || !Intrinsics.areEqual(this.unitId, actionInfo.unitId) || this.action != actionInfo.action) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer num = this.sessionId;
        Integer num2 = this.unitId;
        // Worked example: sessionId 2 and unitId 5 give (2*31+5)*31 = 2077, plus the action's
        // hash. A null id counts as 0.
        return this.action.hashCode() + (((num2 == null ? 0 : num2.hashCode()) + ((num == null ? 0 : num.hashCode()) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "ActionInfo(sessionId=" + this.sessionId + ", unitId=" + this.unitId + ", action=" + this.action + ")";
    }
}
