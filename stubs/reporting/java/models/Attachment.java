/* Stand-in name for the reporting library's attachment model (see com.instabug.library.model.Attachment, the model; README "Stand-ins").
 * The bug store imports it under this name. */
package models;

public class Attachment extends com.instabug.library.model.Attachment {
}
