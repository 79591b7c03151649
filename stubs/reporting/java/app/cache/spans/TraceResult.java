/* Stand-in for the APM ended trace of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins"). */
package app.cache.spans;

public final class TraceResult {
    public String parentId;
    public long duration;
    public long slowHangDuration;
    public long frozenHangDuration;
}
