package com.ixnolor.android.core.application.ui.unified_content_viewer.provider

import android.net.Uri
import android.webkit.MimeTypeMap

/**
 * True when no file extension can be read from the uri itself.
 */
fun Uri.isUnknownType(): Boolean = getFileUriExtension(this) == null

/**
 * The extension of the uri's path, or null when it has none.
 */
fun getFileUriExtension(uri: Uri): String? =
    MimeTypeMap.getFileExtensionFromUrl(uri.toString()).takeIf { it.isNotEmpty() }

/**
 * The text after the last dot of a file name or url, or null when there is none.
 */
fun getFileUrlExtension(name: String?): String? =
    name?.substringAfterLast('.', "")?.takeIf { it.isNotEmpty() }
