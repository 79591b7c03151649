/* Stand-in for the bug-report library's keyed trace record (APM module of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). */
package tracing;

import app.tracing2.TraceItem;

public class TraceRecord implements TraceItem {

    public final String key;

    public TraceRecord(String key) {
        this.key = key;
    }

    public String getKey() {
        return this.key;
    }
}
