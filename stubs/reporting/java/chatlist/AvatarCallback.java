/* Stand-in for the chat list's avatar callback (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): what a loaded sender avatar is handed to (TaskRunnable kind 2, through app.attachments.TaggedCallback kind 15). */
package chatlist;

public interface AvatarCallback {
}
