/*
 * Value object that describes the loaded unit for the reply screen: its assignment, the assignment
 * text, and its completion status, score and method. State holds one as unitInfo and compares it
 * through equals, so the rules here decide whether two states count as equal. Only assignmentText
 * has a setter; the other fields are public and exposed through getters.
 */
package app.units.assignment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixnolor.android.core.domain.entities.unit.UnitCompletionMethod;
import com.ixnolor.android.core.domain.entities.unit.UnitCompletionStatus;

import java.util.Objects;

import com.ixnolor.android.core.domain.entities.unit.Assignment;

public final class UnitInfo {

    /** The unit's assignment */
    @Nullable
    public Assignment assignment;

    /**
     * Non-null; hashCode calls its hashCode directly, so it must be set before the object is
     * hashed.
     */
    @NonNull
    public String assignmentText;

    /** The unit's actual completion status */
    @NonNull
    public UnitCompletionStatus completionStatus;

    /** The unit's completion score (may be null) */
    @Nullable
    public Float completionScore;

    /** The completion method used by the unit. */
    @NonNull
    public UnitCompletionMethod completionMethod;

    public String getAssignmentText() {
        return this.assignmentText;
    }

    public void setAssignmentText(String str) {
        this.assignmentText = str;
    }

    public Assignment getAssignment() {
        return this.assignment;
    }

    public UnitCompletionStatus getCompletionStatus() {
        return this.completionStatus;
    }

    /**
     * Null when no score is present; equals treats two null scores as equal.
     */
    public Float getCompletionScore() {
        return this.completionScore;
    }

    public UnitCompletionMethod getCompletionMethod() {
        return this.completionMethod;
    }

    /**
     * Completion status and method are enums compared by identity; the other three fields go
     * through Objects.equals, so null matches null.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnitInfo)) {
            return false;
        }
        UnitInfo unitInfo = (UnitInfo) obj;
        if (!Objects.equals(this.assignment, unitInfo.assignment)) {
            return false;
        }
        if (!Objects.equals(this.assignmentText, unitInfo.assignmentText)) {
            return false;
        }
        if (this.completionStatus != unitInfo.completionStatus) {
            return false;
        }
        if (!Objects.equals(this.completionScore, unitInfo.completionScore)) {
            return false;
        }
        return this.completionMethod == unitInfo.completionMethod;
    }

    /**
     * Uses the same field order as equals, with null assignment or score adding 0. For example,
     * with a null assignment, the chain starts as 0 * 31 plus the text's hash.
     */
    @Override
    public int hashCode() {
        Assignment assignment2 = this.assignment;
        int hashCode = (((((assignment2 == null ? 0 : assignment2.hashCode()) * 31) + this.assignmentText.hashCode()) * 31) + this.completionStatus.hashCode()) * 31;
        Float f = this.completionScore;
        return ((hashCode + (f == null ? 0 : f.hashCode())) * 31) + this.completionMethod.hashCode();
    }

    /**
     * Lists the five fields in the same order as equals.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("UnitInfo(assignment=");
        sb.append(this.assignment);
        sb.append(", assignmentText=");
        sb.append(this.assignmentText);
        sb.append(", completionStatus=");
        sb.append(this.completionStatus);
        sb.append(", completionScore=");
        sb.append(this.completionScore);
        sb.append(", completionMethod=");
        sb.append(this.completionMethod);
        sb.append(')');
        return sb.toString();
    }

}
