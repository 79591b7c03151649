/*
 * Receives event-bus payloads for one MediaCapture and returns Unit. Mode 0 handles the captured
 * event and uploads or restores; any other mode handles the uploaded event and can only restore.
 * The payload's first map value is read as a boolean string.
 */
package app.media;

import android.net.Uri;

import com.ixnolor.android.core.domain.entities.attachment.AttachmentCategory;

import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;

import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.Map;

import app.action.MessageSaver;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.rx3.RxStream;
import io.reactivex.rxjava3.disposables.Disposable;
import app.upload.session.UploadSession;
import app.upload.AttachmentUploader;

public final class MediaEventHandler implements Function1 {
    public final MediaCapture capture;
    public final WeakReference captureRef;
    /**
     * Selects the branch in invoke: 0 for the captured event, and any other value for the uploaded
     * event.
     */
    public final int mode;

    public MediaEventHandler(WeakReference weakReference, MediaCapture mediaCapture, int mode) {
        this.mode = mode;
        this.captureRef = weakReference;
        this.capture = mediaCapture;
    }

    @Override
    public final Object invoke(Object obj) {
        int currentMode = this.mode;
        Map map = (Map) obj;
        switch (currentMode) {
            case 0:
                MediaCapture mediaCapture = (MediaCapture) this.captureRef.get();
                if (mediaCapture != null) {
                    Collection values = map != null ? map.values() : null;
                    // parseBoolean gives false for null or any text other than "true"
                    // (case-insensitive). An empty or null map therefore counts as failure, and
                    // with several entries, the map's iteration order decides which one is read.
                    boolean parseBoolean = Boolean.parseBoolean(values != null ? (String) CollectionsKt.firstOrNull(values) : null);
                    MediaCapture target = this.capture;
                    // A success uploads; a failure with no attachmentInfo does nothing; only a
                    // failure with attachmentInfo set restores the previous file.
                    if (parseBoolean || target.attachmentInfo == null) {
                        if (parseBoolean) {
                            Uri captureUri = target.getCaptureUri();
                            AttachmentCategory attachmentCategory = mediaCapture.attachmentCategory;
                            if (attachmentCategory == null) {
                                // Used when startCapture has not set a category yet.
                                attachmentCategory = AttachmentCategory.testevidence;
                            }
                            UploadSession upload = ((AttachmentUploader) mediaCapture.attachmentUploader).upload(captureUri, attachmentCategory);
                            // The previous upload is disposed, so only the newest upload's results
                            // reach the capture.
                            Disposable uploadSubscription = mediaCapture.uploadSubscription;
                            if (uploadSubscription != null) {
                                uploadSubscription.dispose();
                            }
                            // Stored so a later upload or MediaCapture.release can dispose it.
                            mediaCapture.uploadSubscription = ((RxStream) upload.stream).subscribe(new MessageSaver(19, mediaCapture));
                        }
                    } else {
                        target.deleteTempFiles();
                    }
                }
                break;
            default:
                MediaCapture current = (MediaCapture) this.captureRef.get();
                if (current != null) {
                    Collection currentValues = map != null ? map.values() : null;
                    // A failed upload report restores the previous file, but only when
                    // attachmentInfo is set; otherwise it does nothing.
                    if (!Boolean.parseBoolean(currentValues != null ? (String) CollectionsKt.firstOrNull(currentValues) : null) && current.attachmentInfo != null) {
                        this.capture.deleteTempFiles();
                        break;
                    }
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
