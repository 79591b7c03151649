package attachments;

/**
 * Event about the attachment of a toolbar draft; AttachmentSelected is the one that sets it.
 */
public abstract class AttachmentEvent {
}
