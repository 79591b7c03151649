/*
 * Holds the download phase enum. Each phase carries a numeric code, a flag for whether a progress
 * figure applies, and a camelCase string form.
 */
package com.ixnolor.android.core.domain.entities.app

class DownloadProgress {

    /**
     * Codes step by ten, and paired outcomes share a decade: COMPLETED is 60 and
     * COMPLETED_METADATA_ONLY is 61, and the two errors are 70 and 71. Use rawValue, not ordinal,
     * where the code matters.
     */
    enum class Phase(val rawValue: Int) {
        NONE(0),
        STARTED(10),
        STOPPED(20),
        RETRIEVING_METADATA(30),
        RETRIEVING_URL(40),
        DOWNLOADING(50),
        COMPLETED(60),
        COMPLETED_METADATA_ONLY(61),
        ERROR_RECOVERABLE(70),
        ERROR_UNRECOVERABLE(71),
        POST_PROCESSING(80);

        /**
         * True only for DOWNLOADING and POST_PROCESSING. Every other phase, COMPLETED included,
         * returns false.
         */
        val supportsProgress: Boolean
            get() = when (this) {
                DOWNLOADING, POST_PROCESSING -> true
                else -> false
            }

        /**
         * Returns camelCase instead of the constant name, so RETRIEVING_METADATA gives
         * "retrievingMetadata". This when is an expression, so a new phase without a branch will
         * not compile.
         */
        override fun toString(): String {
            return when (this) {
                DOWNLOADING -> "downloading"
                POST_PROCESSING -> "postProcessing"
                NONE -> "none"
                STARTED -> "started"
                STOPPED -> "stopped"
                RETRIEVING_METADATA -> "retrievingMetadata"
                RETRIEVING_URL -> "retrievingUrl"
                COMPLETED -> "completed"
                COMPLETED_METADATA_ONLY -> "completedMetadataOnly"
                ERROR_RECOVERABLE -> "errorRecoverable"
                ERROR_UNRECOVERABLE -> "errorUnrecoverable"
            }
        }
    }
}
