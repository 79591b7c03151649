package app.core.util

import java.io.File
import java.util.concurrent.Callable

/**
 * Decrypts the attachment at path in place; run on the "Files-Encryption" executor.
 */
class DecryptTask(private val path: String) : Callable<Boolean> {

    override fun call(): Boolean = DownloadQueueCleaner.encryptOrDecryptFile(2, File(path))
}
