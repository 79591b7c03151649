/*
 * Static helpers for an Android app, gathered in the companion object of an abstract class whose
 * subclasses supply callbacks for dragging a view. Most helpers stand alone: Rx bindings for
 * views, edge-effect pulls that depend on the API level, URL and stream utilities, and mapping of
 * unit updates and discussion counters. The database helpers for user attributes and announcements
 * each open their own connection from DatabaseManager, report or log failures, and most close the
 * connection in finally. isTraceEnabled is the only helper with shared state: it caches the
 * reflected isTagEnabled method and the app trace tag in two companion fields.
 */
package instabug.util

import activities.ActivityFinder
import android.content.ContentValues
import android.content.Context
import android.content.SharedPreferences
import attributes.FailureResult
import app.instabug.core.CompositeCallback
import android.database.Cursor
import android.os.Build
import android.os.Trace
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.EdgeEffect
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ixnolor.android.core.domain.entities.app.DownloadProgress
import com.ixnolor.android.core.platform.content.unit_content_downloader.impl.UnitContentDownloadTask
import com.ixnolor.android.core.platform.data.entities.generated.discussion.DiscussionReplyToSendJson
import app.discussion.single.DiscussionCounters
import domain.UnitUpdate
import eh.ProcessorUtils
import com.jakewharton.rxbinding4.InitialValueObservable
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.textChanges
import io.reactivex.rxjava3.core.Observable
import database.DatabaseManager
import database.SQLiteDatabaseWrapper
import logging.AccessUtils
import timber.log.Timber
import extras.ExtraMapper
import log.Logger
import app.feedback2.TaggedLogger
import org.json.JSONArray
import org.json.JSONObject
import announcements.Announcement
import announcements.AnnouncementItemsJson
import surveystate.TargetAudience
import app.support.AppUtils
import app.identity.UuidProvider
import app.data.realm.UnitDetailsDb
import app.data.realm.StateEntity
import app.data.realm.QuestionUpdateRealm
import persistence.UnitExtraDb
import app.data.realm.UnitUpdateDb
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.math.BigInteger
import java.net.URL
import java.security.GeneralSecurityException
import java.security.spec.ECFieldFp
import java.security.spec.ECParameterSpec
import java.security.spec.EllipticCurve
import java.util.Collections

/**
 * Abstract callbacks for dragging one child view: capture, position changes, release, and clamping
 * of the new left and top. typeId only chooses how toString describes the instance.
 */
abstract class InstabugHelpers(@JvmField val typeId: Int) {

    /**
     * Only toString reads this, and only when typeId is 17.
     */
    abstract fun getDescription(): String

    abstract fun onViewDragStateChanged(state: Int)

    abstract fun onViewPositionChanged(changedView: View?, left: Int, top: Int)

    /**
     * Does nothing by default, so subclasses override it only when they need to react to a
     * capture.
     */
    open fun onViewCaptured(capturedChild: View?, activePointerId: Int) {
    }

    abstract fun onViewReleased(releasedChild: View?, xvel: Float, yvel: Float)

    /**
     * A range of 0 is the default, which subclasses override to allow vertical dragging.
     */
    open fun getViewVerticalDragRange(): Int = 0

    open fun getViewHorizontalDragRange(child: View?): Int = 0

    abstract fun tryCaptureView(child: View?, pointerId: Int): Boolean

    abstract fun clampViewPositionVertical(child: View?, top: Int): Int

    abstract fun clampViewPositionHorizontal(child: View?, left: Int): Int

    /**
     * Any typeId other than 17 falls back to Object's class-name-and-hash text.
     */
    override fun toString(): String = when (typeId) {
        17 -> getDescription()
        else -> super.toString()
    }

    companion object {
        /**
         * Casts to TaggedLogger, so any other Logger throws ClassCastException; the message goes
         * to logWarn with a null second argument.
         */
        @JvmStatic
        fun logDebug(logger: Logger, expression: String) {
            (logger as TaggedLogger).logWarn(expression, null)
        }

        /**
         * Returns whether app tracing is on, using Trace.isEnabled where the platform has it and
         * reflection on older platforms.
         */
        @JvmStatic
        fun isTraceEnabled(): Boolean {
            var enabled = false
            try {
                // The direct call is tried only while no reflected method is cached; once
                // reflection has run, every later call goes straight to the cached method.
                if (isTagEnabledMethod == null) {
                    return Trace.isEnabled()
                }
            } catch (e: NoSuchMethodError) {
            } catch (e: NoClassDefFoundError) {
            }
            // Reaching here means Trace.isEnabled is missing on this platform (NoSuchMethodError
            // or NoClassDefFoundError).
            try {
                if (isTagEnabledMethod == null) {
                    // Both fields are filled once and reused, so the lookup cost is paid only on
                    // the first reflective call.
                    traceTagApp = Trace::class.java.getField("TRACE_TAG_APP").getLong(null)
                    isTagEnabledMethod = Trace::class.java.getMethod("isTagEnabled", Long::class.javaPrimitiveType)
                }
                enabled = isTagEnabledMethod!!.invoke(null, traceTagApp) as Boolean
            } catch (e: Exception) {
                // An exception thrown inside isTagEnabled itself is rethrown to the caller,
                // unwrapped if it is a RuntimeException and wrapped otherwise.
                if (e is InvocationTargetException) {
                    val cause = e.cause
                    if (cause is RuntimeException) {
                        throw cause
                    }
                    throw RuntimeException(cause)
                }
                // Lookup failures such as a missing field or method are only logged, and the
                // method returns false.
                Log.v("Trace", "Unable to call isTagEnabled via reflection", e)
            }
            return enabled
        }

        /**
         * Returns how much of deltaDistance the edge effect consumed.
         */
        @JvmStatic
        fun onPullDistance(edgeEffect: EdgeEffect, deltaDistance: Float, displacement: Float): Float {
            if (android.os.Build.VERSION.SDK_INT >= 31) {
                return edgeEffect.onPullDistance(deltaDistance, displacement)
            }
            // Before API 31 the pull cannot report what it consumed, so the whole delta counts as
            // consumed: a delta of 0.3 returns 0.3.
            edgeEffect.onPull(deltaDistance, displacement)
            return deltaDistance
        }

        @JvmStatic
        fun toObservable(view: View): Observable<Unit> {
            return view.clicks()
        }

        /**
         * setOnRefreshListener holds one listener, so a second subscription replaces the first,
         * and disposing either one clears the listener for both.
         */
        @JvmStatic
        fun toRefreshObservable(refreshLayout: SwipeRefreshLayout): Observable<Unit> {
            // Each pull-to-refresh emits once; disposing removes the listener.
            return Observable.create { emitter ->
                refreshLayout.setOnRefreshListener { emitter.onNext(Unit) }
                emitter.setCancellable { refreshLayout.setOnRefreshListener(null) }
            }
        }

        @JvmStatic
        fun toTextChanges(view: TextView): InitialValueObservable<CharSequence> {
            return view.textChanges()
        }

        @JvmStatic
        fun singletonSet(value: Any?): Set<Any?> {
            return Collections.singleton(value)
        }

        @JvmStatic
        fun setTextIfChanged(view: EditText, newText: String) {
            // The early return keeps the cursor where it is and fires no text-change callbacks
            // when the text is already equal.
            if(newText == view.text.toString()) return
            // Tag the view while its text is set programmatically
            view.tag = "com.ixnolor.android.core.application.util.rx.rxText"
            view.setText(newText)
            // After a programmatic change the cursor goes to the end of the new text.
            view.setSelection(newText.length)
            // The tag is cleared at once, so only callbacks fired during setText can see it.
            view.tag = null
        }

        @JvmStatic
        fun measureTextWidth(context: ContextThemeWrapper?, content: String): Int {
            val textView = TextView(context)
            textView.maxLines = 1
            textView.text = content
            // A measure spec of 0 means UNSPECIFIED with size 0 in both directions, so the width
            // is not capped by any parent.
            textView.measure(0, 0)
            return textView.measuredWidth
        }

        /**
         * Copies each field of unit whose name is absent from updatedFields into a new
         * UnitUpdateDb; a null list copies every field. With updatedFields ["score", "reply"],
         * every field except score and reply is copied, and those two keep UnitUpdateDb's
         * defaults.
         */
        @JvmStatic
        fun toPartialJson(unit: UnitUpdate, updatedFields: List<String?>?): UnitUpdateDb {
            val updates = UnitUpdateDb()
            fun notUpdated(field: String): Boolean {
                return updatedFields == null || !updatedFields.contains(field)
            }
            if (notUpdated("id")) {
                updates.id = unit.id
            }
            if (notUpdated("course_id")) {
                updates.course_id = unit.courseIdValue()
            }
            if (notUpdated("time")) {
                updates.time = unit.timestamp()
            }
            if (notUpdated("totaltime")) {
                updates.totaltime = unit.totalTimeValue()
            }
            if (notUpdated("status")) {
                updates._status = unit.statusValue().toString()
            }
            if (notUpdated("score")) {
                updates.score = unit.scoreValue()
            }
            if (notUpdated("questions")) {
                // A null question list leaves the stored list empty once it has been cleared
                // below.
                val models = unit.questionsList()?.map { question -> ProcessorUtils.buildQuestionUpdate(question, null) }?.toMutableList()
                updates.questions.clear()
                // Each built model is cast to QuestionUpdateRealm, so any other type returned by
                // buildQuestionUpdate throws ClassCastException.
                if (models != null) updates.questions.addAll(models.map { it as QuestionUpdateRealm })
            }
            if (notUpdated("extra")) {
                val extra = unit.extraOrNull()
                val extraDb = if (extra != null) {
                    UnitExtraDb().also { db ->
                        val data = extra.scormExtra?.let { ExtraMapper.toPartialJson(it, null) }
                        // The safe cast gives null when the mapped scorm data is not a
                        // UnitDetailsDb.
                        db.scorm_extra = data as? UnitDetailsDb
                        // Only status and state are copied from the craft extra into a new
                        // StateEntity.
                        val status = extra.craftExtra?.let { craft -> StateEntity().apply { status = craft.status; state = craft.state } }
                        db.craft_extra = status
                    }
                } else {
                    // A unit with no extra sets _extra to null and does not keep an old value.
                    null
                }
                updates._extra = extraDb
            }
            if (notUpdated("reply_type")) {
                updates._reply_type = unit.replyTypeValue().toString()
            }
            if (notUpdated("reply")) {
                updates.reply = unit.replyText()
            }
            if (notUpdated("attachment_id")) {
                updates.attachment_id = unit.attachment()
            }
            return updates
        }

        /** trimUserAttributes under the name SdkComponent.migrateUserAttributes calls. */
        @JvmStatic
        fun armInstrumentation(maxUserAttributesEntries: Long) = trimUserAttributes(maxUserAttributesEntries)

        @JvmStatic
        fun trimUserAttributes(maxUserAttributesEntries: Long) {
            // The first argument fills LIMIT and the second fills OFFSET. In SQLite LIMIT -1 means
            // no limit, so the subquery picks every row except the newest maxUserAttributesEntries
            // by rowid.
            val whereArgs = arrayOf("-1", java.lang.Long.toString(maxUserAttributesEntries))
            val readableDatabase = DatabaseManager.getInstance().openDatabase()
            try {
                // Example: with a maximum of 100 and 130 rows, the 30 oldest rows are picked and
                // those of type 1 are kept. Type-1 rows among the newest 100 still count toward
                // the 100.
                val rowsDeleted = readableDatabase.delete(
                    "user_attributes_table",
                    "rowid IN (SELECT rowid FROM user_attributes_table ORDER BY rowid DESC LIMIT ? OFFSET ?) AND type != 1",
                    whereArgs
                )
                if (rowsDeleted > 0) {
                    AccessUtils.logWarning(
                        "IBG-Core",
                        "Some old user attributes were removed. Max allowed user attributes reached. Please note that you can add up to $maxUserAttributesEntries user attributes."
                    )
                }
            } catch (e: Exception) {
                // Any failure is reported, not thrown, and the connection is closed in finally
                // either way.
                android.support.v4.media.session.NonFatalReporter.report("Error while trimming user attributes: " + e.message, 0, e)
            } finally {
                readableDatabase.close()
            }
        }


        @Synchronized
        @JvmStatic
        fun saveUserAttribute(userAttribute: FailureResult) {
            // @Synchronized makes concurrent calls to this method run one at a time.
            val d = DatabaseManager.getInstance().openDatabase()
            // The order must match the placeholders: key, then uuid, the same fields toContentValues
            // writes to those columns.
            val queryArgs = arrayOf(userAttribute.key, userAttribute.uuid)
            d.beginTransaction()
            try {
                // This only updates: when no row matches both key and uuid, nothing is written and
                // nothing is inserted.
                d.update("user_attributes_table", InstabugHelpers.toContentValues(userAttribute), "key = ? AND uuid=?", queryArgs)
                // An exception from update skips this line, so endTransaction rolls back before
                // the exception reaches the caller.
                d.setTransactionSuccessful()
            } finally {
                d.endTransaction()
                d.close()
            }
        }

        @JvmStatic
        fun logWarning(logger: Logger, expression: String) {
            (logger as TaggedLogger)
            // The cast above only checks the logger's type. The message itself goes to Timber at
            // warn level.
            Timber.Forest.w(expression)
        }

        @JvmStatic
        fun parseUrl(url: String): URL? {
            // Any Throwable, including MalformedURLException for bad or unknown-protocol input,
            // gives null.
            return try {
                URL(url);
            } catch(e: Throwable) {
                null
            }
        }

        @JvmStatic
        fun getAnnouncementById(id: Long): Announcement? {
            val readableDatabase = DatabaseManager.getInstance().openDatabase()
            // readAnnouncement closes both the cursor and the connection. A null cursor skips it
            // and returns null.
            readableDatabase.query("announcement_table", null, "announcement_id=? ", arrayOf(id.toString()), null)?.also {
                return readAnnouncement(readableDatabase, it)
            }
            return null
        }

        /**
         * Builds an announcement from the first row only; extra rows are ignored.
         */
        private fun readAnnouncement(readableDatabase: SQLiteDatabaseWrapper, cursor: Cursor): Announcement? {
            try {
                // An empty cursor gives null. The early close is repeated by finally, and closing
                // a cursor twice is harmless.
                if (!cursor.moveToFirst()) {
                    cursor.close()
                    return null
                }
                val announcement = buildAnnouncement(cursor)
                return announcement
            } catch (e: Exception) {
                // Conversion errors, including a missing column or bad JSON, are reported and give
                // null, not an exception.
                android.support.v4.media.session.NonFatalReporter.report("announcement conversion failed due to " + e.message, 0, e)
            } catch (e: OutOfMemoryError) {
                android.support.v4.media.session.NonFatalReporter.report("announcement conversion failed due to " + e.message, 0, e)
            } finally {
                cursor.close()
                readableDatabase.close()
            }
            return null
        }

        /**
         * Reads the cursor's current row by column name. A missing column gives index -1, and the
         * getter then throws, which the callers catch.
         */
        private fun buildAnnouncement(cursor: Cursor): Announcement {
            val announcement = Announcement()
            announcement.id = cursor.getLong(cursor.getColumnIndex("announcement_id"))
            announcement.type = cursor.getInt(cursor.getColumnIndex("announcement_type"))
            announcement.title = cursor.getString(cursor.getColumnIndex("announcement_title"))
            // state is the announcement's own object, so the assignments below change the
            // announcement directly.
            val state = announcement.state
            // Booleans are stored as integers, and only the value 1 counts as true.
            state.answered = cursor.getInt(cursor.getColumnIndex("answered")) == 1
            state.dismissedAt = cursor.getLong(cursor.getColumnIndex("dismissed_at"))
            state.shownAt = cursor.getLong(cursor.getColumnIndex("shown_at"))
            state.cancelled = cursor.getInt(cursor.getColumnIndex("isCancelled")) == 1
            state.eventIndex = cursor.getInt(cursor.getColumnIndex("eventIndex"))
            state.alreadyShown = cursor.getInt(cursor.getColumnIndex("isAlreadyShown")) == 1
            announcement.paused = cursor.getInt(cursor.getColumnIndex("paused")) == 1
            // The announcement and supportedLocales columns must hold JSON arrays, or the
            // JSONArray constructor throws.
            announcement.items = AnnouncementItemsJson.fromJsonArray(JSONArray(cursor.getString(cursor.getColumnIndex("announcement"))));
            announcement.assetsStatus = cursor.getInt(cursor.getColumnIndex("announceAssetsStatus"))
            announcement.localization.parseSupportedLocales(JSONArray(cursor.getString(cursor.getColumnIndex("supportedLocales"))));
            val localization = announcement.localization
            localization.currentLocale = cursor.getString(cursor.getColumnIndex("currentLocale"))
            localization.localized = cursor.getInt(cursor.getColumnIndex("isLocalized")) == 1
            val audience = TargetAudience()
            audience.parseJson(cursor.getString(cursor.getColumnIndex("targetAudiences")))
            // The new audience replaces the old one before its conditions operator is set, so the
            // operator lands on the replacement.
            state.targetAudience = audience;
            state.targetAudience.conditionsOperator = cursor.getString(cursor.getColumnIndex("conditions_operator"));
            return announcement
        }

        @JvmStatic
        fun getBugReportDirectory(context: Context?, bugId: String?): String? {
            if (bugId != null && context != null) {
                // Example: bugId "42" gives "<instabug dir>/bug_reporting/Bug_42/", with a
                // trailing slash.
                return app.instabug.util.getInstabugDir(context).absolutePath + "/bug_reporting/Bug_" + bugId + "/"
            }
            return null
        }

        @JvmStatic
        fun setLastChatTime(time: Long) {
            // With no CompositeCallback instance nothing is saved. A non-null target that is not
            // SharedPreferences makes the cast throw.
            val preferences = CompositeCallback.getInstance()?.target as SharedPreferences?
            if (preferences != null) {
                // apply writes in the background, so the method returns before the value reaches
                // disk.
                preferences.edit().putLong("ibc_last_chat_time", time).apply()
            }
        }

        @JvmStatic
        fun updateAnnouncementAssetsStatus(announcementId: Long, status: Int) {
            // Only the assets-status column of the matching row changes; an unknown id updates no
            // rows.
            val whereArgs = arrayOf(announcementId.toString())
            val values = ContentValues()
            values.put("announceAssetsStatus", status)
            DatabaseManager.getInstance().openDatabase().update("announcement_table", values, "announcement_id=? ", whereArgs)
        }

        /**
         * Adds the passed announcement to the DB.
         */
        @JvmStatic
        fun insertAnnouncement(announcement: Announcement) {
            // The lock is the AppUtils class object, shared with AppUtils' synchronized announcement
            // writes.
            synchronized(AppUtils::class.java) {
                val db = DatabaseManager.getInstance().openDatabase()
                try {
                    db.beginTransaction()
                    // insert returns -1 when the row cannot be added, for example when it already
                    // exists, and the row is then updated inside the same transaction.
                    val s = db.insert("announcement_table", AppUtils.toContentValues(announcement))
                    if (s == -1L)
                        AppUtils.updateAnnouncement(db, announcement)
                    // Marked successful only after the insert or update succeeds; an exception
                    // skips this, so endTransaction rolls back.
                    db.setTransactionSuccessful()
                    AccessUtils.logDebug("IBG-Surveys", "announcement id: " + announcement.id + " has been added to DB")
                } catch (e: Exception) {
                    android.support.v4.media.session.NonFatalReporter.report("announcement insertion failed due to " + e.message, 0, e)
                } catch (e: OutOfMemoryError) {
                    android.support.v4.media.session.NonFatalReporter.report("announcement insertion failed due to " + e.message, 0, e)
                } finally {
                    db.endTransaction()
                    db.close()
                }
            }
        }

        @JvmStatic
        fun appendPath(url: URL, path: String): URL? {
            return try {
                val newPath = if(url.file.endsWith("/")) path.removePrefix("/") else path
                // url.file includes any query string, so the path is appended after it; the user
                // info and fragment are not carried over.
                URL(url.protocol, url.host, url.port, url.file + newPath);
            } catch(e: Throwable) {
                null
            }
        }

        @JvmStatic
        fun toImmutableMap(map: MutableSet<Any?>): Set<Any?> {
            // A read-only set of the builder's elements; an empty builder gives the empty set.
            return map.toSet()
        }

        @JvmStatic
        fun getReadyToSendAnnouncements(): ArrayList<Announcement> {
            var db: SQLiteDatabaseWrapper? = null
            var c: Cursor? = null
            try {
                db = DatabaseManager.getInstance().openDatabase()
                // Only announcements that are ready to be sent
                c = db.query(
                    "announcement_table",
                    null,
                    "surveyState=? ",
                    arrayOf(com.instabug.survey.common.models.f_2.READY_TO_SEND.toString()),
                    null
                )
                val announcements = ArrayList<Announcement>()
                if (c?.moveToFirst() == true) {
                    do {
                        // An error while building any row discards the rows already read, because
                        // the catch blocks return a new empty list.
                        announcements.add(buildAnnouncement(c))
                    } while (c.moveToNext())
                    // The count is logged only when at least one row was found.
                    AccessUtils.logDebug("IBG-Surveys", announcements.size.toString() + " announcements have been retrieved from DB")
                }
                return announcements
            } catch (e: Exception) {
                android.support.v4.media.session.NonFatalReporter.report("announcement conversion failed due to " + e.message, 0, e)
                return ArrayList()
            } catch (e: OutOfMemoryError) {
                android.support.v4.media.session.NonFatalReporter.report("announcement conversion failed due to " + e.message, 0, e)
                return ArrayList()
            } finally {
                c?.close()
                db?.close()
            }
        }

        @JvmStatic
        fun removeContentFragment(context: Context) {
            // Nothing happens unless the context leads to an AppCompatActivity holding a fragment
            // tagged "FragmentContentTag".
            val fragmentManager = (ActivityFinder.findActivity(context) as? AppCompatActivity)?.supportFragmentManager
            val toRemove = fragmentManager?.findFragmentByTag("FragmentContentTag") ?: return
            (ActivityFinder.findActivity(context) as? AppCompatActivity)?.supportFragmentManager?.let {
                it.beginTransaction().apply {
                    remove(toRemove); commit()
                }
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun copyStream(inputStream: InputStream, outputStream: OutputStream, bufferSize: Int): Long {
            var size = 0L
            val bytes = ByteArray(bufferSize)
            var bytesRead = inputStream.read(bytes)
            while (bytesRead >= 0) {
                outputStream.write(bytes, 0, bytesRead)
                size += bytesRead.toLong()
                bytesRead = inputStream.read(bytes)
            }
            return size
        }

        @JvmStatic
        fun toReplyJson(from: DiscussionCounters): DiscussionReplyToSendJson {
            // Fields map by position: offset to discussionId, limit to parentId, total to
            // attachmentId, cursor to replyText.
            return DiscussionReplyToSendJson().also {
                it.discussionId = from.offset
                it.parentId = from.limit
                it.attachmentId = from.total
                it.replyText = from.cursor
            }
        }


        /**
         * The app trace tag, which isTraceEnabled reads by reflection and passes to isTagEnabled.
         */
        @JvmField
        var traceTagApp: Long = 0
        /**
         * The cached reflected isTagEnabled method. A non-null value also makes isTraceEnabled
         * skip Trace.isEnabled.
         */
        @JvmField
        var isTagEnabledMethod: Method? = null


        @JvmStatic
        fun logVerbose(logger: Logger, expression: String) {
            (logger as TaggedLogger).logDebug(expression, null)
        }

        @JvmStatic
        fun logInfo(logger: Logger, expression: String) {
            (logger as TaggedLogger).logError(expression, null)
        }

        /**
         * bleh is passed to Timber as the log priority, and the throwable is logged with no
         * message.
         */
        @JvmStatic
        fun logThrowable(logger: Logger, t: Throwable, bleh: Int) {
            (logger as TaggedLogger)
            Timber.Forest.log(bleh, t)
        }


        @JvmStatic
        @Throws(GeneralSecurityException::class)
        fun getFieldSizeInBits(curve: EllipticCurve): Int {
            val field = curve.field
            if (field is ECFieldFp) {
                // Returns the bit length of p − 1. Example: p = 23 gives 22 = 0b10110, which is 5
                // bits.
                return field.p.subtract(BigInteger.ONE).bitLength()
            } else {
                // Curves over binary fields (ECFieldF2m) are rejected.
                throw GeneralSecurityException("Only curves over prime order fields are supported")
            }
        }

        @JvmStatic
        fun getAnnouncementTtl(): Long {
            // Gives 60 when there is no CompositeCallback instance or the key "ibc_ttl" was never
            // stored.
            val preferences = CompositeCallback.getInstance()?.target as SharedPreferences?
            return preferences?.getLong("ibc_ttl", 60L) ?: 60L
        }

        /**
         * @return the user attributes stored in the DB.
         */
        @JvmStatic
        fun getUserAttributes(): HashMap<String, String> {
            // Only rows stored under the current uuid are returned.
            val uuid = UuidProvider.getUuid()
            var readableDatabase: SQLiteDatabaseWrapper? = null
            var cursor: Cursor? = null
            try {
                readableDatabase = DatabaseManager.getInstance().openDatabase()
                val columns = arrayOf("key", "value")
                val query = "uuid =? "
                val args = arrayOf(uuid)
                cursor = readableDatabase.query("user_attributes_table", columns, query, args, null)
                val attributesMap = HashMap<String, String>()
                if (cursor?.moveToFirst() == true) {
                    val keyIndex = cursor.getColumnIndex("key")
                    val valueIndex = cursor.getColumnIndex("value")
                    do {
                        // When a key appears in more than one row, the later row's value
                        // overwrites the earlier one.
                        attributesMap[cursor.getString(keyIndex)] = cursor.getString(valueIndex)
                    } while (cursor.moveToNext())
                }
                return attributesMap
            } catch (e: Exception) {
                // Errors are logged, and the empty map below is returned, with any rows already
                // read dropped.
                AccessUtils.logError("IBG-Core", "an exception has occurred while retrieving user attributes", e)
            } finally {
                cursor?.close()
                readableDatabase?.close()
            }
            return HashMap()
        }
        /**
         * Maps a user attribute to the content values stored in the DB.
         */
        @JvmStatic
        fun toContentValues(userAttribute: FailureResult): ContentValues {
            return ContentValues().apply {
                put("key", userAttribute.key)
                put("value", userAttribute.value)
                put("uuid", userAttribute.uuid)
                put("type", userAttribute.type)
                put("is_anonymous", userAttribute.isAnonymous)
            }
        }

        @JvmStatic
        fun countActiveDownloads(list: List<Any>): Int {
            // Every element must be an UnitContentDownloadTask, or the cast throws. A task counts
            // unless it is both in the STOPPED phase and inactive.
            return list.count {
                val download = it as UnitContentDownloadTask
                download.progress.phase != DownloadProgress.Phase.STOPPED || download.isActive()
            }
        }

        @JvmStatic
        fun getPullDistance(edgeEffect: EdgeEffect): Float {
            // Before API 31 the edge effect cannot report its pull distance, so 0 is returned.
            return if (android.os.Build.VERSION.SDK_INT >= 31) edgeEffect.distance else 0.0f
        }

        @JvmStatic
        fun getInstallerPackageName(context: Context?): String? {
            var installerPackageName: String? = null
            // A null context or a null package manager leaves the result null.
            val packageManager = context?.takeIf { it.packageManager != null }?.packageManager
            if (context != null && packageManager != null) {
                installerPackageName = if (Build.VERSION.SDK_INT >= 30) {
                    try {
                        // From API 30 the install-source API is tried first. Any throwable, such
                        // as an unknown package, falls back to the older call.
                        packageManager.getInstallSourceInfo(context.packageName).installingPackageName
                    } catch (e: Throwable) {
                        packageManager.getInstallerPackageName(context.applicationContext.packageName)
                    }
                } else {
                    packageManager.getInstallerPackageName(context.applicationContext.packageName)
                }
            }
            return installerPackageName
        }

        @JvmStatic
        fun getUserAttributesJson(): String {
            // An empty map, which getUserAttributes also returns after an error, gives "{}".
            // Otherwise one JSON object is built, for example {"plan":"pro"}.
            val userAttributes = getUserAttributes()
            val map = userAttributes
            if (map.size == 0) return "{}"
            return JSONObject(map as Map<*, *>).toString()
        }
    }
}

// The stored question updates under the name the unit update mapping uses.
private val UnitUpdateDb.questions get() = _questions
