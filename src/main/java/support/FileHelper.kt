package support

import java.io.File
import java.io.FileInputStream
import java.io.OutputStream

/**
 * File helpers of the report archives.
 */
object FileHelper {
    /** The files directly inside dir; empty when dir is no directory or can't be read. */
    @JvmStatic
    fun listFiles(dir: File): List<File> = dir.listFiles()?.toList() ?: emptyList()

    /** Copies the file's bytes to out; out stays open. */
    @JvmStatic
    fun copyToStream(file: File, out: OutputStream) {
        FileInputStream(file).use { it.copyTo(out) }
    }
}
