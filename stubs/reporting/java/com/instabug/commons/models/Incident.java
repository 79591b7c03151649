/* Stand-in for the incident model of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins"). */
package com.instabug.commons.models;

public interface Incident {

    /** The incident kinds the app's code names; their names key each incident's report file. */
    enum Type {
        ANR,
        BG_ANR,
        FatalHang,
        Termination,
        NonFatal
    }
}
