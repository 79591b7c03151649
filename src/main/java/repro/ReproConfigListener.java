package repro;

import app.repro.ModesListener;

public interface ReproConfigListener extends ModesListener {
    /**
     * Receives the raw configuration string; reset is a separate call.
     */
    void parseConfigurations(String str);

    /**
     * The same call under the name app.features.FeaturesResponseHandler writes it by.
     */
    default void handleFeaturesResponse(String str) {
        parseConfigurations(str);
    }

    void reset();

    /** applyModes under the name app.dispatch.FatalHangController hands the changed configuration by. */
    default void applyConfigurations(java.util.Map map) {
        applyModes(map);
    }
}
