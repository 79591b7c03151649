/*
 * Keeps the logger, event bus, file utility, Android helper and uploader that every capture needs,
 * and builds a new MediaCapture for each requested media type. Each capture it returns has its own
 * UUID, temp files and bus receivers, so each one must be released on its own.
 */
package app.media;

import com.ixnolor.android.core.application.util.MediaType;

import app.upload.AttachmentUploader;
import app.ui.core.AndroidUtil;
import app.device2.Logger2;
import app.feedback2.BroadcastManager;
import app.feedback2.FileUtil;
import kotlin.jvm.internal.Intrinsics;

public final class MediaCaptureFactory {
    public final AndroidUtil androidUtil;
    public final AttachmentUploader attachmentUploader;
    public final BroadcastManager eventBus;
    public final FileUtil fileUtil;
    public final Logger2 log;

    public MediaCaptureFactory(Logger2 log, BroadcastManager eventBus, FileUtil fileUtil, AndroidUtil androidUtil, AttachmentUploader attachmentUploader) {
        Intrinsics.checkNotNullParameter(log, "log");
        Intrinsics.checkNotNullParameter(eventBus, "eventBus");
        Intrinsics.checkNotNullParameter(fileUtil, "fileUtil");
        Intrinsics.checkNotNullParameter(androidUtil, "androidUtil");
        Intrinsics.checkNotNullParameter(attachmentUploader, "attachmentUploader");
        this.log = log;
        this.eventBus = eventBus;
        this.fileUtil = fileUtil;
        this.androidUtil = androidUtil;
        this.attachmentUploader = attachmentUploader;
    }

    /**
     * A new instance on every call; nothing is cached or shared between captures beyond the
     * injected dependencies.
     */
    public final MediaCapture createCapture(MediaType mediaType) {
        Intrinsics.checkNotNullParameter(mediaType, "mediaType");
        return new MediaCapture(mediaType, this.log, this.eventBus, this.fileUtil, this.androidUtil, this.attachmentUploader);
    }
}
