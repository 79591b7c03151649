/* Stand-in for part of the embedded reporting library's core (declared nowhere in the tree; see README "Stand-ins"). Only what
 * rallator.LifecycleTask kind 1 calls: hands a list of observers on from an index. */
package scopes;

import java.util.List;

public interface KoinScope {
    void dispatch(List observers, int index);
}
