/* Stand-in for part of the embedded reporting library's core: the callback of a screen-recording action (declared nowhere in the tree; see README "Stand-ins"). */
package o1;

/** a: the recording action ran (the argument is its error, if any). */
public interface z_2 {
    void a(Throwable error);
}
