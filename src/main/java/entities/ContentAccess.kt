/*
 * Declares the mutable download record of a unit's offline content: progress, byte counts, file
 * location, queue id, error details, flags and expiry, with markDone to finish it.
 */
package entities

import com.ixnolor.android.core.domain.entities.unit.UnitDownloadStatusEnum

/**
 * Download state of a unit's offline content.
 */
interface ContentAccess {
    var progress: Int
    var filePath: String?
    var fileName: String?
    var done: Boolean?
    var enqueueId: Long?
    var resumable: Boolean
    var wifiOnly: Boolean
    var encrypted: Boolean
    var groupId: Int
    var visible: Boolean
    var errorMessage: String?
    var localUri: String?
    var errorCode: Int?
    var status: UnitDownloadStatusEnum?
    var totalBytes: Int
    /**
     * Byte counts are Int, so neither can go past Int.MAX_VALUE.
     */
    var downloadedBytes: Int
    var pendingDelete: Boolean
    var expiresAt: Long?
    var dirty: Boolean?
    fun markDone()
}
