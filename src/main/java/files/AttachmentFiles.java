package files;

/**
 * The attachment-folder helpers of {@link app.instabug.util.InstabugUtils} under the name their callers
 * use.
 */
public abstract class AttachmentFiles extends app.instabug.util.InstabugUtils {
}
