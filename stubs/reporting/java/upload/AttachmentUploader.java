/* Stand-in for the crash module's attachment uploader (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the owner of the attachment-request step (AnrSessionLambda kind 6), which reads nothing of it. */
package upload;

public final class AttachmentUploader {
}
