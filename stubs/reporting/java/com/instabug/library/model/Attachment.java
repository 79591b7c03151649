/* Stand-in for the attachment model of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins"). It holds the fields the app's code sets and reads: the remote url, type and duration, and (from attachmentmodels.AttachmentRecord) the file's name, local path, row id and whether the file is stored encrypted. */
package com.instabug.library.model;

public class Attachment extends attachmentmodels.AttachmentRecord {

    /** The kinds of file attached to a report, as the app's code names them. */
    public enum Type {
        ATTACHMENT_FILE,
        AUDIO,
        EXTRA_IMAGE,
        VIEW_HIERARCHY,
        VISUAL_USER_STEPS
    }

    /** Where the file is kept on the server, once uploaded. */
    public String url;

    public Type type;

    /** The length of an audio recording, as the server takes it. */
    public String duration;
}
