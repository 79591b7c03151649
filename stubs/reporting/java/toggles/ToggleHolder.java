/* Stand-in for the holder of the reporting library's toggle screen (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the view it fills, null while detached. */
package toggles;

public class ToggleHolder {
    public ToggleView view;
}
