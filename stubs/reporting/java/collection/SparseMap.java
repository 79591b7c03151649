/* Stand-in for the reporting library's int-keyed map (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins") (io.realm.internal.b_2 mode 15). */
package collection;

import java.util.HashMap;

public class SparseMap extends HashMap {
}
