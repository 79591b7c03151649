/* Stand-in for a listener of the diagnostics configuration (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): handed the "diagnostics" object of the features response. */
package app.diagnostics;

import org.json.JSONObject;

public interface DiagnosticsListener {
    void onDiagnostics(JSONObject diagnostics);
}
