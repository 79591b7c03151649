/*
 * Mutable record of a download: progress and byte counts, file location, queue and group ids,
 * flags, error details, status and expiry, with markDone as its only behaviour.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.JsonClass
import com.ixnolor.android.core.domain.entities.unit.UnitDownloadStatusEnum
import entities.ContentAccess

@JsonClass(generateAdapter = true)
class UnitDownloadStatusJson : ContentAccess {
    /**
     * Non-null properties start at 0 or false; the nullable ones start at null.
     */
    override var progress: Int = 0

    override var filePath: String? = null

    override var fileName: String? = null

    override var done: Boolean? = null

    override var enqueueId: Long? = null

    override var resumable: Boolean = false

    override var wifiOnly: Boolean = false

    override var encrypted: Boolean = false

    override var groupId: Int = 0

    override var visible: Boolean = false

    override var errorMessage: String? = null

    override var localUri: String? = null

    override var errorCode: Int? = null

    override var status: UnitDownloadStatusEnum? = null

    override var totalBytes: Int = 0

    override var downloadedBytes: Int = 0

    override var pendingDelete: Boolean = false

    override var expiresAt: Long? = null

    override var dirty: Boolean? = null

      /**
       * Sets only done to true; status, progress and the byte counts are left as they were.
       */
      override fun markDone() {
        done = true
    }
}
