/* Stand-in for the attachments of the report being written (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"):
 * the screen recording's file holder (app.dispatch.DispatchRunnable kind 22). */
package attachments;

import videofile.VideoFileHolder;

public final class AttachmentsState {
    private static final AttachmentsState INSTANCE = new AttachmentsState();

    public final Object videoHolder = new VideoFileHolder();

    private AttachmentsState() {
    }

    public static AttachmentsState getInstance() {
        return INSTANCE;
    }
}
