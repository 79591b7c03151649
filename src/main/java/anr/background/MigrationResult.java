/*
 * Value object for one migration outcome: the incidents produced, the names of all old session
 * directories considered, and the timestamps collected along the way. equals compares the three
 * fields in order and toString prints all three. Every field is dereferenced there and in
 * hashCode, so none may be null.
 */
package anr.background;

import java.util.ArrayList;
import java.util.List;

public final /* data */ class MigrationResult {
    public final ArrayList migratedSessions;
    public final List incidents;

    public final Object migratedTimeStamps;

    public MigrationResult(List incidents, ArrayList migratedSessions, List migratedTimeStamps) {
        this.incidents = incidents;
        this.migratedSessions = migratedSessions;

        this.migratedTimeStamps = migratedTimeStamps;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MigrationResult)) {
            return false;
        }
        MigrationResult result = (MigrationResult) other;
        if (!incidents.equals(result.incidents)) {
            return false;
        }
        if (!migratedSessions.equals(result.migratedSessions)) {
            return false;
        }
        if (!migratedTimeStamps.equals(result.migratedTimeStamps)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with factor 31. Example: incident hash 1, session hash 2 and
        // timestamp hash 3 give 3 + (2 + 1 × 31) × 31 = 1026.
        return migratedTimeStamps.hashCode() + ((migratedSessions.hashCode() + (incidents.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "MigrationResult(incidents=" + incidents + ", migratedSessions=" + migratedSessions + ", migratedTimeStamps=" + migratedTimeStamps + ")";
    }
}
