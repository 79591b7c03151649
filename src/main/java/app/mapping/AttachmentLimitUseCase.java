package app.mapping;

import app.search.SearchObjectFactory;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The upload limits by attachment category (AttachmentUploader reads them): a Map from
 * AttachmentCategory to app.upload.limit.AttachmentLimit, built once by SearchObjectFactory 27. It is
 * also the repository that uploads attachments.
 */
public final class AttachmentLimitUseCase extends attachmentsdata.AttachmentRepository {
    public final Lazy limits = LazyKt.lazy(new SearchObjectFactory(27));
}
