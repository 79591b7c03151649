/* Stand-in for the bug-report library's add-feature view (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the screen the add-feature presenter drives. */
package addfeature;

public interface AddFeatureView {
}
