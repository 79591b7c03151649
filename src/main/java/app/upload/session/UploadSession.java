package app.upload.session;

import android.content.ContentResolver;
import android.net.Uri;

import app.mapping.AttachmentLimitUseCase;
import app.rx3.RxStream;

import com.ixnolor.android.core.domain.entities.attachment.AttachmentCategory;

import forms.UploadParams;

/**
 * One attachment upload (AttachmentUploader.upload): the file, its category, and the session's
 * events. The uploader shows the events in its progress dialog through stream, and sends the
 * cancel event on subject; observer is the upload's subscription, disposed when the session is
 * cancelled or replaced. The use case is also the repository the upload goes through.
 */
public final class UploadSession extends UploadParams {
    public final AttachmentLimitUseCase useCase;
    public final RxStream stream = new RxStream(subject);
    public Object observer;

    public UploadSession(Uri uri, AttachmentCategory category, ContentResolver contentResolver, AttachmentLimitUseCase useCase) {
        super(contentResolver, uri, category, useCase);
        this.useCase = useCase;
    }
}
