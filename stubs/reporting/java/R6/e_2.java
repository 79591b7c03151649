/* Stand-in for part of the embedded reporting library's core: the view of the feature requests list (declared nowhere in the tree; see README "Stand-ins"). */
package R6;

public interface e_2 {
}
