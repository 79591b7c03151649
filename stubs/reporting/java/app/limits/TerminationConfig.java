/* Stand-in for the terminations feature's configuration (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). */
package app.limits;

/** The terminations configuration as its provider hands it out; TerminationConfigImpl holds the values. */
public interface TerminationConfig {
}
