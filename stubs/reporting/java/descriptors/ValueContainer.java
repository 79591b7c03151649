/* Stand-in for the value holder of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins"). */
package descriptors;

public final class ValueContainer {
    public Object value;
}
