/* Stand-in for the reporting library's string-keyed map (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins") (execution trace attributes, io.realm.internal.b_2 mode 15). */
package collection;

import java.util.HashMap;

public class StringMap extends HashMap {
}
