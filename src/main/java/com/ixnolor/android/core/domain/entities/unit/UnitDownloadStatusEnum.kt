/*
 * Enumerates download states of a unit: not downloaded, queued, active, paused with or without
 * retry, and completed variants.
 */
package com.ixnolor.android.core.domain.entities.unit

enum class UnitDownloadStatusEnum {
    not_downloaded,
    queued,
    downloading,
    post_processing,
    paused,
    paused_with_error_will_retry,
    paused_with_error_will_not_retry,
    completed,
    completed_but_refreshing,
    completed_metadata_only
}
