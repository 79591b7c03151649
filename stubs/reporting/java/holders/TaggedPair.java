/* Stand-in for a two-value holder of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins").
 * Holds a first and a second value with the kind that tells what they are (SwitchingRunnable kinds 5, 21, 25 read them). */
package holders;

public final class TaggedPair {
    public final Object first;
    public final int kind;
    public final Object second;

    public TaggedPair(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }
}
