/* Stand-in for part of the embedded reporting library's core: a component that A2.h_2 wraps (declared nowhere in the tree; see README "Stand-ins"). */
package A2;

public interface i {
}
