/* Stand-in for the attachment model of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins"). It holds the fields the app's code sets and reads: the file's name, local path, remote url, type, duration and whether the file is stored encrypted. */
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

    /** The file's name (the last segment of its path). */
    public String name;

    /** Where the file is kept on the device. */
    public String localPath;

    /** Where the file is kept on the server, once uploaded. */
    public String url;

    public Type type;

    /** The length of an audio recording, as the server takes it. */
    public String duration;

    /** Whether the file at localPath is stored encrypted. */
    public boolean encrypted;

    /** The row id the attachment got in the bug store's attachments table (BugStore sets it). */
    public long id;
}
