/* Stand-in for part of the embedded reporting library's core: the merged key class (kind only) (declared nowhere in the tree; see README "Stand-ins"). */
package u2;

public final class e_2 {
    public final int kind;

    public e_2(int kind) {
        this.kind = kind;
    }
}
