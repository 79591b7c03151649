/* Stand-in for part of the embedded reporting library's core: a sent request parameter's key and value as callbacks2.ActionHandler kind 21 reads them (declared nowhere in the tree; see README "Stand-ins"); requests.RequestParameter is one. */
package network;

import java.util.AbstractMap;

public class SyncEntry extends AbstractMap.SimpleImmutableEntry<String, Object> {
    public final String key;
    public final Object value;

    public SyncEntry(String key, Object value) {
        super(key, value);
        this.key = key;
        this.value = value;
    }
}
