/*
 * Holds the PDF screen state in mutable fields, with field-by-field equality, a hash that matches
 * it and a readable string form.
 */
package app.ui.pdf;

import kotlin.jvm.internal.Intrinsics;

public final class PdfViewState {

    public UnitInfo unitInfo;
    public boolean isRendering;
    public int page;
    public float positionOffset;
    public Throwable error;

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PdfViewState)) {
            return false;
        }
        PdfViewState pdfViewState = (PdfViewState) object;
        if (!Intrinsics.areEqual(this.unitInfo, pdfViewState.unitInfo)) {
            return false;
        }
        if (this.isRendering != pdfViewState.isRendering) {
            return false;
        }
        if (this.page != pdfViewState.page) {
            return false;
        }
        // Float.compare is used here, so NaN equals NaN and 0.0f differs from -0.0f, which matches
        // floatToIntBits in hashCode.
        if (Float.compare(this.positionOffset, pdfViewState.positionOffset) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, pdfViewState.error)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        UnitInfo unitInfo = this.unitInfo;
        // Fields are folded in the order unitInfo (by its pdfPath hash), isRendering (1231 or
        // 1237), page, positionOffset, error, with a multiplier of 31 and int overflow wrapping.
        // With everything null, false and zero, the result is ((1237*31)*31)*31 = 36851467.
        int hashCode = (((((unitInfo == null ? 0 : unitInfo.pdfPath.hashCode()) * 31) + (this.isRendering ? 1231 : 1237)) * 31) + this.page) * 31;
        Throwable th = this.error;
        int i = 0;
        if (th != null) {
            i = th.hashCode();
        }
        return ((hashCode + Float.floatToIntBits(this.positionOffset)) * 31) + i;
    }

    @Override
    public final String toString() {
        UnitInfo unitInfo = this.unitInfo;
        int i = this.page;
        float f = this.positionOffset;
        // The string form is labelled "State" rather than the class name.
        return "State(unitInfo=" + unitInfo + ", isRendering=" + this.isRendering + ", page=" + i + ", positionOffset=" + f + ", error=" + this.error + ")";
    }
}
