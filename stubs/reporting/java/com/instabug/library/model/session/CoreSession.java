/* Stand-in for the bug-report library's core session record (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). */
package com.instabug.library.model.session;

import sessionapi.CommonSession;

public class CoreSession implements CommonSession {

    private final String id;
    private final boolean usersPageEnabled;
    /** The usage record sent with the session's sync batch (the library's recorder of it is not present: null). */
    private Object productionUsage;

    public CoreSession(String id, boolean usersPageEnabled) {
        this.id = id;
        this.usersPageEnabled = usersPageEnabled;
    }

    public String getId() {
        return id;
    }

    public boolean isUsersPageEnabled() {
        return usersPageEnabled;
    }

    public Object getProductionUsage() {
        return productionUsage;
    }
}
