/* Stand-in for part of the embedded reporting library's core: a store of long settings by key (the sessions
 * sync's request start, rate-limit end and last batch time) (declared nowhere in the tree; see README "Stand-ins").
 * It keeps its values in memory only. */
package com.instabug.library.internal.utils;

import java.util.HashMap;
import java.util.Map;

/** a: the value stored under key, 0 when none; b: stores value under key. */
public final class b_2 {
    private final Map<String, Long> values = new HashMap<>();

    public synchronized long a(String key) {
        Long value = values.get(key);
        return value != null ? value : 0L;
    }

    public synchronized void b(long value, String key) {
        values.put(key, value);
    }
}
