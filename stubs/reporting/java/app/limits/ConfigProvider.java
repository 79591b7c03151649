/* Stand-in for the terminations feature's configuration provider (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). */
package app.limits;

/** Holds the terminations configuration that the migrators read. */
public final class ConfigProvider {
    public final Object config = new TerminationConfigImpl();
}
