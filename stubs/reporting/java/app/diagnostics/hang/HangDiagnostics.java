/* Stand-in for the bug-report library's crash-capture settings (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). It keeps the holder of the crash preferences and configuration that app.di3.ServiceFactory hands it. */
package app.diagnostics.hang;

import veldato.VeldaToHolder;

public final class HangDiagnostics {

    public final VeldaToHolder holder;

    public HangDiagnostics(VeldaToHolder holder) {
        this.holder = holder;
    }
}
