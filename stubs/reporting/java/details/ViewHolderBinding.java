/* Stand-in for the view of the feature-request details screen (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"), as its presenter holds it. */
package details;

public interface ViewHolderBinding {
}
