package forms;

import android.content.ContentResolver;
import android.net.Uri;

import attachments.AttachmentPicker;

import com.ixnolor.android.core.domain.entities.attachment.AttachmentCategory;

/**
 * What one attachment upload sends (TaggedCallback kind 23): the file, its category, and the
 * repository whose API uploads it. app.upload.session.UploadSession is one.
 */
public abstract class UploadParams extends AttachmentPicker {
    public final Uri uri;
    public final AttachmentCategory category;
    public final Object repository;

    protected UploadParams(ContentResolver contentResolver, Uri uri, AttachmentCategory category, Object repository) {
        super(contentResolver);
        this.uri = uri;
        this.category = category;
        this.repository = repository;
    }
}
