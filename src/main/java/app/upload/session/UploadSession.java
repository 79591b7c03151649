package app.upload.session;

import android.content.ContentResolver;
import android.net.Uri;

import app.mapping.AttachmentLimitUseCase;
import app.rx3.RxStream;

import com.ixnolor.android.core.domain.entities.attachment.AttachmentCategory;

import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * One attachment upload (AttachmentUploader.upload): the file, its category, and the session's
 * events. The uploader shows the events in its progress dialog through stream, and sends the
 * cancel event on subject; observer is the upload's subscription, disposed when the session is
 * cancelled or replaced.
 */
public final class UploadSession {
    public final Uri uri;
    public final AttachmentCategory category;
    public final ContentResolver contentResolver;
    public final AttachmentLimitUseCase useCase;
    public final PublishSubject<Object> subject = PublishSubject.create();
    public final RxStream stream = new RxStream(subject);
    public Object observer;

    public UploadSession(Uri uri, AttachmentCategory category, ContentResolver contentResolver, AttachmentLimitUseCase useCase) {
        this.uri = uri;
        this.category = category;
        this.contentResolver = contentResolver;
        this.useCase = useCase;
    }
}
