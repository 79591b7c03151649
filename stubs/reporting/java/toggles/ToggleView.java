/* Stand-in for the view of the reporting library's toggle screen (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"), as its holder keeps it. */
package toggles;

public interface ToggleView {
}
