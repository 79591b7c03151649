package encryption

import java.io.File
import java.util.concurrent.Callable

/**
 * Lists the files directly inside folder, run on the "Files-Encryption" executor so the listing
 * doesn't overlap with a file being encrypted or decrypted there. Kind 0 lists them for the
 * archive, kind 1 for encrypting them again afterwards.
 */
class FileListTask(private val kind: Int, private val folder: File) : Callable<ArrayList<File>> {
    override fun call(): ArrayList<File> = app.core.util.CommonHelpers.listFilesSafely(folder)
}
