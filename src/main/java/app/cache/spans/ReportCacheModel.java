/*
 * Mutable record of one report span: timing, a parent trace link and active and finished flags.
 */
package app.cache.spans;

import app.trace.TraceParent;

public final class ReportCacheModel {
    public long id;
    public String name;
    public long startTime;
    public long duration;
    public TraceParent parent;
    public boolean isActive;
    public boolean isFinished;
}
