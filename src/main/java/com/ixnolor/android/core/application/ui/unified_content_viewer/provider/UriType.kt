/*
 * Sorts a content uri into a viewer category by matching keywords in its type or its file
 * extension.
 */
package com.ixnolor.android.core.application.ui.unified_content_viewer.provider

import android.net.Uri

/** Types of uris */
enum class UriType {
    WEB,
    PICTURE,
    AUDIO,
    VIDEO,
    PDF,
    MS_DOCS,
    UNKNOWN;

    companion object {

        /**
         * Returns the type
         *
         * @return the type
         */
        fun getType(uri: Uri, name: String?): UriType {
            // When the uri reports an unknown type, the given name's extension is used instead of
            // the uri's own.
            val isUnknownType = uri.isUnknownType()

            // A null from either lookup returns UNKNOWN at once; any other result is lowercased
            // before matching.
            val contentType: String = (if (isUnknownType) {
                getFileUrlExtension(name)

            } else {
                getFileUriExtension(uri)

            } ?: return UNKNOWN).lowercase()

            // Branches are tested in order and the first match wins. For example, "text/html"
            // gives WEB and "application/pdf" gives PDF.
            return when {
                contentType.contains("image") ||
                contentType.startsWith("png") || contentType.startsWith("jpg") ||
                contentType.startsWith("jpeg") || contentType.startsWith("webp") ||
                contentType.startsWith("bmp") ||  contentType.startsWith("gif") -> PICTURE
                contentType.contains("html") || contentType.startsWith("htm") -> WEB
                contentType.contains("pdf") -> PDF
                contentType.contains("doc") || contentType.contains("xls") || contentType.contains("ppt") -> MS_DOCS
                contentType.contains("aac") || contentType.startsWith("aif") || contentType.startsWith("aiff") ||
                contentType.contains("mp3") || contentType.startsWith("oga") ||
                contentType.startsWith("wav") -> AUDIO
                contentType.contains("avi") || contentType.contains("mp4") ||
                contentType.contains("mpg") || contentType.contains("webm") -> VIDEO
                else -> UNKNOWN
            }
        }
    }
}
