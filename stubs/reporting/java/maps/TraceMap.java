/* Stand-in for the APM map of running UI traces by runtime id (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). */
package maps;

import java.util.concurrent.ConcurrentHashMap;

public class TraceMap extends ConcurrentHashMap {
}
