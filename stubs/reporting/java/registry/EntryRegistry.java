/* Stand-in for the bug-report library's entry registry (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): kind tells which registry it is. */
package registry;

public final class EntryRegistry {

    public final int kind;

    public EntryRegistry(int kind) {
        this.kind = kind;
    }
}
