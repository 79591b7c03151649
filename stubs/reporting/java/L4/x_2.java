/* Stand-in name for the ANR-v2 migration's per-session result (anr.AnrResult, which extends it; see README "Stand-ins"), as app.dispatch.DispatchingLambda kinds 8 and 9 read it:
 * e() the session start time, a() the ANR exit's time (null when none was found). */
package L4;

public abstract class x_2 {
    public abstract long e();

    public abstract Long a();
}
