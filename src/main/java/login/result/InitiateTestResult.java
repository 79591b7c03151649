/*
 * Pairs an InitiateTestError with a CourseUnit as the result of starting a test. Either field may
 * be null, and equality and hash cover both fields.
 */
package login.result;

import com.ixnolor.android.core.domain.entities.unit.InitiateTestError;
import kotlin.jvm.internal.Intrinsics;
import com.ixnolor.android.core.domain.entities.unit.CourseUnit;

public final class InitiateTestResult {
    public final InitiateTestError error;
    public final CourseUnit unit;

    public InitiateTestResult(InitiateTestError error, CourseUnit unit) {
        this.error = error;
        this.unit = unit;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof InitiateTestResult)) {
            return false;
        } else {
            InitiateTestResult that = (InitiateTestResult) object;
            // error is compared by reference rather than with equals, while unit uses the
            // null-safe areEqual.
            if (this.error != that.error) {
                return false;
            } else if (!Intrinsics.areEqual(this.unit, that.unit)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public final int hashCode() {
        // idx serves as the null hash for both fields, and it keeps the value 0 until unit is
        // read.
        int idx = 0;
        InitiateTestError error = this.error;
        int result;
        if (error == null) {
            result = idx;
        } else {
            result = error.hashCode();
        }

        // This is the usual 31-multiplier combination with null counted as 0. With error null and
        // a unit hash of 7, the result is 0*31+7 = 7. With an error hash of 2 and unit null, the
        // result is 62.
        result = (result * 31);
        CourseUnit unit = this.unit;
        if (unit != null) {
            idx = unit.hashCode();
        }

        return (result + idx);
    }

    public final String toString() {
        return "InitiateTestResult(error=" + this.error + ", unit=" + this.unit + ")";
    }
}
