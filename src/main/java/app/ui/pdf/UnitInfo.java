/*
 * Wraps a single PDF path that must not be null. Equality, hash and string form all come from that
 * path alone.
 */
package app.ui.pdf;

import kotlin.jvm.internal.Intrinsics;

public final class UnitInfo {

    public final String pdfPath;

    public UnitInfo(String pdfPath) {
        // A null path fails here with Kotlin's null-parameter exception, which lets hashCode call
        // pdfPath.hashCode without a null check.
        Intrinsics.checkNotNullParameter(pdfPath, "pdfPath");
        this.pdfPath = pdfPath;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof UnitInfo)) {
            return false;
        }
        return Intrinsics.areEqual(this.pdfPath, ((UnitInfo) object).pdfPath);
    }

    @Override
    public final int hashCode() {
        return this.pdfPath.hashCode();
    }

    @Override
    public final String toString() {
        return "UnitInfo(pdfPath=" + this.pdfPath + ")";
    }
}
