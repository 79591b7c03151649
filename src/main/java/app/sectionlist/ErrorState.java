package app.sectionlist;

import app.runtime.Intrinsics;

import com.ixnolor.android.core.application.ui.units.types.ilt.IltUnitViewModel$Error;

public final class ErrorState extends UnitResult {

    public final IltUnitViewModel$Error error;

    /**
     * A failed result. error is required and is checked for null at construction.
     */
    public ErrorState(IltUnitViewModel$Error error) {
        Intrinsics.checkNotNullParameter(error, "error");
        this.error = error;
    }
}
