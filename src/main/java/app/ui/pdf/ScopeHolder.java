/*
 * Keeps one fixed PdfUnitFragment reference given at construction.
 */
package app.ui.pdf;

public final class ScopeHolder {

    public final PdfUnitFragment scope;

    public ScopeHolder(PdfUnitFragment scope) {
        this.scope = scope;
    }
}
