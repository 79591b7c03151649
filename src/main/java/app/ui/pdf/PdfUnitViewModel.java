/*
 * Holds one mutable PdfViewState for a PDF unit, which starts with no unit, rendering on, page 0,
 * offset 0 and no error.
 */
package app.ui.pdf;

import com.ixnolor.android.core.application.ui.units.types.base.BaseUnitViewModel;

public final class PdfUnitViewModel extends BaseUnitViewModel {

    public final PdfViewState state;

    public PdfUnitViewModel() {
        PdfViewState pdfViewState = new PdfViewState();
        pdfViewState.unitInfo = null;
        pdfViewState.isRendering = true;
        pdfViewState.page = 0;
        pdfViewState.positionOffset = 0.0f;
        pdfViewState.error = null;
        this.state = pdfViewState;
    }
}
