/* Stand-in name (session-replay module of the embedded reporting library; see README "Stand-ins"): the KProperty type under which app.continuation.LogStore reads app.config.ReplayConfigurationsImpl's property references. It adds nothing to kotlin.reflect.KProperty. */
package app.reflection;

public interface PropertyRef extends kotlin.reflect.KProperty {
}
