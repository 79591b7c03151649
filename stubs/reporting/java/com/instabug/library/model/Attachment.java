/* Stand-in for the attachment model of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins"). Only its type enum is used by the app's code. */
package com.instabug.library.model;

public class Attachment {

    /** The kinds of file attached to a report, as the app's code names them. */
    public enum Type {
        ATTACHMENT_FILE,
        AUDIO,
        EXTRA_IMAGE,
        VIEW_HIERARCHY,
        VISUAL_USER_STEPS
    }
}
