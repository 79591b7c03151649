/* Stand-in for the callback of the first-seen request (embedded reporting library, declared nowhere in the tree; see README "Stand-ins") (app.dispatch2.MultiRoleHandler.fetchFirstSeen): told the request's
 * response or failure. */
package app.tasks;

public interface FileAttachmentTask extends network.RequestCallbacks {
}
