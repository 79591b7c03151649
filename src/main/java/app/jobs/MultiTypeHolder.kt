/*
 * Packs many unrelated jobs into one class, and the integer kind, fixed when the object is built,
 * decides what its three shared slots first, second and number hold. The jobs include inflating a
 * gradient or selector color resource, building bottom-sheet button lists, drawing a draggable
 * handle, seeking in FLAC and MPEG transport streams, looking up spans, collecting map entries,
 * formatting an HTTP status line, and several RxJava steps for unit downloads, navigation,
 * progress, messages and test start. Each constructor stores the inputs for one kind, and that
 * kind's methods cast the slots back to those types, so calling a method meant for another kind
 * fails at one of those casts. apply, onSeekFinished, searchForTimestamp and toString branch on
 * kind, while the other methods assume it. Some slots carry state across calls: the span cursor in
 * number, the growing entry array in first, and shared Ref cells through which RxJava steps pass
 * results back to their caller.
 */
package app.jobs

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
import android.content.res.XmlResourceParser
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RadialGradient
import android.graphics.Shader
import android.graphics.SweepGradient
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.util.SparseArray
import android.util.Xml
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView

import bindings.ViewBindingHolder
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import com.google.common.collect.ImmutableMap
import com.ixnolor.android.core.application.util.impl.DefaultSheetView
import com.ixnolor.android.core.domain.entities.unit.InitiateTestError
import com.ixnolor.android.core.platform.content.unit_content_downloader.impl.UnitContentDownloader
import com.ixnolor.android.core.platform.data.entities.generated.message.MessageJson
import com.ixnolor.android.core.platform.data.entities.generated.unit.InitiateTestJson
import com.ixnolor.android.core.platform.data.entities.generated.unit.UnitDownloadStatusJson
import access.AccessStatus
import app.dispatch4.ScreenCache
import course.CourseInfo
import course2.UnitNavigationResult
import courses.Course
import app.realm.RealmUnitFunction
import app.realm.CourseCompletionRealmFunction
import app.storage.RealmAccess
import logging.DefaultLogger
import app.feedback2.TaggedLogger
import datasource.RealmWrite
import datasource.StatusesWrite
import entities.CompletedState
import com.ixnolor.android.core.domain.entities.unit.CourseUnit
import app.navigation.ScreenRequest
import app.screens.ListFactory
import com.ixnolor.android.core.application.ui.NavigationScreens
import entities.UnitDownloadStatus
import com.ixnolor.android.core.domain.entities.unit.UnitDownloadStatusEnum
import course.model.CourseDb
import entities.UnitStatus
import androidx.media3.extractor.FlacStreamMetadata as FlacInfo
import androidx.media3.extractor.FlacFrameReader
import androidx.media3.extractor.ExtractorInput as InputSource
import androidx.media3.extractor.FlacFrameReader.SampleNumberHolder as SampleHolder
import androidx.media3.extractor.BinarySearchSeeker.TimestampSearchResult
import mappers.MessageMapper
import mappers.StatusMapper
import mapping.OptionalMapper
import androidx.media3.common.util.Util as Bytes
import androidx.media3.common.util.ParsableByteArray as ParseBuffer
import androidx.media3.common.util.TimestampAdjuster as TimeAdjuster
import network.ConnectivityMonitor
import optional.OptionalValue
import io.reactivex.rxjava3.core.Observable
import progress.UnitProgressResolver
import recordchecks.RecordChecks
import records.UnitRecord
import androidx.core.content.res.TypedArrayUtils as Attributes
import androidx.core.content.res.ColorStateListInflaterCompat
import androidx.core.content.res.ResourcesCompat
import androidx.media3.common.util.Consumer as SpanCallback
import io.reactivex.rxjava3.functions.Consumer as RxConsumer
import io.reactivex.rxjava3.functions.Function as RxFunction
import service.MessageCallback
import service.MessageService
import service.UnitService
import app.ui.core.SheetContent
import app.ui.core.SheetView
import sheetbuttons.ButtonClickListener
import sheetbuttons.SheetButton
import sheetbuttons.SheetButtonGroup
import app.sheet.SheetItem
import com.google.common.base.Splitter as SplitStrategy
import androidx.core.R
import login.result.InitiateTestResult
import app.mapping.TestUnitLoader
import threads.ThreadChecks
import androidx.media3.extractor.ts.TsUtil
import values.CompositeValue

import java.io.IOException
import java.util.Arrays
import java.util.Collections

import kotlin.jvm.internal.Ref

import okhttp3.Protocol

import org.xmlpull.v1.XmlPullParserException

/**
 * Multi-purpose holder; [kind] selects the role and the meaning of [number], [first] and [second].
 */
@Suppress("UNCHECKED_CAST")
class MultiTypeHolder : RxFunction<Any, Any>, RxConsumer<Any>, SheetContent {
    /**
     * Set once by the constructor and never changed afterwards.
     */
    @JvmField
    val kind: Int

    /**
     * Second payload slot. Depending on kind it holds the handle center, a shared parse buffer or
     * sample holder, the view binding, a color state list or an RxJava dependency.
     */
    @JvmField
    var second: Any? = null

    /**
     * First payload slot. put may replace it with a larger array, so callers must reread it rather
     * than keep a reference to the old array.
     */
    @JvmField
    var first: Any? = null

    /**
     * Integer slot whose meaning follows kind: a unit or course id, a fill color, a FLAC sync
     * marker, a transport stream pid, an entry count, a span cursor, an HTTP code or a button
     * width.
     */
    @JvmField
    var number: Int = 0

    /**
     * Kind 8 is a draggable handle centered at the origin and drawn with an anti-aliased paint
     * (flag 1). Its fill color in number stays 0, fully transparent, until it is assigned.
     */
    constructor() {
        kind = 8
        second = PointF()
        first = Paint(1)
    }

    /**
     * Adds one text view, themed by styleRes, to layout and wires its click to a
     * ButtonClickListener for the button. It is used for single sheet buttons and for each button
     * inside a group.
     */
    private fun addButton(layout: LinearLayout, button: SheetButton, styleRes: Int = 2131952158, topMargin: Int = 0) {
        val wrapper = ContextThemeWrapper(layout.context, styleRes)
        val view = AppCompatTextView(wrapper, null)
        view.setText(button.label)
        // dismissOnSelect buttons get a fixed color resource and hidden buttons a font resource.
        // Both change styling only, so hidden buttons are still added and clickable.
        if (button.dismissOnSelect) {
            view.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(view.context, 2131100584)))
        }
        if (button.hidden) {
            view.typeface = ResourcesCompat.getFont(view.context, 2131296256)
        }
        view.setOnClickListener(ButtonClickListener(0, button))
        layout.addView(view)
        // The view must be added first, because addView gives it default
        // LinearLayout.LayoutParams, which this cast needs.
        val params = view.layoutParams as LinearLayout.LayoutParams
        params.topMargin = topMargin
        // The width comes from number, set by the kind-12 constructor before any button is added;
        // gravity 1 centers the view horizontally.
        params.width = number
        params.gravity = 1
        view.layoutParams = params
    }

    companion object {
        @JvmStatic
        @Throws(IOException::class, XmlPullParserException::class)
        fun inflate(resources: Resources, resId: Int, theme: Resources.Theme?): MultiTypeHolder {
            val xml: XmlResourceParser = resources.getXml(resId)
            val set: AttributeSet = Xml.asAttributeSet(xml)
            var next: Int
            // Skips to the first start tag (event 2) or to the end of document (event 1). A
            // document with no element ends on 1 and throws below.
            do {
                next = xml.next()
            } while (next != 2 && next != 1)
            if (next != 2) {
                throw XmlPullParserException("No start tag found")
            }
            val name = xml.name
            if (name != "gradient") {
                if (name != "selector") {
                    throw XmlPullParserException(xml.positionDescription + ": unsupported complex color tag " + name)
                }
                val list = ColorStateListInflaterCompat.createFromXmlInner(resources, xml, set, theme)
                val defaultColor = list.defaultColor
                return MultiTypeHolder(null, list, defaultColor, 2)
            }
            val gradientName = xml.name
            if (gradientName != "gradient") {
                throw XmlPullParserException(xml.positionDescription + ": invalid gradient color tag " + gradientName)
            }
            val array: TypedArray = Attributes.obtainAttributes(resources, theme, set, R.styleable.GradientColor)
            // Each attribute is read only when the XML has it, so a missing one defaults to 0. For
            // colors that means fully transparent, and a missing gradientRadius makes a radial
            // gradient throw below.
            val startX = if (!Attributes.hasAttribute(xml, "startX")) 0.0f else array.getFloat(8, 0.0f)
            val startY = if (!Attributes.hasAttribute(xml, "startY")) 0.0f else array.getFloat(9, 0.0f)
            val endX = if (!Attributes.hasAttribute(xml, "endX")) 0.0f else array.getFloat(10, 0.0f)
            val endY = if (!Attributes.hasAttribute(xml, "endY")) 0.0f else array.getFloat(11, 0.0f)
            val centerX = if (!Attributes.hasAttribute(xml, "centerX")) 0.0f else array.getFloat(3, 0.0f)
            val centerY = if (!Attributes.hasAttribute(xml, "centerY")) 0.0f else array.getFloat(4, 0.0f)
            val type = if (!Attributes.hasAttribute(xml, "type")) 0 else array.getInt(2, 0)
            val startColor = if (!Attributes.hasAttribute(xml, "startColor")) 0 else array.getColor(0, 0)
            // hasCenterColor chooses between three and two fallback stops even when the center
            // color itself is 0.
            val hasCenterColor = Attributes.hasAttribute(xml, "centerColor")
            val centerColor = if (!Attributes.hasAttribute(xml, "centerColor")) 0 else array.getColor(7, 0)
            val endColor = if (!Attributes.hasAttribute(xml, "endColor")) 0 else array.getColor(1, 0)
            val tileMode = if (!Attributes.hasAttribute(xml, "tileMode")) 0 else array.getInt(6, 0)
            val gradientRadius = if (!Attributes.hasAttribute(xml, "gradientRadius")) 0.0f else array.getFloat(5, 0.0f)
            array.recycle()
            // Children of the gradient sit one level deeper. The loop ends at end of document or
            // at the gradient's own end tag, whose depth is below innerDepth. Only item start tags
            // no deeper than innerDepth are taken, so items nested inside other children are
            // ignored.
            val innerDepth = xml.depth + 1
            val offsets = ArrayList<Float>(20)
            val colors = ArrayList<Int>(20)
            while (true) {
                val eventType = xml.next()
                if (eventType == 1) {
                    break
                }
                val depth = xml.depth
                if (depth < innerDepth && eventType == 3) {
                    break
                }
                if (eventType == 2 && depth <= innerDepth && xml.name == "item") {
                    val itemArray = Attributes.obtainAttributes(resources, theme, set, R.styleable.GradientColorItem)
                    val hasColor = itemArray.hasValue(0)
                    val hasOffset = itemArray.hasValue(1)
                    // Every item needs both a color and an offset. Items are kept in document
                    // order, and their offsets are passed on unchanged, not sorted or checked
                    // here.
                    if (!hasColor || !hasOffset) {
                        throw XmlPullParserException(xml.positionDescription
                                + ": <item> tag requires a 'color' attribute and a 'offset' attribute!")
                    }
                    val color = itemArray.getColor(0, 0)
                    val offset = itemArray.getFloat(1, 0.0f)
                    itemArray.recycle()
                    colors.add(color)
                    offsets.add(offset)
                }
            }
            // Explicit items take precedence over the start, center and end colors. For example,
            // two items override any startColor and endColor, while with no items and a
            // centerColor the stops are start, center, end.
            var stops: CompositeValue? = if (colors.size > 0) CompositeValue(colors, offsets) else null
            if (stops == null) {
                stops = if (hasCenterColor) {
                    CompositeValue(startColor, centerColor, endColor)
                } else {
                    CompositeValue(startColor, endColor)
                }
            }
            val shader: Shader
            // Type 1 builds a radial shader, type 2 a sweep shader and any other value a linear
            // one. tileMode 1 is REPEAT, 2 is MIRROR and anything else is CLAMP; the sweep shader
            // takes no tile mode.
            if (type != 1) {
                if (type != 2) {
                    val mode = if (tileMode != 1) (if (tileMode != 2) Shader.TileMode.CLAMP else Shader.TileMode.MIRROR)
                    else Shader.TileMode.REPEAT
                    // stops.primary serves as the color array and stops.secondary as the
                    // positions. Null positions let the shader spread the colors evenly.
                    val stopColors = stops.primary as IntArray
                    val stopOffsets = stops.secondary as FloatArray?
                    shader = LinearGradient(startX, startY, endX, endY, stopColors, stopOffsets, mode)
                } else {
                    val stopColors = stops.primary as IntArray
                    val stopOffsets = stops.secondary as FloatArray?
                    shader = SweepGradient(centerX, centerY, stopColors, stopOffsets)
                }
            } else {
                // The radius must be positive, and an absent attribute also yields 0 here.
                if (gradientRadius <= 0.0f) {
                    throw XmlPullParserException("<gradient> tag requires 'gradientRadius' attribute with radial type")
                }
                val mode = if (tileMode != 1) (if (tileMode != 2) Shader.TileMode.CLAMP else Shader.TileMode.MIRROR)
                else Shader.TileMode.REPEAT
                val stopColors = stops.primary as IntArray
                val stopOffsets = stops.secondary as FloatArray?
                shader = RadialGradient(centerX, centerY, gradientRadius, stopColors, stopOffsets, mode)
            }
            return MultiTypeHolder(shader, null, 0, 2)
        }
    }

    private fun doNothing() {}

    /**
     * Replaces the handle center with a new point instead of mutating the existing one.
     */
    fun setPoint(x: Float, y: Float) {
        second = PointF(x, y)
    }

    // The annotation shapes place and draw their handles under these names.
    fun setPosition(x: Float, y: Float) = setPoint(x, y)

    fun drawThumb(canvas: Canvas) = draw(canvas)

    /**
     * For a download holder, first is the downloader, number the course id and second the unit
     * ids. It takes the statuses already stored, reloads the course and units from Realm, and
     * creates download statuses for units that lack an unfinished one. If any were created, they
     * are written in one RealmAccess call and the units are enqueued afterwards; otherwise any
     * existing statuses are resumed. When the course or the units are missing, it only logs an
     * error.
     */
    override fun accept(o: Any) {
        val existingStatuses = o as List<*>
        val downloader = first as UnitContentDownloader
        val courseId = number
        val courses = RealmAccess.withRealm(RealmUnitFunction(downloader.dbCourses, courseId, 1)) as List<*>
        val unitIds = second as ArrayList<*>
        val units = RealmAccess.withRealm(CourseCompletionRealmFunction(downloader.dbCourses, unitIds, 2)) as List<*>
        val course = courses.firstOrNull() as Course?
        val logger = downloader.logger
        if (course != null && !units.isEmpty()) {
            val allStatuses = existingStatuses.toMutableList()
            val newStatuses = ArrayList<UnitDownloadStatusJson>()
            for (entry in units) {
                var localPath: String? = null
                val unit = entry as CourseUnit
                // a status is created unless one exists that is not downloaded yet
                var needsStatus = true
                var downloaded = false
                // Example: A has a completed status with path p, B has a status in any other state
                // and C has none. A gets a new visible status with localUri p, C gets a new status
                // with visible false, and B keeps its own. Only the first status with a matching
                // unit id counts, because of the break.
                for (existing in existingStatuses) {
                    val status = existing as UnitDownloadStatus
                    if (unit.id != status.unitId) {
                        continue
                    }
                    if (status.parseDownloadStatus() == UnitDownloadStatusEnum.completed) {
                        localPath = status.filePath
                        downloaded = true
                    } else {
                        needsStatus = false
                    }
                    break
                }
                if (needsStatus) {
                    val json = downloader.createUnitStatus(course as CourseDb, unit)
                    json.visible = downloaded
                    if (localPath != null) {
                        json.localUri = localPath
                    }
                    allStatuses.add(json)
                    newStatuses.add(json)
                }
            }
            val initialized: Boolean
            // initialized only records whether anything was written. It selects between enqueueing
            // the given unit ids and resuming the statuses that already existed.
            if (newStatuses.isEmpty()) {
                initialized = false
            } else {
                val entities = newStatuses.map { StatusMapper.toEntity(it, null) }
                val write = StatusesWrite(0, entities)
                ThreadChecks.logMessage("Tried to perform Realm write on the Main Thread!")
                RealmAccess.withRealm(RealmWrite(write, 0))
                initialized = true
            }
            (logger as TaggedLogger).logDebug("*** INITIALIZED NEW STATUSES -> $initialized", "UnitContentDownloader")
            if (initialized) {
                downloader.enqueueUnits(courseId, unitIds)
                return
            }
            if (existingStatuses.isEmpty()) {
                return
            }
            downloader.resumeDownloads(existingStatuses)
            return
        }
        (logger as DefaultLogger)
                .logError("\u26d4 No course or units were found for `enqueueUnits`. This should never happen.",
                        "UnitContentDownloader")
    }

    /**
     * Each branch casts the input and the slots to what that kind's constructor stored, and
     * returns a value or Observable for the next RxJava step. Kinds without their own branch fall
     * through to the test-start branch at the end.
     */
    override fun apply(o: Any): Any {
        when (kind) {
            1 -> {
                // Wraps the access status with a navigation action. When run, the action opens the
                // course unit screen for course.courseId and the unit id in number; nothing
                // navigates until it is invoked.
                val accessStatus = o as AccessStatus
                val unitId = number
                val router = first as ScreenCache
                val course = second as CourseInfo
                return UnitNavigationResult(accessStatus) { router.navigateTo(ScreenRequest(NavigationScreens.Ids.COURSE_UNIT, ListFactory(course.courseId, unitId))) }
            }
            3 -> {
                // The input's value is ignored and the record of unit number is looked up. A
                // completed record yields its completion. A record with a parent stores that
                // parent in the shared Ref cell in second and resolves progress for the parent
                // instead. Every other case, including no record, reports READY when connected and
                // OFFLINE otherwise.
                o as OptionalValue
                val resolver = first as UnitProgressResolver
                val record = resolver.records.findByUnitId(number).firstOrNull() as UnitRecord?
                if (record != null) {
                    if (RecordChecks.isCompleted(record)) {
                        val completion = record.completion()
                        return Observable.just(CompletedState(completion))
                    }
                    if (RecordChecks.hasParent(record)) {
                        val parent = RecordChecks.parentOf(record)
                        (second as Ref.ObjectRef<Any?>).element = parent
                        return UnitProgressResolver.resolve(resolver, parent)
                    }
                }
                return if ((resolver.connectivity as ConnectivityMonitor).isConnected()) Observable.just(UnitStatus.READY)
                else Observable.just(UnitStatus.OFFLINE)
            }
            10 -> {
                // An empty optional returns the fallback Observable held in the shared Ref cell in
                // first. A present unit is loaded through the UnitService in second with number,
                // and the result is mapped together with the original optional.
                val optional = o as OptionalValue
                val unit = optional.value as CourseUnit?
                return if (unit == null) (first as Ref.ObjectRef<*>).element as Observable<*>
                else UnitService.loadUnit(second as UnitService, unit, number).map(OptionalMapper(1, optional))
            }
            11 -> {
                // The fetched message is published through the Ref cell in first before its
                // attachments are stored and it is saved, so the caller can read it once this step
                // runs. The save result is then mapped with the id in number.
                val fetchedMessage = o as MessageJson
                (first as Ref.ObjectRef<Any?>).element = fetchedMessage
                val attachments = MessageMapper.attachmentsOf(fetchedMessage)
                val service = second as MessageService
                MessageService.storeAttachments(service, attachments)
                val result = service.repository.saveMessage(fetchedMessage)
                val id = number
                return result.map(MessageCallback(service, id, 1))
            }
            else -> {
                // A present value is an InitiateTestError and short-circuits to a failed
                // InitiateTestResult. An empty optional fetches unit number for the test id in
                // second, and the fetched value is mapped together with the test and the original
                // optional.
                val error = o as OptionalValue
                val value = error.value
                val result: Observable<*>
                if (value != null) {
                    val testError = value as InitiateTestError
                    result = Observable.just(InitiateTestResult(testError, null))
                } else {
                    val service = (first as TestUnitLoader).coursesRepository
                    val test = second as InitiateTestJson
                    val testId = test.id
                    result = (service.fetchCourseUnit(number, testId, true, false) as Observable<Any>).map(CompositeValue(test, 15, error) as RxFunction<Any, Any>)
                }
                return result
            }
        }
    }

    /**
     * Returns the root of the binding built by the kind-12 constructor; any other kind fails at
     * the cast.
     */
    override fun getView(): View {
        return (second as ViewBindingHolder).root as FrameLayout
    }

    /**
     * For the transport stream seeker, swaps the shared buffer's backing array for an empty one,
     * so the search window of up to 112800 bytes is not kept after seeking. Kind 4 has nothing to
     * release.
     */
    fun onSeekFinished() {
        when (kind) {
            4 -> {}
            else -> {
                val empty = Bytes.EMPTY_BYTE_ARRAY
                val buffer = second as ParseBuffer
                buffer.reset(empty, empty.size)
            }
        }
    }

    override fun attach(view: SheetView) {}

    override fun onStateChanged(event: SheetView) {}

    /**
     * One probe step for media3's binary search seeking. Kind 4 probes FLAC frames by sample
     * number, and every other kind scans a window of an MPEG transport stream for clock references
     * on the pid in number.
     */
    fun searchForTimestamp(input: InputSource, targetTimestamp: Long): TimestampSearchResult {
        when (kind) {
            // Finds the frame at the peek position, skips at least 6 bytes (or minFrameSize if
            // that is larger) and finds the next frame. Example with frames starting at samples
            // 4096 and 8192: a target of 5000 returns the first frame's start, 9000 reports an
            // underestimate from the second frame, and 3000 reports an overestimate from the input
            // position.
            4 -> {
                val position = input.position
                val leftSample = findNextFrame(input)
                val leftPeekPosition = input.peekPosition
                input.advancePeekPosition(Math.max(6, (first as FlacInfo).minFrameSize), false)
                val rightSample = findNextFrame(input)
                val rightPeekPosition = input.peekPosition
                return if (leftSample <= targetTimestamp && rightSample > targetTimestamp) {
                    TimestampSearchResult.targetFoundResult(leftPeekPosition)
                } else if (rightSample <= targetTimestamp) {
                    TimestampSearchResult.underestimatedResult(rightSample, rightPeekPosition)
                } else {
                    TimestampSearchResult.overestimatedResult(leftSample, position)
                }
            }
            else -> {
                val position = input.position
                // Searches at most 112800 bytes, which is 600 packets of 188 bytes, or less near
                // the end of input.
                val bytesToSearch = Math.min(112800L, input.length - position).toInt()
                val buffer = second as ParseBuffer
                buffer.reset(bytesToSearch)
                input.peekFully(buffer.data, 0, bytesToSearch, false)
                val limit = buffer.limit()
                var lastPacketEnd = -1L
                var lastPcrPosition = -1L
                var lastPcrTime = -9223372036854775807L
                while (buffer.bytesLeft() >= 188) {
                    val data = buffer.data
                    // look for the sync byte of the next packet
                    var start = buffer.position
                    while (start < limit && data[start] != 71.toByte()) {
                        start++
                    }
                    // A packet is used only if all 188 bytes from its sync byte fit in the window;
                    // a truncated last packet ends the scan.
                    val end = start + 188
                    if (end > limit) {
                        break
                    }
                    // -9223372036854775807L is media3's C.TIME_UNSET, returned when the packet
                    // carries no clock reference for this pid.
                    val pcr = TsUtil.readPcrFromPacket(buffer, start, number)
                    if (pcr != -9223372036854775807L) {
                        val pcrTime = (first as TimeAdjuster).adjustTsTimestamp(pcr)
                        // A clock reference past the target returns the previous reference's
                        // packet, or reports an overestimate if there was none. Example with
                        // target 5,000,000 µs: references at 4,800,000 and then 5,050,000 stop at
                        // the second and return the first one's packet.
                        if (pcrTime > targetTimestamp) {
                            return if (lastPcrTime == -9223372036854775807L) TimestampSearchResult.overestimatedResult(pcrTime, position)
                            else TimestampSearchResult.targetFoundResult(position + lastPcrPosition)
                        }
                        // A reference less than 100000 µs below the target counts as a hit. For
                        // example, 4,950,000 is returned at once, because 5,050,000 exceeds a
                        // target of 5,000,000.
                        if (pcrTime + 100000L > targetTimestamp) {
                            return TimestampSearchResult.targetFoundResult(position + start)
                        }
                        lastPcrPosition = start.toLong()
                        lastPcrTime = pcrTime
                    }
                    buffer.setPosition(end)
                    lastPacketEnd = end.toLong()
                }
                // If the window ends without passing the target, the last reference seen is
                // reported as an underestimate at the position just after the last full packet. A
                // window with no reference at all gives NO_TIMESTAMP_IN_RANGE_RESULT.
                return if (lastPcrTime != -9223372036854775807L) TimestampSearchResult.underestimatedResult(lastPcrTime, position + lastPacketEnd)
                else TimestampSearchResult.NO_TIMESTAMP_IN_RANGE_RESULT
            }
        }
    }

    /**
     * Draws a disc of radius 12 in the color held in number, then a white outline 2 pixels wide
     * (-1 is opaque white) with the same paint. The paint is left as a white stroke after each
     * call, so the fill color has to be reapplied every time, as the first lines do.
     */
    fun draw(canvas: Canvas) {
        val paint = first as Paint
        paint.color = number
        paint.style = Paint.Style.FILL
        val point = second as PointF
        canvas.drawCircle(point.x, point.y, 12.0f, paint)
        paint.color = -1
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 2.0f
        val outlinePoint = second as PointF
        canvas.drawCircle(outlinePoint.x, outlinePoint.y, 12.0f, paint)
    }

    /**
     * A touch counts if it lies within 42 pixels of the center (42 squared is 1764), which is a
     * wider area than the disc drawn. Comparing squared distances avoids a square root. Example: a
     * touch 30 right and 30 down gives 900 + 900 = 1800, just outside.
     */
    fun isTouching(point: PointF): Boolean {
        val center = second as PointF
        val dx = center.x - point.x
        val dy = center.y - point.y
        return dy * dy + dx * dx <= 1764.0f
    }

    fun build(): ImmutableMap<Any, Any> {
        // Entries are stored interleaved as key, value; a duplicate key fails the build.
        val size = number
        val entries = first as Array<Any?>
        // Only the first number pairs are read, and the builder is presized with that count. A
        // null slot in that range fails at the non-null assertion.
        val builder = ImmutableMap.builderWithExpectedSize<Any, Any>(size)
        for (index in 0 until size) {
            builder.put(entries[index * 2]!!, entries[index * 2 + 1]!!)
        }
        return builder.buildOrThrow()
    }

    /**
     * Scans forward one byte at a time for two big-endian bytes equal to the marker in number
     * whose header then passes FlacFrameReader's check. On success it leaves the peek position at
     * that frame's start and returns its first sample number from the shared SampleHolder. If it
     * comes within 6 bytes of the end of input first, it moves the peek position to the end and
     * returns totalSamples instead.
     */
    fun findNextFrame(input: InputSource): Long {
        var length: Long
        var holder: SampleHolder
        var info: FlacInfo
        do {
            val peekPosition = input.peekPosition
            length = input.length
            holder = second as SampleHolder
            info = first as FlacInfo
            if (peekPosition >= length - 6L) {
                break
            }
            val framePosition = input.peekPosition
            val syncBytes = ByteArray(2)
            input.peekFully(syncBytes, 0, 2, false)
            // Bytes 0x12 and 0x34 form 0x1234. Masking with 0xff keeps Kotlin's signed bytes from
            // sign-extending.
            val marker = (syncBytes[0].toInt() and 0xff) shl 8 or (syncBytes[1].toInt() and 0xff)
            val expectedMarker = number
            val found: Boolean
            if (marker == expectedMarker) {
                val scratch = ParseBuffer(16)
                System.arraycopy(syncBytes, 0, scratch.data, 0, 2)
                val data = scratch.data
                var totalPeeked = 0
                // Peeks up to 14 more bytes after the two marker bytes, 16 in all. A peek
                // returning -1 means end of input and stops early.
                while (totalPeeked < 14) {
                    val peeked = input.peek(data, 2 + totalPeeked, 14 - totalPeeked)
                    if (peeked == -1) {
                        break
                    }
                    totalPeeked += peeked
                }
                scratch.setLimit(totalPeeked)
                // Peeking moved past the candidate, so resetting and advancing by framePosition
                // minus position returns to its first byte. On success the caller then sees the
                // frame start, and on failure the scan moves on by exactly one byte.
                input.resetPeekPosition()
                input.advancePeekPosition((framePosition - input.position).toInt(), false)
                found = FlacFrameReader.checkAndReadFrameHeader(scratch, info, expectedMarker, holder)
            } else {
                input.resetPeekPosition()
                input.advancePeekPosition((framePosition - input.position).toInt(), false)
                found = false
            }
            if (found) {
                break
            }
            input.advancePeekPosition(1, false)
        } while (true)
        if (input.peekPosition >= length - 6L) {
            input.advancePeekPosition((length - input.peekPosition).toInt(), false)
            return info.totalSamples
        }
        return holder.sampleNumber
    }

    /**
     * Returns the value of the span with the largest key at or below key, or the first span when
     * key comes before every key. number is a cursor kept between calls (-1 until first use), so
     * gradually moving lookups take only a few steps. Example with keys 0, 100 and 250 and the
     * cursor at 0: get(180) steps forward to index 1, and a following get(50) steps back to index
     * 0.
     */
    fun get(key: Int): Any? {
        if (number == -1) {
            number = 0
        }
        var spans: SparseArray<*>
        do {
            val index = number
            spans = first as SparseArray<*>
            if (index <= 0 || key >= spans.keyAt(index)) {
                break
            }
            number--
        } while (true)
        while (number < spans.size() - 1 && key >= spans.keyAt(number + 1)) {
            number++
        }
        return spans.valueAt(number)
    }

    /**
     * Only the values 2 and 3 produce nonzero flags; any other number, including the default 0,
     * yields 0.
     */
    fun modeFlags(): Int {
        val value = number
        if (value != 2) {
            if (value != 3) {
                return 0
            }
            return 512
        }
        return 2048
    }

    /**
     * True only for a selector holder from inflate, meaning no shader in first and a stateful
     * ColorStateList in second. Gradient holders always report false.
     */
    fun isStateful(): Boolean {
        if ((first as Shader?) == null) {
            val colors = second as ColorStateList?
            if (colors != null && colors.isStateful) {
                return true
            }
        }
        return false
    }

    /**
     * Appends a pair at slot 2*number. A full array grows to the larger of the needed size and one
     * and a half times the old size plus one. For example, capacity 2 gives an array of 4, and the
     * third put needs 6, so the array grows to 7. A null key or value throws NullPointerException
     * naming the entry, and number is then not advanced.
     */
    fun put(key: Any?, value: Any?) {
        val required = (number + 1) * 2
        val entries = first as Array<Any?>
        if (required > entries.size) {
            first = Arrays.copyOf(entries, maxOf(required, entries.size + (entries.size shr 1) + 1))
        }
        if (key == null) {
            throw NullPointerException("null key in entry: null=" + value)
        }
        if (value == null) {
            throw NullPointerException("null value in entry: " + key + "=null")
        }
        val current = first as Array<Any?>
        val index = number
        val keyIndex = index * 2
        current[keyIndex] = key
        current[keyIndex + 1] = value
        number = index + 1
    }

    /**
     * Delegates to the Guava Splitter stored in second; first and number play no part here.
     */
    fun splitToList(sequence: CharSequence): List<String> {
        val strategy = second as SplitStrategy
        return strategy.splitToList(sequence)
    }

    /**
     * Protocol HTTP_1_0 prints HTTP/1.0 and every other protocol prints HTTP/1.1. For example,
     * (HTTP_1_0, 404, "Not Found") gives "HTTP/1.0 404 Not Found". Other kinds use the default
     * Object string.
     */
    override fun toString(): String {
        when (kind) {
            5 -> {
                val builder = StringBuilder()
                if ((first as Protocol) == Protocol.HTTP_1_0) {
                    builder.append("HTTP/1.0")
                } else {
                    builder.append("HTTP/1.1")
                }
                return builder.append(' ').append(number).append(' ').append(second as String).toString()
            }
            else -> return super.toString()
        }
    }

    /**
     * The two general constructors fill the same slots from a different argument order, and Kotlin
     * picks one by the argument types at the call site. inflate's (shader, null, 0, 2) can only
     * match the second, because null cannot be an Int.
     */
    constructor(first: Any?, number: Int, second: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.number = number
        this.second = second
    }

    constructor(first: Any?, second: Any?, number: Int, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.number = number
    }

    /**
     * Kind 15 keeps number, the Activity in first and the handler in second.
     */
    constructor(number: Int, activity: Activity, handler: Any) {
        kind = 15
        this.number = number
        this.first = activity
        this.second = handler
    }

    /**
     * Kind 12 builds the bottom-sheet view eagerly. It inflates the layout, adds one view per item
     * in list order, applies padding and stores the binding in second for getView.
     */
    constructor(context: Context, items: List<*>) {
        kind = 12
        first = items
        var width: Int? = null
        // Any error from this lookup is swallowed. number is set before the items are added,
        // because addButton and the group layout read it as their width.
        try {
            width = context.resources.getInteger(2131165589)
        } catch (e: Throwable) {
        }
        // -2 is wrap content when no width is configured
        number = width ?: -2
        val view = LayoutInflater.from(context).inflate(2131558666, null, false)
        val container = ViewBindings.findChildViewById<LinearLayout>(view, 2131362114)
        // A layout without the container view throws NullPointerException naming that id's
        // resource.
        if (container == null) {
            val resourceName = view.resources.getResourceName(2131362114)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        val binding = ViewBindingHolder(view as FrameLayout, container, 4)
        (first as List<*>).forEachIndexed { index, entry ->
            val item = entry as SheetItem
            // Every item after the first gets a top margin from a dimension resource, and the
            // first gets 0.
            val margin: Number = if (index > 0) {
                context.resources.getDimension(2131166137)
            } else {
                0
            }
            val layout = binding.content as LinearLayout
            if (item is SheetButton) {
                addButton(layout, item, topMargin = margin.toInt())
            } else {
                // Any item other than a SheetButton or SheetButtonGroup throws
                // NoWhenBranchMatchedException.
                if (item !is SheetButtonGroup) {
                    throw NoWhenBranchMatchedException()
                }
                val topMargin = margin.toInt()
                // Null actions are dropped, and a group left empty adds nothing, not even its
                // margin.
                val buttons = item.actions.filterNotNull()
                if (!buttons.isEmpty()) {
                    val groupWrapper = ContextThemeWrapper(layout.context, 2131952156)
                    val group = LinearLayout(groupWrapper)
                    // Orientation 1 is vertical. A divider goes before every button but the first,
                    // so n buttons get n-1 dividers, each full width (-1) and as tall as a
                    // dimension resource, or 0 when resources are null.
                    group.orientation = 1
                    buttons.forEachIndexed { position, button ->
                        if (position > 0) {
                            val dividerWrapper = ContextThemeWrapper(group.context, 2131952134)
                            val divider = View(dividerWrapper)
                            divider.background = ColorDrawable(ResourcesCompat.getColor(divider.context.resources, 2131099787, null))
                            val groupResources = group.context.resources
                            group.addView(divider,
                                    LinearLayout.LayoutParams(-1,
                                            if (groupResources != null) groupResources.getDimensionPixelSize(2131166119) else 0))
                        }
                        addButton(group, button, 2131952155)
                    }
                    layout.addView(group)
                    val params = group.layoutParams as LinearLayout.LayoutParams
                    params.topMargin = topMargin
                    params.width = number
                    params.gravity = 1
                    group.layoutParams = params
                }
            }
        }
        // Start, top and end padding share one dimension, and bottom padding uses another.
        val padding = context.resources.getDimension(2131166137).toInt()
        val bottomPadding = context.resources.getDimension(2131166139).toInt()
        (binding.root as FrameLayout).setPaddingRelative(padding, padding, padding, bottomPadding)
        second = binding
    }

    /**
     * Kind 5 holds an HTTP status line, which toString formats.
     */
    constructor(protocol: Protocol, code: Int, message: String) {
        kind = 5
        this.first = protocol
        this.number = code
        this.second = message
    }

    /**
     * Kind 0 starts with an empty SparseArray of spans in first and the cursor at -1, which get
     * resets to 0 on first use.
     */
    constructor(callback: SpanCallback<*>) {
        kind = 0
        first = SparseArray<Any?>()
        this.second = callback
        number = -1
    }

    /**
     * Kind 4 keeps the FLAC stream info and the expected two-byte marker. The SampleHolder in
     * second is overwritten by each successful header check in findNextFrame.
     */
    constructor(info: FlacInfo, marker: Int) {
        kind = 4
        this.first = info
        this.number = marker
        second = SampleHolder()
    }

    /**
     * Kind 13: the pid in number selects which packets' clock references count. The buffer in
     * second starts empty and is resized by each search.
     */
    constructor(pid: Int, adjuster: TimeAdjuster) {
        kind = 13
        this.number = pid
        this.first = adjuster
        second = ParseBuffer()
    }

    /**
     * Kind 6 keeps the Splitter. number starts at Integer.MAX_VALUE and first at
     * CharMatcher.none(), and splitToList reads neither.
     */
    constructor(strategy: SplitStrategy) {
        kind = 6
        this.second = strategy
        first = com.google.common.base.CharMatcher.none()
        number = Integer.MAX_VALUE
    }

    /**
     * Kind 14 keeps the status in number, a read-only view of entries in first (an empty list when
     * entries is null) and the payload bytes in second.
     */
    constructor(id: Int, label: String?, status: Int, entries: ArrayList<Any?>?, payload: ByteArray?) {
        kind = 14
        this.number = status
        first = if (entries == null) Collections.emptyList<Any?>() else Collections.unmodifiableList(entries)
        this.second = payload
    }

    /**
     * Kind 7 has room for capacity key/value pairs, with number counting the pairs that put adds
     * and build reads.
     */
    constructor(capacity: Int) {
        kind = 7
        first = arrayOfNulls<Any>(capacity * 2)
        number = 0
    }
}
