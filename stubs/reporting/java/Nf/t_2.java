/* Stand-in name (session-replay module of the embedded reporting library; see README "Stand-ins"): the KProperty type under which app.continuation.SessionReplayManager2 and app.logging.InstabugLogEntry read app.config.ReplayConfigurationsImpl's property references. It adds nothing to kotlin.reflect.KProperty. */
package Nf;

public interface t_2 extends kotlin.reflect.KProperty {
}
