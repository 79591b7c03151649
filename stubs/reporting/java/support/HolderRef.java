/* Stand-in for the bug-report library's holder reference (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): value is the object it refers to. */
package support;

public final class HolderRef {

    public Object value;

    public HolderRef(Object value) {
        this.value = value;
    }
}
