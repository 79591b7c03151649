@file:JvmName("CoreUtilsKt")
@file:JvmMultifileClass

package app.instabug.util

import app.core.util.DownloadQueueCleaner
import java.io.File

/** Deletes a leftover capture directory with all it holds (StartupTask kind 5). */
fun handle(directory: File?) {
    DownloadQueueCleaner.deleteRecursively(directory)
}
