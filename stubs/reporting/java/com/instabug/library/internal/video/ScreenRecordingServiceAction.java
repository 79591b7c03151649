/* Stand-in for part of the embedded reporting library's core: the screen-recording actions (declared nowhere in the tree; see README "Stand-ins"). */
package com.instabug.library.internal.video;

public class ScreenRecordingServiceAction {
    /** How a recording ends: delete the file, keep it, or trim and keep it. */
    public enum CustomeActions {
        STOP_DELETE,
        STOP_KEEP,
        STOP_TRIM_KEEP
    }
}
