package attachments;

import android.content.ContentResolver;

import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * The picking side of an attachment upload (app.upload.session.UploadSession is one): the
 * resolver the picked file is read through, and the subject its events go to (the file too large,
 * its type not accepted, the upload cancelled or failed). MultiDispatcher 12 checks the file.
 */
public abstract class AttachmentPicker {
    public final ContentResolver contentResolver;
    public final PublishSubject<Object> subject = PublishSubject.create();

    protected AttachmentPicker(ContentResolver contentResolver) {
        this.contentResolver = contentResolver;
    }
}
