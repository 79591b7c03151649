/* Stand-in for the ANR-v2 migration's per-session result (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the session start time and, when an ANR exit was found, its time. */
package anr;

public abstract class AnrResult extends L4.x_2 {
    public final long startTime;
    public final Long incidentTime;

    protected AnrResult(long startTime, Long incidentTime) {
        this.startTime = startTime;
        this.incidentTime = incidentTime;
    }

    @Override
    public long e() {
        return startTime;
    }

    @Override
    public Long a() {
        return incidentTime;
    }
}
