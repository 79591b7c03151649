package app.upload.limit;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The upload limit of one attachment category (SearchObjectFactory 27 builds one per category):
 * the largest file in bytes, and the accepted MIME types keyed by file extension. The attachment
 * picker (MultiDispatcher 12) refuses a larger file, and a MIME type that is not among the values.
 */
public final class AttachmentLimit {
    /**
     * The types the attachment picker offers (ToolbarAttachment.openFilePicker: presentations,
     * Word documents, PDF, images, video, audio), by file extension.
     */
    public static final Map<String, String> DEFAULT_ALLOWED_TYPES;

    static {
        Map<String, String> types = new LinkedHashMap<>();
        types.put("ppt", "application/vnd.ms-powerpoint");
        types.put("pps", "application/mspowerpoint");
        types.put("pot", "application/powerpoint");
        types.put("ppa", "application/x-mspowerpoint");
        types.put("pptx", "application/vnd.openxmlformats-officedocument.presentationml.presentation");
        types.put("doc", "application/msword");
        types.put("dot", "application/ms-doc");
        types.put("wiz", "application/doc");
        types.put("docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document");
        types.put("pdf", "application/pdf");
        types.put("jpg", "image/jpeg");
        types.put("png", "image/png");
        types.put("gif", "image/gif");
        types.put("webp", "image/webp");
        types.put("heic", "image/heic");
        types.put("heif", "image/heif");
        types.put("bmp", "image/bmp");
        types.put("mp4", "video/mp4");
        types.put("3gp", "video/3gpp");
        types.put("webm", "video/webm");
        types.put("mkv", "video/x-matroska");
        types.put("mov", "video/quicktime");
        types.put("mp3", "audio/mpeg");
        types.put("m4a", "audio/mp4");
        types.put("aac", "audio/aac");
        types.put("wav", "audio/x-wav");
        types.put("ogg", "audio/ogg");
        types.put("amr", "audio/amr");
        DEFAULT_ALLOWED_TYPES = Collections.unmodifiableMap(types);
    }

    public final long maxFileSize;
    public final Map<String, String> allowedTypes;

    public AttachmentLimit(long maxFileSize) {
        this(maxFileSize, DEFAULT_ALLOWED_TYPES);
    }

    public AttachmentLimit(long maxFileSize, Map<String, String> allowedTypes) {
        this.maxFileSize = maxFileSize;
        this.allowedTypes = allowedTypes;
    }
}
