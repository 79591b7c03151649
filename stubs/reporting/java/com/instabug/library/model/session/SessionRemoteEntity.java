/* Stand-in for the bug-report library's synced-session record (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). */
package com.instabug.library.model.session;

import java.util.Map;

public final class SessionRemoteEntity {

    private final String id;
    private final Map<String, Object> values;

    public SessionRemoteEntity(String id, Map<String, Object> values) {
        this.id = id;
        this.values = values;
    }

    public String getId() {
        return id;
    }

    public Map<String, Object> getValues() {
        return values;
    }
}
