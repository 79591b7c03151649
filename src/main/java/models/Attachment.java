package models;

/**
 * The attachment model under the name the bug store imports; the model itself is
 * com.instabug.library.model.Attachment.
 */
public class Attachment extends com.instabug.library.model.Attachment {
}
