/*
 * Holds a history ArrayList and an entries List, stored as given by the constructor and never
 * reassigned.
 */
package app.events2;

import java.util.ArrayList;
import java.util.List;

public final class SnapshotState extends ReportStateFactory {
    public final List entries;
    public final ArrayList history;

    public SnapshotState(ArrayList history, List entries) {
        this.entries = entries;
        this.history = history;
    }
}
