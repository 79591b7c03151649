/*
 * Streams the content behind a Uri as an OkHttp request body and reports upload progress through
 * an RxJava emitter. The length and media type are both looked up through the ContentResolver from
 * the context. writeTo copies the stream into the sink in chunks of up to 8192 bytes. After each
 * chunk it updates one shared progress object and emits it again whenever the whole-number
 * percentage changes. Any failure during the copy closes the source and is rethrown as it is.
 */
package app.network;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import app.attachments.AttachmentUtils;

import app.util2.CoreUtils;

import com.ixnolor.android.core.platform.data.entities.generated.attachment.UploadedAttachmentResponseJson;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.InputStream;
import java.util.Locale;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;


public final class AttachmentRequestBody extends RequestBody {
    public final Context context;
    public final ObservableEmitter emitter;
    /**
     * A single instance is reused for every emission, so a subscriber that keeps a reference will
     * see its progress value change later.
     */
    public final UploadedAttachmentResponseJson progress;
    public final Uri uri;

    public AttachmentRequestBody(Uri uri, Context context, ObservableEmitter emitter) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        this.uri = uri;
        this.context = context;
        this.emitter = emitter;
        this.progress = new UploadedAttachmentResponseJson();
    }

    @Override
    public final long contentLength() {
        // The size is looked up again on every call. writeTo calls this method too, so each write
        // repeats the lookup.
        ContentResolver contentResolver = this.context.getContentResolver();
        Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
        return AttachmentUtils.getFileSize(contentResolver, this.uri);
    }

    @Override
    public final MediaType contentType() {
        ContentResolver contentResolver = this.context.getContentResolver();
        Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
        Uri fileUri = this.uri;
        Intrinsics.checkNotNullParameter(fileUri, "<this>");
        MimeTypeMap singleton = MimeTypeMap.getSingleton();
        String fileExtension = AttachmentUtils.getFileExtension(contentResolver, fileUri);
        Locale locale = Locale.ROOT;
        // Locale.ROOT makes an extension such as "JPG" map the same way as "jpg", whatever the
        // device locale is.
        String lowerCase = fileExtension.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        String mimeTypeFromExtension = singleton.getMimeTypeFromExtension(lowerCase);
        if (mimeTypeFromExtension == null) {
            mimeTypeFromExtension = "*/*";
        }
        MediaType.Companion parseMode = MediaType.Companion;
        MediaType mediaType = null;
        try {
            // MediaType.get throws IllegalArgumentException for a string it cannot parse. In that
            // case the method returns null and the body has no media type.
            mediaType = MediaType.get(mimeTypeFromExtension);
        } catch (IllegalArgumentException e) {
            // an unparseable type leaves the body without a media type
        }
        return mediaType;
    }

    @Override
    public final void writeTo(BufferedSink dataSink) {
        try {
            UploadedAttachmentResponseJson uploadedAttachmentResponseJson = this.progress;
            InputStream openInputStream = this.context.getContentResolver().openInputStream(this.uri);
            // When the resolver gives no stream, nothing is written and the method returns without
            // error.
            if (openInputStream != null) {
                Source source = Okio.source(openInputStream);
                Throwable failure;
                // A failure in either step breaks out of this labeled block with failure set. It
                // is rethrown below after the source is closed with that failure passed along. A
                // normal finish closes the source and returns from inside the block.
                copy: {
                    long contentLength;
                    long min;
                    int lastPercent;
                    try {
                        contentLength = contentLength();
                        // The first chunk is 8192 bytes, or the whole length when the content is
                        // smaller than that.
                        min = Math.min(8192L, contentLength);
                        lastPercent = 0;
                        // Progress 0 is emitted before any bytes are copied. When the length is
                        // zero or negative, the loop is skipped and that 0 is the only emission.
                        uploadedAttachmentResponseJson.setProgress(0);
                    } catch (Throwable t) {
                        failure = t;
                        break copy;
                    }
                    ObservableEmitter progressEmitter = this.emitter;
                    try {
                        progressEmitter.onNext(uploadedAttachmentResponseJson);
                        long remaining = contentLength;
                        // copies in chunks of at most 8192 bytes and reports each change of the uploaded percentage
                        while (remaining > 0L) {
                            // Okio's write(Source, long) reads exactly that many bytes. It throws
                            // EOFException if the stream ends before the reported content length.
                            dataSink.write(source, min);
                            remaining = Math.max(0L, remaining - min);
                            min = Math.min(8192L, remaining);
                            float hundred = 100;
                            // For example, with a length of 20000: after the first chunk 11808
                            // bytes remain, giving (int)(100 - 59.04) = 40. After the second, 3616
                            // remain, giving 81. The last chunk of 3616 bytes brings the value to
                            // 100.
                            int percent = (int) (hundred - (float) remaining / contentLength * hundred);
                            if (percent != lastPercent) {
                                uploadedAttachmentResponseJson.setProgress(percent);
                                progressEmitter.onNext(uploadedAttachmentResponseJson);
                                lastPercent = percent;
                            }
                        }
                    } catch (Throwable t) {
                        failure = t;
                        break copy;
                    }
                    // On success the source is closed with no failure to attach.
                    CoreUtils.closeSuppressed(source, null);
                    return;
                }
                try {
                    throw failure;
                } finally {
                    CoreUtils.closeSuppressed(source, failure);
                }
            }
        } catch (Throwable t) {
            // Checked exceptions from the resolver or from Okio reach the caller unchanged, not
            // wrapped.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
