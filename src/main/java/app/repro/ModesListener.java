/*
 * Receives a map of modes; ReproModesHandler reads its key 8 as an Integer.
 */
package app.repro;

import java.util.Map;

public interface ModesListener {
    void applyModes(Map map);
}
