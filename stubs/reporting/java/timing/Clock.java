/* Stand-in for the shared clock of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins"). The one default clock, the wall clock. */
package timing;

public final class Clock {
    public static final Clock INSTANCE = new Clock();

    private Clock() {
    }
}
