package repro;

import app.repro.ModesListener;

public interface ReproConfigListener extends ModesListener {
    /**
     * Receives the raw configuration string; reset is a separate call.
     */
    void parseConfigurations(String str);

    void reset();
}
