package attachmentsdata;

import com.ixnolor.android.core.platform.data.entities.generated.attachment.UploadedAttachmentResponseJson;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;

import kotlin.Pair;

/**
 * Mappers of the attachments' data side.
 */
public final class AttachmentMappers {
    /**
     * An upload's collected items (its progress, then the portal's reply) to the pair its consumer
     * reads: the last item's percent and the last item.
     */
    public static final Function<List, Pair> TO_RESULT = items -> {
        UploadedAttachmentResponseJson last = (UploadedAttachmentResponseJson) items.get(items.size() - 1);
        return new Pair(last.getProgress(), last);
    };

    private AttachmentMappers() {
    }
}
