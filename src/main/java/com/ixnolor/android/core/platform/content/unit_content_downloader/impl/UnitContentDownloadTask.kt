package com.ixnolor.android.core.platform.content.unit_content_downloader.impl

import android.annotation.SuppressLint
import com.ixnolor.android.core.domain.entities.app.DownloadProgress
import com.ixnolor.android.core.domain.entities.unit.UnitType
import com.ixnolor.android.core.platform.content.unit_content_downloader.`FileDownloader$Status`
import app.realm.UnitRepository
import downloaders.DownloaderException
import app.download.AccountsStore
import app.download.ActiveDownloadThrowable
import app.download.DefaultErrors
import app.download.DownloadProgressState
import app.feedback2.FileUtil
import app.feedback2.TaggedLogger
import app.threading.DefaultSchedulerProvider
import io.reactivex.rxjava3.core.Scheduler
import serialization.MoshiJsonConverter
import files.HtmlUtil
import app.feedback2.ZipExtractor
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.FlowableEmitter
import io.reactivex.rxjava3.flowables.ConnectableFlowable
import json.JsonParser
import app.device2.Logger2
import app.support.AppUtils
import app.domain.NetworkParameters
import app.courses.testing.TestRepository
import app.threading.AppSchedulers
import app.data.realm.UnitEntity
import unit.support.UnitUtils
import com.ixnolor.android.core.domain.entities.unit.CourseUnit
import urls.UnitContentUrlUtil
import urls.UrlInfo
import java.net.URL

/**
 * Downloads and post-processes the content of a single unit, reporting progress through [progressObservable].
 */
@SuppressLint("CheckResult")
class UnitContentDownloadTask(
    unitEntity: UnitEntity,
    private var downloadDirectoryUrl: String?,
    private val log: Logger2,
    private val config: AccountsStore,
    private val fileUtil: FileUtil,
    private val zipUtil: ZipExtractor,
    private val htmlUtil: HtmlUtil,
    networkParameters: NetworkParameters,
    private val schedulers: AppSchedulers,
    private val dbCourses: UnitRepository,
    private val coursesRepository: TestRepository,
    private val fileDownloaderFactory: UnitFileDownloaderFactory,
    private val unitContentUrlUtil: UnitContentUrlUtil,
    jsonSerialization: JsonParser,
) {

    // --------------------------------------------------------------------------------------------

    /**
     * @property unit The unit associated with this active download.
     * @property fileDownloader The file downloader responsible for downloading the unit's file.
     * @property iframeDownloader The HTML downloader of the unit's web content, if applicable.
     * @property stopped Indicates whether the download task has been stopped.
     * @property finished Indicates whether the emitter has already been completed or failed.
     */
    @JvmField
    var unit: CourseUnit? = null
    private var fileDownloader: UnitFileDownloader? = null
    private var iframeDownloader: HtmlUnitDownloader? = null
    @JvmField
    var filesDownloaded = false
    @JvmField var metadataOnly = false
    @JvmField
    var stopped = false
    private var finished = false
    @JvmField
    var pending = false
    /**
     * Set by UnitContentDownloader.startDownload for the refresh of an already completed unit
     * (unless its record forces an overwrite). Nothing in this class reads it.
     */
    @JvmField
    var paused = false

    // --------------------------------------------------------------------------------------------

    val course: Int? = unitEntity.readGroupIndex()
    /**
     * loadUnit uses this value as its lookup key. When it is null, unit stays null, and the first
     * unit!! in handleMetadataResult throws; Flowable.create delivers that as onError.
     */
    @JvmField
    val unitId: Int? = unitEntity.readOrder()
    /** Where the content is stored: the download directory, a file with its extension once renamed. */
    val localPath: String? get() = downloadDirectoryUrl
    var urlInfo: UrlInfo?

    init {

        var map = try {
            // A parse failure and a result that is not a Map both leave map null, which enables
            // the title fallback below.
            (jsonSerialization as MoshiJsonConverter).fromJson(Map::class.java, unitEntity.readLocalPath() ?: "") as? Map<String, Any>
        } catch (e: Throwable) {
            null
        }
        // The fallback applies only when parsing produced nothing. A parsed map without a "url"
        // key is kept, and urlInfo.url is then null. Example: unparsable JSON with title "T" gives
        // the map {"url": "T"}.
        if (map == null && unitEntity.readTitle() != null) {
            map = mapOf("url" to unitEntity.readTitle() as Any)
        }
        val url = try {
            (map?.get("url") as? String)
        } catch (e: Throwable) {
            null
        }
        // properties carries the whole parsed map, not only the url entry.
        urlInfo = UrlInfo(url, properties = map)

    }

    // --------------------------------------------------------------------------------------------

    @JvmField
    val retryCount: Int = unitEntity.readRetries()
    /**
     * A null readPassed counts as false here.
     */
    val overwriteExisting: Boolean = unitEntity.readPassed() == true
    val defaultFileSize: Long? = unitEntity.readTimestamp()
    /**
     * A null readPassed counts as not true, so in that case readExpanded alone is enough to skip
     * the download.
     */
    val skipDownload: Boolean = unitEntity.readExpanded() && unitEntity.readPassed() != true
    @JvmField
    var progress = DownloadProgressState()

    /** The same tracker, under the name the download pipeline reads. */
    val downloadProgress: DownloadProgressState
        get() = progress
    var cacheEnabled: Boolean = unitEntity.readDownloaded() ?: false
    /**
     * This is only an initial value. loadUnit overwrites it from the unit type whenever unitId is
     * non-null, so the readHidden value survives only when unitId is null.
     */
    var needsExtraction: Boolean = unitEntity.readHidden()
        private set

    init {

        progress = DownloadProgressState()

        // Update generated progress.
        progress.also { taskProgress ->
            val rawProgressPercent = unitEntity.readPosition() ?: 0
            taskProgress.previousProgressPercent = taskProgress.progressPercent
            taskProgress.progressPercent = rawProgressPercent
        }

    }

    // --------------------------------------------------------------------------------------------

    /**
     * The observable for the download progress.
     */
    val progressObservable: ConnectableFlowable<DownloadProgressState> =
        Flowable.create<DownloadProgressState>(
            { emitter ->
                loadUnit()
                // This runs only after connect() on the published flowable, on backgroundSerial.
                // loadUnit must come first because handleMetadataResult dereferences unit with !!.
                // Every onNext passes the same progress instance. LATEST keeps only the newest
                // pending item for a slow subscriber.
                handleMetadataResult(emitter, urlInfo?.url)
            },
            BackpressureStrategy.LATEST,
        )
            .subscribeOn((schedulers as DefaultSchedulerProvider).backgroundSerial.value as Scheduler)
            .publish()

    // --------------------------------------------------------------------------------------------

    /**
     * Downloads the unit's file when the unit requires it, otherwise completes the download.
     *
     * @param emitter The download observable emitter.
     * @param url The remote URL of the file.
     */
    private fun handleMetadataResult(emitter: FlowableEmitter<DownloadProgressState>, url: String?) {

        // A file is fetched only when both checks pass. Every other unit completes at once with
        // the COMPLETED phase and nothing written to disk.
        if (UnitUtils.isExternallyAssessed(unit!!) && UnitUtils.getUnitType(unit!!) !in UnitUtils.videoHostTypes) {

            if (metadataOnly && !filesDownloaded) {

                progress.updatePhase(DownloadProgress.Phase.COMPLETED_METADATA_ONLY)
                emitComplete(emitter)
                return

            }

            // --------------------------------------------------------------------------------
            // DOWNLOAD FILES

            try {

                // downloadFile returns once the downloader is connected; the terminal event comes
                // later from its progress stream.
                downloadFile(emitter, url)
                return

            } catch (e: Throwable) {

                // Only failures raised while setting up the download reach here: a null download
                // directory, DOWNLOADER_BUSY, MISSING_LOCAL_URL or a throw from connect2. All are
                // reported as a recoverable DOWNLOAD_FAILED. Failures during the transfer arrive
                // through the downloader's stream instead.
                progress.updatePhase(DownloadProgress.Phase.ERROR_RECOVERABLE)
                emitError(emitter, ActiveDownloadThrowable(DefaultErrors.DOWNLOAD_FAILED))
                return

            }

        }

        completeDownload(emitter)

    }

    /**
     * Renames the downloaded file so that it carries its extension.
     *
     * The extension is taken from the path of the unit's URL. When that URL has no path,
     * the extension of the current file downloader's URL is used instead.
     */
    private fun renameWithExtension() {

        // Without a download directory there is nothing to rename.
        val tempFileAndFolderURL = downloadDirectoryUrl ?: return

        // ----------------------------------------------------------------------------------------
        // CHECK FOR EXTENSION

        var url: URL? = null
        try {
            // A malformed URL leaves url null, which sends the lookup to the file downloader's
            // URL.
            url = URL(urlInfo?.url ?: "")
        } catch (e: Throwable) {
            // Malformed URL, fall back to the file downloader's URL.
        }

        // Example: path "/media/clip.mp4" gives "mp4", and path "/media/clip" gives null, so
        // nothing is renamed.
        val fileExtension: String? = if (url != null && url.path.isNotEmpty()) {

            val fullName = url.path
            var extension = ""
            val dotIndex = fullName.lastIndexOf(".")

            if (dotIndex != -1 && dotIndex > fullName.lastIndexOf("/")) {
                extension = fullName.substring(dotIndex + 1, fullName.length)
            }

            extension.ifEmpty { null }

        } else {

            // Check file downloader.
            fileDownloader?.url?.substringAfterLast('.', "")

        }

        // A URL path without a dot does not fall back to the downloader's URL. It ends here as
        // null, as does a missing downloader or downloader URL.
        if (fileExtension == null) {
            return
        }

        // substringAfterLast returns an empty string when the downloader's URL has no dot; that
        // case also leaves the file unrenamed.
        if (fileExtension.isNotEmpty()) {

            // ----------------------------------------------------------------------------------------
            // RENAME

            val renamedUrl = "$tempFileAndFolderURL.$fileExtension"
            // This clears any earlier file at the target so the rename has a free path. Example:
            // "/d/42" becomes "/d/42.mp4", and later steps use the new path.
            fileUtil.deleteFile(renamedUrl)
            fileUtil.renameFile(tempFileAndFolderURL, renamedUrl)

            // ----------------------------------------------------------------------------------------
            // SET URL AS NEW ONE

            downloadDirectoryUrl = renamedUrl

        }

    }

    /**
     * Marks the download as complete and notifies the emitter.
     *
     * @param emitter The emitter to notify once the download is complete.
     */
    private fun completeDownload(emitter: FlowableEmitter<DownloadProgressState>) {

        // ----------------------------------------------------------------------------------------
        // UPDATE PROGRESS

        progress.updatePhase(DownloadProgress.Phase.COMPLETED)

        // ----------------------------------------------------------------------------------------
        // RETURN SUCCESS

        emitComplete(emitter)

    }

    /**
     * Checks if the download is currently active.
     *
     * @return `true` if the download is active, otherwise `false`.
     */
    fun isActive(): Boolean {

        // Not-yet-started, completed, failed and stopped phases count as inactive. Every other
        // phase, including POST_PROCESSING, counts as active.
        return when (progress.phase) {

            DownloadProgress.Phase.NONE,
            DownloadProgress.Phase.COMPLETED,
            DownloadProgress.Phase.COMPLETED_METADATA_ONLY,
            DownloadProgress.Phase.ERROR_RECOVERABLE,
            DownloadProgress.Phase.ERROR_UNRECOVERABLE,
            DownloadProgress.Phase.STOPPED,
                -> false

            else -> true

        }

    }

    /**
     * Notifies the emitter that the download has completed.
     *
     * @param emitter The emitter to notify on successful completion.
     */
    private fun emitComplete(emitter: FlowableEmitter<DownloadProgressState>) {

        // --------------------------------------------------------------------------------
        // CHECK

        if (finished) {
            // finished lets only the first terminal event through. An onComplete after onError, or
            // the reverse, is dropped, since RxJava allows no signal after termination.
            return
        }
        finished = true

        // ----------------------------------------------------------------------------------------
        // EMIT

        emitter.onComplete()

    }

    /**
     * Notifies the emitter of an error.
     *
     * @param emitter The emitter to notify on error.
     * @param error The error to emit.
     */
    private fun emitError(emitter: FlowableEmitter<DownloadProgressState>, error: ActiveDownloadThrowable) {

        // --------------------------------------------------------------------------------
        // CHECK

        if (finished) {
            return
        }
        finished = true

        // --------------------------------------------------------------------------------
        // EMIT

        emitter.onError(error)

    }

    /**
     * Emits the current progress of the download task to the emitter.
     *
     * @param emitter The emitter to receive progress updates.
     */
    fun emitProgress(emitter: FlowableEmitter<DownloadProgressState>) {

        // --------------------------------------------------------------------------------
        // CHECK

        if (finished) {
            // No onNext may follow a terminal event.
            return
        }

        // ----------------------------------------------------------------------------------------
        // EMIT

        emitter.onNext(progress)

    }

    /**
     * Processes the downloaded content of the unit: unpacks SCORM packages, downloads web content
     * and video captions, and completes the download.
     *
     * @param emitter The emitter to notify with download progress and errors.
     */
    private fun startDownload(emitter: FlowableEmitter<DownloadProgressState>) {

        // loadUnit sets needsExtraction for both extractable and web unit types. Every other unit
        // only gets the extension rename below.
        if (needsExtraction) {

            val currentUnit = unit
            // These units skip post-processing and complete directly.
            if (currentUnit != null && UnitUtils.getUnitType(currentUnit) in UnitUtils.videoHostTypes) {

                completeDownload(emitter)

            } else {

                // The unit is reloaded so the type checks below use the current stored record.
                loadUnit()
                progress.updatePhase(DownloadProgress.Phase.POST_PROCESSING)
                emitProgress(emitter)

                if (unit?.let(UnitUtils::getUnitType) == UnitType.scorm) {

                    // -----------------------------------------------------------------------------------------------------------
                    // SCORM PACKAGE

                    val tempFileAndFolderURL = downloadDirectoryUrl
                    val error = DefaultErrors.EXTRACTION_FAILED

                    if (tempFileAndFolderURL == null) {

                        emitError(emitter, ActiveDownloadThrowable(error))

                    } else {

                        progress.updatePhase(DownloadProgress.Phase.POST_PROCESSING)
                        emitProgress(emitter)

                        // -----------------------------------------------------------------------------------------------------------
                        // RENAME ORIGINAL FILE SO THAT ZIP FILE IS CREATED ON ANOTHER LOCATION WITH ORIGINAL NAME

                        val tempZipURL = tempFileAndFolderURL + "temp.zip"
                        // A leftover zip from an earlier run is cleared so the rename has a free
                        // target.
                        fileUtil.deleteFile(tempZipURL)
                        fileUtil.renameFile(tempFileAndFolderURL, tempZipURL)

                        // -----------------------------------------------------------------------------------------------------------
                        // DELETE ORIGINAL ZIP FILE AND CREATE BASE DIRECTORY FOR CONTENT

                        val file = fileUtil.resolveFile(tempFileAndFolderURL)
                        // Whatever still sits at the original path is removed before that path
                        // becomes a directory.
                        if (file?.exists() == true) {
                            fileUtil.deleteFile(tempFileAndFolderURL)
                        }
                        // Only the parents are created here; the directory itself is made just
                        // before extraction.
                        fileUtil.createParentDirs(tempFileAndFolderURL)

                        // -----------------------------------------------------------------------------------------------------------
                        // UNPACK FILE

                        val zipFile = fileUtil.resolveFile(tempZipURL)
                        val destinationDir = fileUtil.resolveFile(tempFileAndFolderURL)

                        if (zipFile != null && destinationDir != null) {

                            try {

                                destinationDir.mkdirs()
                                // Each progress callback from the extractor re-emits the current
                                // progress object.
                                zipUtil.extractZip(zipFile, destinationDir) { _, _ -> emitProgress(emitter) }

                            } catch (e: Throwable) {

                                (log as TaggedLogger).logDebug("Unzip Error - $e", "ACTIVEDOWNLOAD")
                                // The zip is removed on failure too, so recovery needs a fresh
                                // download, and the phase is marked unrecoverable.
                                zipFile.delete()
                                progress.updatePhase(DownloadProgress.Phase.ERROR_UNRECOVERABLE)
                                emitError(emitter, ActiveDownloadThrowable(error))
                                return

                            }

                            // -----------------------------------------------------------------------------------------------------------
                            // DELETE ZIP FILE

                            zipFile.delete()
                            completeDownload(emitter)

                        } else {

                            (log as TaggedLogger).logDebug(
                                "Unzip Error - could not get ZIP file or destination directory.",
                                "ACTIVEDOWNLOAD",
                            )
                            progress.updatePhase(DownloadProgress.Phase.ERROR_UNRECOVERABLE)
                            emitError(emitter, ActiveDownloadThrowable(error))

                        }

                    }

                } else if (unit?.let { uUnit -> UnitUtils.getUnitType(uUnit) in UnitUtils.webOrUnitTypes } == true) {

                    // ----------------------------------------------------------------------------------------
                    // DOWNLOAD WEB CONTENT

                    progress.updatePhase(DownloadProgress.Phase.POST_PROCESSING)
                    emitProgress(emitter)

                    // The branch condition already required a non-null unit.
                    val webUnit = unit!!
                    val isPluginContent = UnitUtils.getUnitType(webUnit) == UnitType.iframe
                    val content = UnitUtils.getTrimmedContent(webUnit)
                    val downloadDirectory = downloadDirectoryUrl!!

                    val downloader = HtmlUnitDownloader(
                        content,
                        downloadDirectory,
                        isPluginContent,
                        schedulers,
                        fileUtil,
                        fileDownloaderFactory,
                        htmlUtil,
                    )

                    iframeDownloader = downloader

                    // The handlers are attached before connect() starts the downloader. A
                    // cancelled HTML download stays recoverable (CANCELLED); any other HTML
                    // failure is an unrecoverable HTML_DOWNLOAD_FAILED.
                    downloader.downloadObservable!!.subscribe(
                        { emitProgress(emitter) },
                        { e ->
                            val cancelled = e == `HtmlUnitDownloader$HtmlUnitDownloaderError`.DOWNLOAD_CANCELLED.getThrowable()
                            progress.updatePhase(if (cancelled) DownloadProgress.Phase.ERROR_RECOVERABLE else DownloadProgress.Phase.ERROR_UNRECOVERABLE)
                            emitError(emitter, ActiveDownloadThrowable(if (cancelled) DefaultErrors.CANCELLED else DefaultErrors.HTML_DOWNLOAD_FAILED))
                        },
                        { completeDownload(emitter) },
                    )

                    // Connect to underlying subscriber.
                    iframeDownloader!!.downloadObservable!!.connect()

                } else {

                    // Renaming first means the caption folder below is derived from the renamed
                    // path, for example "/d/42.mp4-subs".
                    if (unit?.let(UnitUtils::getUnitType) == UnitType.video) {

                        // ----------------------------------------------------------------------------------------
                        // RENAME FILE WITH EXTENSION

                        renameWithExtension()

                        // ----------------------------------------------------------------------------------------
                        // DOWNLOAD CAPTIONS

                        val hasCaptions = unit?.options?.captionSettings
                            ?.let { mediaList -> AppUtils.getNonBlankItems(mediaList).isNotEmpty() } == true

                        // Only the first non-blank media item is fetched.
                        if (hasCaptions) {

                            progress.updatePhase(DownloadProgress.Phase.POST_PROCESSING)
                            emitProgress(emitter)

                            val destinationDirectory = downloadDirectoryUrl
                            var url: URL? = null
                            try {
                                url = URL(
                                    unit?.options?.captionSettings?.let(AppUtils::getNonBlankItems)?.firstOrNull()?.url ?: ""
                                )
                            } catch (e: Throwable) {
                                // Ignore malformed URL.
                            }

                            if (destinationDirectory != null && url != null) {

                                // Place the captions in a sibling folder of the download directory.
                                val subtitlesDirectory = "$destinationDirectory-subs"
                                // Any caption folder from an earlier run is removed first.
                                fileUtil.deleteFile(subtitlesDirectory)
                                fileUtil.createParentDirs(subtitlesDirectory)

                                // This starts at 0, whereas downloadFile passes
                                // progress.progressPercent.
                                val subtitleDownloader = fileDownloaderFactory.create(
                                    0,
                                    url.toString(),
                                    "$destinationDirectory-subs/caption-0.srt",
                                )

                                // This replaces the finished video downloader, so stop() now stops
                                // the caption transfer.
                                fileDownloader = subtitleDownloader

                                // A caption error completes the unit just as success does, so
                                // missing captions never fail a video download.
                                subtitleDownloader.progressStream!!
                                    .share()
                                    .subscribe(
                                        { emitProgress(emitter) },
                                        { completeDownload(emitter) },
                                        { completeDownload(emitter) },
                                    )

                                try {

                                    fileDownloader!!.connect()
                                    return

                                } catch (e: Throwable) {

                                    // A failure to start the caption transfer also completes the
                                    // unit normally.
                                    completeDownload(emitter)
                                    return

                                }

                            }

                            completeDownload(emitter)
                            return

                        }

                    }

                    // Complete download in most cases.
                    completeDownload(emitter)

                }

            }

            return

        }

        // --------------------------------------------------------------------------------
        // RENAME FILE WITH EXTENSION

        renameWithExtension()

        // --------------------------------------------------------------------------------
        // COMPLETED

        completeDownload(emitter)

    }

    /**
     * Downloads the unit's file from the given URL into the download directory.
     *
     * @param emitter The emitter to notify with download progress and errors.
     * @param url The URL of the file to be downloaded.
     */
    @Throws(DownloaderException::class, Exception::class, ActiveDownloadThrowable::class)
    private fun downloadFile(emitter: FlowableEmitter<DownloadProgressState>, url: String?) {

        // This repeats the caller's checks and adds skipDownload, so a skipped unit completes
        // without touching the file system.
        if (UnitUtils.isExternallyAssessed(unit!!) && UnitUtils.getUnitType(unit!!) !in UnitUtils.videoHostTypes && !skipDownload) {

            val tempFileAndFolderURL = downloadDirectoryUrl ?: throw Exception()

            // ------------------------------------------------------------------------------------

            if (needsExtraction) {

                // An existing directory counts as already extracted content. overwriteExisting,
                // which is true only when readPassed is true, forces a fresh download.
                val unitFile = fileUtil.resolveFile(tempFileAndFolderURL)
                val fileExists = unitFile?.isDirectory ?: false
                if (fileExists && !overwriteExisting) {

                    completeDownload(emitter)
                    return // No download needed.

                }

            }

            // ------------------------------------------------------------------------------------

            val currentDownloader = fileDownloader
            // A downloader left from an earlier run may be replaced only when it is IDLE; any
            // other status throws DOWNLOADER_BUSY to the caller.
            if (currentDownloader != null && currentDownloader.status != `FileDownloader$Status`.IDLE) {
                throw ActiveDownloadThrowable(DefaultErrors.DOWNLOADER_BUSY)
            }

            // ------------------------------------------------------------------------------------

            val localUrl = downloadDirectoryUrl
                ?: throw ActiveDownloadThrowable(DefaultErrors.MISSING_LOCAL_URL)

            // ------------------------------------------------------------------------------------
            // PROCEED WITH DOWNLOAD

            val downloader = fileDownloaderFactory.create(progress.progressPercent, url, localUrl)

            // It is kept in fileDownloader so that stop() can reach it.
            fileDownloader = downloader

            // The subscription is made before connect2 starts the transfer. Completion chains into
            // startDownload, so this task emits onComplete only after post-processing ends.
            downloader.progressStream!!
                .share()
                .subscribe(
                    { emitProgress(emitter) },
                    {
                        // Transfer failures are marked recoverable, while failures in the later
                        // extraction step use ERROR_UNRECOVERABLE.
                        progress.updatePhase(DownloadProgress.Phase.ERROR_RECOVERABLE)
                        emitError(emitter, ActiveDownloadThrowable(DefaultErrors.DOWNLOAD_FAILED))
                    },
                    { startDownload(emitter) },
                )

            fileDownloader!!.connect()
            return

        }

        completeDownload(emitter)

    }

    /**
     * Stops the download process.
     *
     * Both the file downloader and any HTML downloader are stopped, and the progress is
     * marked as stopped. Note that this does **not** mark the task as complete.
     */
    fun stop(stayListening: Boolean) {

        // ----------------------------------------------------------------------------------------
        // STOP

        stopped = true

        // No terminal event is emitted here, so subscribers stay subscribed and the task is not
        // marked finished.
        progress.updatePhase(DownloadProgress.Phase.STOPPED)

        // ----------------------------------------------------------------------------------------
        // FILE

        fileDownloader?.stop()

        // ----------------------------------------------------------------------------------------
        // IFRAME

        iframeDownloader?.also { iframeDownloader ->

            iframeDownloader.stopped = true
            // The HTML downloader gets both its stopped flag and a stop of its current file
            // download.
            iframeDownloader.fileDownloader?.stop()

        }

    }

    /**
     * Loads the unit from the database and determines whether its content needs extraction.
     */
    private fun loadUnit() {

        // A null unitId leaves unit and needsExtraction unchanged.
        val id = unitId ?: return

        // Only the first matching record is used; if there is none, unit is null.
        unit = dbCourses.getByGroup(id).firstOrNull() as CourseUnit?

        if (unit?.let { uUnit -> !UnitUtils.isNotGradable(uUnit) } == true) {
            unit?.let(UnitUtils::isTrackable)
        }

        unit?.let { uUnit -> UnitUtils.getUnitType(uUnit) in UnitUtils.videoHostTypes }

        // Web types count too, which routes them to the web branch of startDownload. A null unit
        // gives false.
        needsExtraction = unit?.let { uUnit ->
            UnitUtils.getUnitType(uUnit) in UnitUtils.scormOnlyTypes
                || UnitUtils.getUnitType(uUnit) in UnitUtils.webOrUnitTypes
        } ?: false

    }

    override fun toString(): String {

        // Example: with unitId 42 and name "Intro" this appends ", UNIT: 42. Intro"; when unit is
        // null, nothing follows the period.
        return super.toString() + ", UNIT: ${unitId}. ${unit?.name ?: ""}"

    }

    // --------------------------------------------------------------------------------------------

}

// The html downloader's progress stream under the name this task reads.
private val HtmlUnitDownloader.downloadObservable get() = progressStream
