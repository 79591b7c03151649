package app.core.util;

/**
 * The data an attachment source carries with its incident (AttachmentSource.getPayload).
 */
public interface Payload {
}
