/* Stand-in for the crash attachments store (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): keeps, per crash request id, the attachments uploaded for it. */
package attachmentstore;

import com.instabug.library.model.Attachment;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AttachmentHelper {
    public static final Map<String, List<Attachment>> uploadedByRequest = new ConcurrentHashMap<>();

    private AttachmentHelper() {
    }

    public static void linkToRequest(Attachment attachment, String requestId) {
        uploadedByRequest.computeIfAbsent(requestId, id -> new CopyOnWriteArrayList<>()).add(attachment);
    }
}
