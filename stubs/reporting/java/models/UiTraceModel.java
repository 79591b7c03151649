/* Stand-in for an APM UI trace under the name io.realm.internal.b_2 gives it (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): apm.UiTrace is the full trace (app.domain.MultiRoleAdapter stores it); this adds what b_2 sets on a running trace: its start and end readings and its flags (bit 1 stored, bit 4 counted in ui_traces_total_count). */
package models;

public class UiTraceModel extends apm.UiTrace {
    public boolean completed;
    public long startTimeMicros;
    public int startBatteryLevel;
    public int endBatteryLevel;
    public Boolean startPowerSaveMode;
    public Boolean endPowerSaveMode;
    public String endScreenName;
    public int flags;

    public boolean hasFlag(byte flag) {
        return (flags & flag) != 0;
    }
}
