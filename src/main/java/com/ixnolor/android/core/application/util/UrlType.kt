/*
 * Sorts a URL string or Uri into HTTP, INTENT or OTHER by its scheme prefix, and maps each kind to
 * an integer.
 */
package com.ixnolor.android.core.application.util

import android.net.Uri
import androidx.annotation.Keep
import java.util.regex.Pattern

@Keep
enum class UrlType {
    HTTP,
    INTENT,
    OTHER;

    companion object {

        fun createFromUrl(url: String?): UrlType {
            return when {
                url == null -> OTHER
                Pattern.compile("""^(?i)(http|https)://(.*)${'$'}""", Pattern.CASE_INSENSITIVE).matcher(url).matches() -> HTTP
                Pattern.compile("""^(?i)intent://(.*)${'$'}""", Pattern.CASE_INSENSITIVE).matcher(url).matches() -> INTENT
                else -> OTHER
            }
        }

        fun createFromUri(uri: Uri?): UrlType {
            return createFromUrl(
                try {
                    // normalizeScheme lowercases the scheme; any exception becomes null and thus
                    // OTHER.
                    uri?.normalizeScheme()?.toString()
                } catch (ignore: Throwable) {
                    null
                }
            )
        }

        fun UrlType.toInt(): Int {
            return when (this) {
                HTTP -> 100
                INTENT -> 500
                OTHER -> 1000
            }
        }
    }
}
