/*
 * Failure result of a unit load that carries the Error; the constructor throws on a null error.
 */
package app.sectionlist;

import kotlin.jvm.internal.Intrinsics;

import com.ixnolor.android.core.application.ui.units.types.ilt.Error;

public final class ErrorState extends UnitResult {

    public final Error error;

    public ErrorState(Error error) {
        Intrinsics.checkNotNullParameter(error, "error");
        this.error = error;
    }
}
