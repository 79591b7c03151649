package coreutils

import android.net.Uri

/**
 * A zip archive that was written (uri null when writing failed) and whether it was then encrypted.
 */
data class ZipResult(val uri: Uri?, val encrypted: Boolean)
