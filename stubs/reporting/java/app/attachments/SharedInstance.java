/* Stand-in for a shared instance type of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins"): the
 * type of AttachmentUtils.sharedInstance, which nothing sets or reads. */
package app.attachments;

public final class SharedInstance {
}
