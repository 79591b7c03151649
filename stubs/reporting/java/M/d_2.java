/* Stand-in for part of the embedded reporting library's core: a consumer of a result (declared nowhere in the tree; see README "Stand-ins"). */
package M;

/** accept: told the result (app.continuation.DispatchTask kind 17). */
public interface d_2 {
    void accept(Object value);
}
