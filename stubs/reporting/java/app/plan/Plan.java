/* Stand-in for the bug-report library's plan features (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). */
package app.plan;

public final class Plan {
    public boolean enabled;
}
