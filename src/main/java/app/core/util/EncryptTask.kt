package app.core.util

import java.io.File
import java.util.concurrent.Callable

/**
 * Encrypts the attachment at path in place (kind 0, the only one built); run on the
 * "Files-Encryption" executor.
 */
class EncryptTask(private val path: String, private val kind: Int) : Callable<Boolean> {

    override fun call(): Boolean = DownloadQueueCleaner.encryptOrDecryptFile(1, File(path))
}
