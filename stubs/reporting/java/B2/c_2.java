/* Stand-in for part of the embedded reporting library's core: the provider of one of its components (declared nowhere in the tree; see README "Stand-ins"). */
package B2;

/** f: builds and returns the component. */
public interface c_2 {
    Object f();
}
