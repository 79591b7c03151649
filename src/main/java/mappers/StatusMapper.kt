package mappers

import app.data.realm.UnitEntity
import entities.ContentAccess

/**
 * A unit's download status (as UnitContentDownloader.createUnitStatus builds it) to its Realm row,
 * for MultiTypeHolder 9's write. The status's property names differ from the columns: each goes to
 * the column that its JSON key names (UnitDownloadStatusJsonJsonAdapter). Columns named in
 * excluded keep the row's defaults.
 */
object StatusMapper {
    @JvmStatic
    fun toEntity(status: ContentAccess, excluded: List<String>?): UnitEntity {
        val entity = UnitEntity()
        fun keep(column: String) = excluded == null || column !in excluded
        if (keep("unitId")) entity.unitId = status.progress
        if (keep("url")) entity.url = status.filePath
        if (keep("contentMetadataJson")) entity.contentMetadataJson = status.fileName
        if (keep("hasDeterminedUrl")) entity.hasDeterminedUrl = status.done
        if (keep("urlDeterminedTimeStamp")) entity.urlDeterminedTimeStamp = status.enqueueId
        if (keep("supportsDownloadableContent")) entity.supportsDownloadableContent = status.resumable
        if (keep("supportsUrlCaching")) entity.supportsUrlCaching = status.wifiOnly
        if (keep("requiresPostProcessing")) entity.requiresPostProcessing = status.encrypted
        if (keep("groupId")) entity.groupId = status.groupId
        if (keep("contentAlreadyDownloaded")) entity.contentAlreadyDownloaded = status.visible
        if (keep("fileId")) entity.fileId = status.errorMessage
        if (keep("filePath")) entity.filePath = status.localUri
        if (keep("downloadPercent")) entity.downloadPercent = status.errorCode
        if (keep("status")) entity.updateDownloadStatus(status.status)
        if (keep("orderWithinCourse")) entity.orderWithinCourse = status.totalBytes
        if (keep("priority")) entity.priority = status.downloadedBytes
        if (keep("isRefreshing")) entity.isRefreshing = status.pendingDelete
        if (keep("lastRefreshTimeStamp")) entity.lastRefreshTimeStamp = status.expiresAt
        if (keep("isStale")) entity.isStale = status.dirty
        return entity
    }
}
