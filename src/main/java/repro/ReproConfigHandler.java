/*
 * Parses a configuration JSON string and reads the boolean "rsa" inside its "crashes" object. The
 * value is stored in the ReproConfigurations preference screenshotsAvailable. Any parse or cast
 * error becomes a failure Result, which reportIfFailed handles with a fixed message. Mode changes
 * go straight to the ReproModesHandler delegate, and reset does nothing.
 */
package repro;

import extensions.ResultExtensions;
import app.repro.ModesListener;
import app.repro.ReproModesHandler;
import kotlin.reflect.KProperty;
import app.support.ErrorHandler;

import java.util.Map;

import org.json.JSONObject;

public final class ReproConfigHandler implements ModesListener, ReproConfigListener {

    public final ReproConfigProvider configurationsProvider;
    public final ReproModesHandler reproRuntimeStateHandlerDelegate;

    public ReproConfigHandler(ReproConfigProvider reproConfigProvider, ReproModesHandler reproModesHandler) {
        this.configurationsProvider = reproConfigProvider;
        this.reproRuntimeStateHandlerDelegate = reproModesHandler;
    }

    @Override
    public final void parseConfigurations(String str) {
        JSONObject rsaObject = null;
        Object result;
        // A null string skips parsing, and a plain null is passed on as the result.
        if (str != null) {
            try {
                JSONObject optJSONObject = new JSONObject(str).optJSONObject("crashes");
                if (optJSONObject != null) {
                    // The preference is written only when the key is present. A missing "rsa"
                    // leaves the stored value untouched, and a value that is neither a boolean nor
                    // a "true"/"false" string stores false.
                    if (optJSONObject.has("rsa")) {
                        rsaObject = optJSONObject;
                    }
                    if (rsaObject != null) {
                        boolean optBoolean = rsaObject.optBoolean("rsa", false);
                        // Needs the provider to be a ReproConfigurations; any other type throws
                        // here and is reported through the failure path.
                        ReproConfigurations configurations = (ReproConfigurations) this.configurationsProvider;
                        KProperty property = ReproConfigurations.properties[0];
                        configurations.screenshotsAvailable.setValue(property, Boolean.valueOf(optBoolean));
                    }
                    rsaObject = optJSONObject;
                }
                result = rsaObject;
            } catch (Throwable th) {
                // Wraps the throwable as a failure Result, so reportIfFailed can tell it apart
                // from the JSONObject or null success value.
                result = kotlin.ResultKt.createFailure(th);
            }
        } else {
            result = rsaObject;
        }
        ResultExtensions.reportIfFailed(result, "Error while parsing configurations", false);
    }

    @Override
    public final void reset() {
    }

    @Override
    public final void applyModes(Map map) {
        this.reproRuntimeStateHandlerDelegate.applyModes(map);
    }
}
