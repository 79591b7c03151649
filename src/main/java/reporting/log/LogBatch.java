/*
 * Holds a list of log entries; the name and time passed to the constructor are not stored.
 */
package reporting.log;

import java.util.List;

public final class LogBatch {
    public final List entries;

    public LogBatch(String name, Long time, List list) {
        this.entries = list;
    }
}
