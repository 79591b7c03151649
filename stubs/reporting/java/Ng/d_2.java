/* Stand-in for part of the embedded reporting library's core: a receiver of Og.c_2 values (declared nowhere in the tree; see README "Stand-ins"). */
package Ng;

/** w: told the value (app.continuation.DispatchTask kind 22). */
public interface d_2 {
    void w(Og.c_2 value);
}
