/* Stand-in for part of the embedded reporting library's core: the callback of the initial screenshot (declared nowhere in the tree; see README "Stand-ins"). */
package a7;

/** a: taking the initial screenshot failed. */
public interface b_2 {
    void a(Throwable error);
}
