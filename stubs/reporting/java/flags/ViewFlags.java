/* Stand-in for the ignored-view flags of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins"). */
package flags;

public final class ViewFlags {
}
