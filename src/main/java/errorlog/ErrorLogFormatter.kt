package errorlog

import logging.AccessUtils

/**
 * Logs an error under tag: the message is the given text followed by the error's own message.
 */
object ErrorLogFormatter {
    @JvmStatic
    fun logWithMessage(error: Throwable, message: StringBuilder, tag: String) {
        AccessUtils.logError(tag, message.append(error.message).toString(), error)
    }
}
