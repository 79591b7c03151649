/* Stand-in for a session_table row of the reporting library (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the columns a core session is made from. */
package com.instabug.library.model.session;

public class SessionLocalEntity {
    public final String id;
    public final boolean usersPageEnabled;

    public SessionLocalEntity(String id, boolean usersPageEnabled) {
        this.id = id;
        this.usersPageEnabled = usersPageEnabled;
    }

    public String getId() {
        return id;
    }
}
