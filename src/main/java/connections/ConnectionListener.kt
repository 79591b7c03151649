package connections

import java.io.IOException

/**
 * Told when a connection of the reporting library is done, or failed with an I/O error.
 */
interface ConnectionListener {
    fun onFinished()

    fun onIoError(error: IOException)
}
