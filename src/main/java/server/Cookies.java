/*
 * Parses a request's cookie header into a name-to-value map and iterates over the cookie names.
 */
package server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class Cookies implements Iterable {
    public final ArrayList pending = new ArrayList<>();
    public final HashMap cookies = new HashMap<>();

    public Cookies(HashMap headers) {
        // Looks up only the lowercase key "cookie"; a missing header leaves the map empty.
        String raw = (String) headers.get("cookie");
        if (raw != null) {
            for (String cookie : raw.split(";")) {
                String[] tokens = cookie.trim().split("=");
                // Only pairs with exactly one '=' are kept: "a=1" is stored, while "flag", "a="
                // and "a=b=c" are dropped, and a repeated name keeps its last value.
                if (tokens.length == 2) {
                    this.cookies.put(tokens[0], tokens[1]);
                }
            }
        }
    }

    @Override
    public Iterator iterator() {
        return this.cookies.keySet().iterator();
    }

    public void clearPending() {
        Iterator it = this.pending.iterator();
        // Any queued entry is rejected
        while (it.hasNext()) {
            it.next().getClass();
            throw new ClassCastException();
        }
    }
}
