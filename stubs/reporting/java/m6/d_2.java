/* Stand-in for part of the embedded reporting library's core: the sink of the SDK's configured attributes (declared nowhere in the tree; see README "Stand-ins"). */
package m6;

import java.util.Map;

/** d: takes the attributes configured through the builder. */
public interface d_2 {
    void d(Map attributes);
}
