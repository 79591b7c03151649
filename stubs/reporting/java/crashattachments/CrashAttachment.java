/* The attachment model under the name crash reports give it; com.instabug.library.model.Attachment is the model. */
package crashattachments;

import com.instabug.library.model.Attachment;

public class CrashAttachment extends Attachment {
}
