/*
 * Small stateless mappers chosen by kind. Some pass refresh params and Booleans through unchanged,
 * one gives a list's size, and some turn an output or an error into Unit. Others split a
 * ResendResult into success and failure tests and the payloads of each. The rest are Boolean tests
 * on a unit's lastValue and on reachability. Most branches first check that the argument is
 * non-null.
 */
package app.course.files;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import login.result.ResendFailure;
import login.result.ResendResult;
import login.result.ResendSuccess;

import reachability.ReachabilityState;
import reachability.UnreachableState;

import app.course.unit.CourseUnitListFragment;
import app.course.unit.CourseUnitsOutput;
import app.course.unit.UnitItemAndIndex;

import app.twofactor.email.EmptyState;
import app.twofactor.email.ErrorState;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;

public class SharedFilesSelector implements Function1 {
    /**
     * Selects the branch; negative values or values above 13 fall to the default.
     */
    public final int kind;

    public SharedFilesSelector(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                RefreshParams refreshParams = (RefreshParams) obj;
                Intrinsics.checkNotNullParameter(refreshParams, "it");
                return refreshParams;
            case 1:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "it");
                // Emits the list's size, for example 3 for a three-file list and 0 for an empty
                // one.
                return Integer.valueOf(((Collection) list).size());
            case 2:
                CourseUnitsOutput courseUnitsOutput = (CourseUnitsOutput) obj;
                Intrinsics.checkNotNullParameter(courseUnitsOutput, "it");
                // The output is dropped, so only the fact that one arrived goes on.
                return unit;
            case 3:
                Boolean bool = (Boolean) obj;
                // checkNotNull throws on a null Boolean; otherwise the value passes through
                // unchanged.
                Intrinsics.checkNotNull(bool);
                return bool;
            case 4:
                ResendResult resendResult = (ResendResult) obj;
                Intrinsics.checkNotNullParameter(resendResult, "it");
                return Boolean.valueOf(resendResult instanceof ResendSuccess);
            case 5:
                ResendResult resendResult2 = (ResendResult) obj;
                Intrinsics.checkNotNullParameter(resendResult2, "it");
                // The cast holds only for ResendSuccess, which is what case 4 tests for; a
                // ResendFailure here throws ClassCastException.
                return Integer.valueOf(((ResendSuccess) resendResult2).resendAvailableIn);
            case 6:
                Boolean bool2 = (Boolean) obj;
                Intrinsics.checkNotNull(bool2);
                return bool2;
            case 7:
                Boolean bool3 = (Boolean) obj;
                // The Boolean is ignored, null included: every input maps to EmptyState.secondary.
                return EmptyState.secondary;
            case 8:
                ResendResult resendResult3 = (ResendResult) obj;
                Intrinsics.checkNotNullParameter(resendResult3, "it");
                return Boolean.valueOf(resendResult3 instanceof ResendFailure);
            case 9:
                ResendResult resendResult4 = (ResendResult) obj;
                Intrinsics.checkNotNullParameter(resendResult4, "it");
                // Holds only for ResendFailure, as case 8 tests; the failure's error is wrapped in
                // an ErrorState.
                return new ErrorState(((ResendFailure) resendResult4).error);
            case 10:
                UnitItemAndIndex unitItemAndIndex = (UnitItemAndIndex) obj;
                Intrinsics.checkNotNullParameter(unitItemAndIndex, "it");
                // True unless lastValue is exactly TRUE, so a null or a false lastValue both give
                // true.
                return Boolean.valueOf(!Intrinsics.areEqual(unitItemAndIndex.unit.lastValue, Boolean.TRUE));
            case 11:
                CourseUnitsOutput courseUnitsOutput2 = (CourseUnitsOutput) obj;
                Intrinsics.checkNotNullParameter(courseUnitsOutput2, "it");
                return unit;
            case 12:
                Throwable error = (Throwable) obj;
                // The error is turned into Unit, and a null argument is accepted here.
                return unit;
            case 13:
                ReachabilityState reachabilityState = (ReachabilityState) obj;
                Intrinsics.checkNotNullParameter(reachabilityState, "it");
                // False only for a state equal to UnreachableState.INSTANCE; every other state
                // counts as reachable.
                return Boolean.valueOf(!reachabilityState.equals(UnreachableState.INSTANCE));
            default:
                Intrinsics.checkNotNullParameter(obj, "it");
                // Any non-null value maps to true.
                return Boolean.TRUE;
        }
    }
}
