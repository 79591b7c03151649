package attachmentsdata;

import attachmentsapi.AttachmentApi;

/**
 * The attachments' data side: the API that uploads them (TaggedCallback kind 23).
 * app.mapping.AttachmentLimitUseCase is one.
 */
public abstract class AttachmentRepository {
    public final AttachmentApi api = new AttachmentApi();
}
