/*
 * Gathers helpers behind an abstract base whose subclasses build an Intent from an input and turn
 * a returned Intent and an Int back into a value. The companion serves several separate areas:
 * Picasso image loading, copying question and recipient entities into Realm holders,
 * length-prefixed Parcel blocks, files under a session's trm directory, Koin lookups, trace
 * settings and window inset sizes. The trm helpers all resolve paths through getTrmDir. A Parcel
 * block needs writeHeaderStart before its body and writeHeaderEnd with the returned position after
 * it. getTraceConfig fills the shared traceConfig on its first call, and resetTraceConfig replaces
 * it.
 */
package eh

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import android.view.KeyCharacterMap
import android.view.View
import android.view.ViewConfiguration
import android.view.Window
import android.view.WindowInsets
import android.widget.ImageView
import app.binding.TitleInflatedBinding
import androidx.activity.result.contract.ActivityResultContract
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator
import com.ixnolor.android.core.platform.data.entities.generated.unit.AnswersJson
import app.realm.DispatchFunction
import app.unit.model.StringListHolder
import app.recipients.ui.RecipientItemModel
import app.media.ResourceLoader
import questions.AnswerEntry
import questions.QuestionAnswers
import questions.ThemeSettingsSheetContent
import app.tracing2.AppTraceUtils
import kotlin.reflect.KFunction
import kotlin.reflect.KProperty
import kotlin.reflect.jvm.javaField
import kotlin.reflect.jvm.javaMethod
import recipients.RecipientGroups
import app.data.realm.QuestionAnswersDb
import app.data.realm.QuestionUpdateRealm
import java.io.File
import java.lang.reflect.Field
import java.lang.reflect.Member
import java.lang.reflect.Method
import org.json.JSONObject

abstract class ProcessorUtils {
    /**
     * Returns null unless a subclass overrides it, so callers must handle the case of no ready
     * result.
     */
    open fun createProvider(context: Context, obj: Any?): ActivityResultContract.SynchronousResult<*>? {
        return null
    }

    abstract fun createIntent(context: Context?, obj: Any?): Intent
    open val json: JSONObject?
        get() = null

    /**
     * Receives the Intent that came back, which may be null, with an Int from the caller, and
     * turns them into the subclass's result value.
     */
    abstract fun handleResult(intent: Intent?, n: Int): Any?

    companion object {
        // Renaming the getter is needed because the property's default getter would have the same
        // JVM name and empty parameter list as the getTraceConfig function below.
        @get:JvmName("getTraceConfigValue")
        var traceConfig: app.trace.CustomTracesSettings? = null

        // Puts items at even indexes in the first list and items at odd indexes in the second.
        // Five items give three and two. Empty items give an empty range and two empty lists.
        @JvmStatic
        fun splitEvenOdd(questionAnswers: QuestionAnswers): Pair<List<Any?>, List<Any?>> {
            val list1: MutableList<Any?> = ArrayList<Any?>()
            val list2: MutableList<Any?> = ArrayList<Any?>()
            for (i in 0..questionAnswers.items.size - 1 step 2) {
                list1.add(questionAnswers.items[i])
                if (questionAnswers.items.size > i + 1) {
                    list2.add(questionAnswers.items[i + 1])
                }
            }
            return Pair(list1, list2)
        }

        // Checks only ASCII A to Z, so accented capitals return false. An index outside the string
        // throws from get.
        fun isUpperCaseAt(i: Int, str: String): Boolean {
            return str.get(i) in 'A'..'Z'
        }

        // loadInto in the form (with the defaults mask) the discussion and avatar views call.
        @JvmStatic
        fun loadImage(loader: ResourceLoader, url: String, into: ImageView, drawable: Drawable?, onLoaded: DispatchFunction?, mask: Int) =
            loadInto(loader, url, into, drawable, onLoaded)

        // Starts a Picasso load of url into the view and reports the outcome through onLoaded when
        // that is given.
        @JvmStatic
        @JvmOverloads
        fun loadInto(
            loader: ResourceLoader,
            url: String,
            into: ImageView,
            drawable: Drawable? = null,
            onLoaded: DispatchFunction? = null
        ) {
            var requestCreator: RequestCreator?

            try {
                requestCreator = Picasso.get().load(url)
            } catch (th: Throwable) {
                requestCreator = null
                onLoaded?.invoke(false)
            }
            // The placeholder is applied only when a request exists. With no drawable, Picasso
            // keeps its own default.
            if (drawable != null && requestCreator != null) {
                requestCreator.placeholder(drawable)
            } else if (drawable != null) {
                requestCreator = null
            }
            if (requestCreator != null) {
                // Picasso answers a memory-cache hit at once and queues a network action
                // otherwise; onLoaded hears true once the image is shown and false when it fails.
                requestCreator.into(into, object : Callback {
                    override fun onSuccess() {
                        onLoaded?.invoke(true)
                    }

                    override fun onError(e: Exception) {
                        onLoaded?.invoke(false)
                    }
                })
            }
        }

        // With z set, this picks the first of enum1 and enum2 found in set, and then compares that
        // choice and enum3 against enum1 and enum2.
        fun pickEnumValue(
            set: Set<Enum<*>>,
            enum1: Enum<*>,
            enum2: Enum<*>,
            enum3: Enum<*>?,
            z: Boolean
        ): Any? {
            if (z) {
                val enum0: Enum<*>?
                if (set.contains(enum1)) {
                    enum0 = enum1
                } else if (set.contains(enum2)) {
                    enum0 = enum2
                } else {
                    enum0 = null
                }
                // Null comes back only when enum1 was found and enum3 equals enum2. Otherwise
                // enum3 wins when present. For example, with set {A}, enum1 A, enum2 B and enum3
                // B, the result is null. With enum3 null, the result is A.
                if (enum0 != enum1 || enum3 != enum2) {
                    if (enum3 != null) {
                        return enum3
                    }
                    return enum0
                }
                return null
            }
            // Without z, enum3 joins the set and a value is returned only if exactly one element
            // remains. With set {A}, enum3 A gives A, and enum3 B gives null.
            var set2: Collection<*> = set
            if (enum3 != null) {
                set2 = (set + enum3).toSet()
            }
            return set2.singleOrNull()
        }

        // Stores the owner on the view under a fixed tag key, so it can be read back with getTag
        // using the same key. Passing null clears it.
        @JvmStatic
        fun setTagData(view: View, dVar: androidx.savedstate.SavedStateRegistryOwner?) {
            view.setTag(2131363419, dVar)
        }

        // Rethrows only VirtualMachineError, ThreadDeath and LinkageError. Every other throwable,
        // and null, returns normally for the caller to handle.
        @JvmStatic
        fun rethrowFatal(th: Throwable?) {
            if (th is VirtualMachineError) {
                throw th as VirtualMachineError
            }
            if (th is ThreadDeath) {
                throw th as ThreadDeath
            }
            if (th is LinkageError) {
                throw th as LinkageError
            }
        }

        // Copies a sheet into a new Realm update. A field whose name appears in list is left
        // unset, and a null list copies all three fields.
        fun buildQuestionUpdate(
            themeSettingsSheetContent: ThemeSettingsSheetContent,
            list: List<String?>?
        ): QuestionUpdateRealm {
            val questionUpdateRealm = QuestionUpdateRealm()
            if (list == null || !list.contains("id")) {
                questionUpdateRealm.id = themeSettingsSheetContent.id
            }
            val list2: List<*>?
            if (list == null || !list.contains("answers")) {
                var questionAnswersDb: QuestionAnswersDb?
                val questionAnswers2: QuestionAnswers? = themeSettingsSheetContent.answers
                if (questionAnswers2 != null) {
                    questionAnswersDb = AppTraceUtils.toQuestionAnswersDb(questionAnswers2, null)
                } else {
                    questionAnswersDb = null
                }
                if (questionAnswersDb !is QuestionAnswersDb) {
                    questionAnswersDb = null
                }
                questionUpdateRealm.answer = questionAnswersDb
            }
            if (list == null || !list.contains("child_answers")) {
                val childAnswers: Iterable<ThemeSettingsSheetContent>? =
                    themeSettingsSheetContent.childAnswers
                if (childAnswers != null) {
                    // Children are copied recursively with a null list, so nested levels always
                    // copy every field, whatever the top level excluded.
                    list2 = childAnswers.map { buildQuestionUpdate(it, null) }.toMutableList()
                } else {
                    list2 = null
                }
                // The updates list is cleared even when there are no child answers, so an included
                // child_answers field with no children ends up empty.
                questionUpdateRealm.updates.clear()
                if (list2 != null) {
                    questionUpdateRealm.updates.addAll(list2.map { it as QuestionUpdateRealm })
                }
            }
            return questionUpdateRealm
        }

        // Copies each RecipientGroups list into its StringListHolder list, clearing the target
        // first. A null source leaves that target empty. Every element must be a String, or the
        // cast throws ClassCastException.
        fun buildListsUpdate(recipientGroups: RecipientGroups): StringListHolder {
            val stringListHolder = StringListHolder()
            var list: Iterable<*>? = recipientGroups.groups
            stringListHolder.values.clear()
            if (list != null) {
                stringListHolder.values.addAll(list.map { it as String })
            }
            list = recipientGroups.allRecipients
            stringListHolder.keywords.clear()
            if (list != null) {
                stringListHolder.keywords.addAll(list.map { it as String })
            }
            list = recipientGroups.courses
            stringListHolder.entries.clear()
            if (list != null) {
                stringListHolder.entries.addAll(list.map { it as String })
            }
            list = recipientGroups.branches
            stringListHolder.labels.clear()
            if (list != null) {
                stringListHolder.labels.addAll(list.map { it as String })
            }
            list = recipientGroups.users
            stringListHolder.names.clear()
            if (list != null) {
                stringListHolder.names.addAll(list.map { it as String })
            }
            list = recipientGroups.selectedUsers
            stringListHolder.codes.clear()
            if (list != null) {
                stringListHolder.codes.addAll(list.map { it as String })
            }
            return stringListHolder
        }

        // Lowers only ASCII A to Z and does not depend on the locale. "AbÇ1" becomes "abÇ1".
        fun toLowerAscii(str: String): String {
            val sb = StringBuilder(str.length)
            var i = 0
            val length: Int = str.length
            while (i < length) {
                if (str.get(i) in 'A'..'Z') {
                    sb.append(Character.toLowerCase(str.get(i)))
                } else {
                    sb.append(str.get(i))
                }
                i++
            }
            val string = sb.toString()
            return string
        }

        // Makes a shallow copy in the order keys() returns them. Nested JSONObject and JSONArray
        // values and JSONObject.NULL are kept as they are, not converted.
        fun toLinkedMap(jSONObject: JSONObject): LinkedHashMap<String, Any> {
            val linkedHashMap: LinkedHashMap<String, Any> = LinkedHashMap<String, Any>()
            val keys = jSONObject.keys()
            while (keys.hasNext()) {
                val next = keys.next() as String
                linkedHashMap.put(next, jSONObject.get(next))
            }
            return linkedHashMap
        }

        // Lets the caller set renderer options and then builds a renderer on them.
        fun buildRenderer(
            function1: Function1<kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptions, Unit>
        ): kotlin.reflect.jvm.internal.impl.renderer.DescriptorRenderer {
            val n2 = kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptionsImpl()
            function1.invoke(n2)
            // Locking comes after the callback and before construction, so every change the
            // callback makes is in place before the renderer reads the options.
            n2.lock()
            return kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererImpl(n2)
        }

        // A null parcelable writes nothing, not even a header. Otherwise the body is written with
        // flags i2 between a header and its patched length.
        fun writeParcelableBlock(parcel: Parcel, i: Int, parcelable: Parcelable?, i2: Int) {
            if (parcelable == null) {
                return
            }
            val writeHeaderStart: Int = writeHeaderStart(parcel, i)
            parcelable.writeToParcel(parcel, i2)
            writeHeaderEnd(parcel, writeHeaderStart)
        }

        // Writes the header with a placeholder length and returns the position where the block's data starts
        fun writeHeaderStart(parcel: Parcel, i: Int): Int {
            // The first word combines the id i with all ones in the upper 16 bits. The second word
            // is a zero length that writeHeaderEnd later overwrites.
            parcel.writeInt(-0x10000 or i)
            parcel.writeInt(0)
            return parcel.dataPosition()
        }

        // Goes back and fills in the length of the block that started at the given position
        fun writeHeaderEnd(parcel: Parcel, i: Int) {
            val dataPosition: Int = parcel.dataPosition()
            // The length word sits 4 bytes before the data start. If the header begins at 100, the
            // start is 108. A 20-byte body ends at 128, so 20 is written at 104 and the position
            // returns to 128.
            parcel.setDataPosition(i - 4)
            parcel.writeInt(dataPosition - i)
            parcel.setDataPosition(dataPosition)
        }

        // Packs i into the low 16 bits and i2 into the high 16 bits. For example, 3 and 8 give
        // 0x00080003. A value of i wider than 16 bits would overlap i2.
        fun writeHeaderPair(parcel: Parcel, i: Int, i2: Int) {
            parcel.writeInt(i or (i2 shl 16))
        }

        /** The first validated file of the session, under the name the Java callers use. */
        @JvmStatic
        fun getValidatedFile(sessionDir: File): File? = findFirstFile(sessionDir)

        // Returns a file in the trm directory whose name ends in "-vld", or null when the
        // directory is missing or has no such file.
        @JvmStatic
        fun findFirstFile(sessionDir: File): File? {
            val trmDir: File = getTrmDir(sessionDir)
            var parent: File? = null
            if (trmDir.exists()) {
                // File.listFiles returns null when listing fails and guarantees no order, so
                // "first" means whatever the platform lists first.
                val listFiles: Array<File>? = trmDir.listFiles { file -> file.name.endsWith("-vld") }
                if (listFiles != null) {
                    parent = listFiles.firstOrNull()
                }
            }
            return parent
        }

        // Only builds the path sessionDir/trm. Nothing is created or checked on disk.
        fun getTrmDir(sessionDir: File): File {
            val sb = StringBuilder()
            sb.append(sessionDir.getAbsolutePath())
            sb.append(File.separator)
            sb.append("trm")
            return File(sb.toString())
        }

        // Names the block file after j, so 42 gives trm/42-bl. getBaselineFile looks for files
        // with this same suffix.
        fun getBlockFile(sessionDir: File, j: Long): File {
            val trmDir: File = getTrmDir(sessionDir)
            val sb = StringBuilder()
            sb.append(trmDir.getAbsolutePath())
            sb.append(File.separator)
            sb.append(j)
            sb.append("-bl")
            return File(sb.toString())
        }

        // Any failure of the Koin lookup, including a wrong type in the cast, is turned into
        // MissingAndroidContextException with a setup hint.
        fun resolveApplication(scope: org.koin.core.scope.Scope): Application {
            try {
                return scope.get(Application::class, null, null) as Application
            } catch (e: Exception) {
                throw org.koin.android.error.MissingAndroidContextException(
                    "Can't resolve Application instance. Please use androidContext() function in your KoinApplication configuration."
                )
            }
        }

        // Uses the same conversion as resolveApplication, but looks up a Context.
        fun resolveContext(scope: org.koin.core.scope.Scope): Context {
            try {
                return scope.get(Context::class, null, null) as Context
            } catch (e: Exception) {
                throw org.koin.android.error.MissingAndroidContextException(
                    "Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration."
                )
            }
        }

        // markWithSuffix passes the trm directory here, giving trm/trm-snapshot.
        fun getSnapshotFile(file: File): File {
            val sb = StringBuilder()
            sb.append(file.getAbsolutePath())
            sb.append(File.separator)
            sb.append("trm-snapshot")
            return File(sb.toString())
        }

        // Adds "-old" to the snapshot path, giving trm-snapshot-old in the same directory.
        fun getOldSnapshotFile(file: File): File {
            val sb = StringBuilder()
            sb.append(getSnapshotFile(file).absolutePath)
            sb.append("-old")
            return File(sb.toString())
        }

        // Scans in order and returns the first entry whose key equals str. A null str skips the
        // scan.
        @JvmStatic
        fun findAnswerByKey(answersJson: AnswersJson, str: String?): AnswerEntry? {
            if (str == null) {
                return null
            }
            for (answer in answersJson.answers) {
                if (answer.key == str) {
                    return answer
                }
            }
            return null
        }

        // Reads the preferences only while traceConfig is null. Defaults are false for each flag
        // and 15 for the count when a preference store is missing.
        fun getTraceConfig(): app.trace.CustomTracesSettings {
            if (traceConfig == null) {
                val prefs: app.instabug.core.CompositeCallback? = app.instabug.core.CompositeCallback.getInstance()
                val customTraces = if (prefs != null) prefs.getBooleanPref("custom_traces", false) else false
                var tracesCount = 15
                if (app.instabug.core.CompositeCallback.getInstance() != null) {
                    // The count is read through target, while resetTraceConfig writes through
                    // delegate.
                    val sharedPreferences = app.instabug.core.CompositeCallback.getInstance().target as SharedPreferences?
                    if (sharedPreferences != null) {
                        tracesCount = sharedPreferences.getInt("ib_custom_traces_count", 15)
                    }
                }
                val launchPrefs: app.instabug.core.CompositeCallback? = app.instabug.core.CompositeCallback.getInstance()
                val launchTrace =
                    if (launchPrefs != null) launchPrefs.getBooleanPref("record_sdk_launch_trace", false) else false
                val featurePrefs: app.instabug.core.CompositeCallback? = app.instabug.core.CompositeCallback.getInstance()
                val featureTrace =
                    if (featurePrefs != null) featurePrefs.getBooleanPref("record_sdk_feature_trace", false) else false
                traceConfig = app.trace.CustomTracesSettings(customTraces, tracesCount, launchTrace, featureTrace)
            }
            val settings: app.trace.CustomTracesSettings? = traceConfig
            return if (settings == null) app.trace.CustomTracesSettings() else settings
        }

        // Replaces the cached settings with the defaults and then writes false for the three flags
        // through each available editor.
        @JvmStatic
        fun resetTraceConfig() {
            traceConfig = app.trace.CustomTracesSettings()
            val prefs: app.instabug.core.CompositeCallback? = app.instabug.core.CompositeCallback.getInstance()
            if (prefs != null) {
                val editor = prefs.delegate as SharedPreferences.Editor?
                if (editor != null) {
                    editor.putBoolean("custom_traces", false)
                    editor.apply()
                }
            }
            val launchPrefs: app.instabug.core.CompositeCallback? = app.instabug.core.CompositeCallback.getInstance()
            if (launchPrefs != null) {
                val editor = launchPrefs.delegate as SharedPreferences.Editor?
                if (editor != null) {
                    editor.putBoolean("record_sdk_launch_trace", false)
                    editor.apply()
                }
            }
            val featurePrefs: app.instabug.core.CompositeCallback? = app.instabug.core.CompositeCallback.getInstance()
            if (featurePrefs != null) {
                val editor = featurePrefs.delegate as SharedPreferences.Editor?
                if (editor != null) {
                    editor.putBoolean("record_sdk_feature_trace", false)
                    editor.apply()
                }
            }
            // traceConfig was just replaced, so this call returns that default object without
            // rereading preferences, and its maxCount is what gets written back.
            val tracesCount = getTraceConfig().maxCount
            if (app.instabug.core.CompositeCallback.getInstance() != null) {
                val editor = app.instabug.core.CompositeCallback.getInstance().delegate as SharedPreferences.Editor?
                if (editor != null) {
                    editor.putInt("ib_custom_traces_count", tracesCount)
                    editor.apply()
                }
            }
        }

        // Renames trm/trm-snapshot by appending str. If that file is missing, it renames
        // trm-snapshot-old instead. If neither exists, nothing happens.
        @JvmStatic
        fun markWithSuffix(sessionDir: File, str: String) {
            val trmDir: File = getTrmDir(sessionDir)
            val snapshotFile: File = getSnapshotFile(trmDir)
            var file2: File? = null
            if (snapshotFile.exists()) {
                file2 = snapshotFile
            } else {
                val oldSnapshotFile: File = getOldSnapshotFile(trmDir)
                if (oldSnapshotFile.exists()) {
                    file2 = oldSnapshotFile
                }
            }
            if (file2 != null) {
                val sb = StringBuilder()
                sb.append(file2.getName())
                sb.append(str)
                // The renamed file stays in its directory. For example, str "-x" turns
                // trm-snapshot into trm-snapshot-x.
                file2.renameTo(File(file2.parentFile, sb.toString()))
            }
        }

        // Strips str from the end of the name if present and then appends "-mig". "trm-snapshot-x"
        // with "-x" becomes "trm-snapshot-mig". A name without the suffix keeps its full name plus
        // "-mig".
        @JvmStatic
        fun removeSuffix(file: File, str: String) {
            val name = file.getName()
            val sb = StringBuilder()
            sb.append(name.removeSuffix(str))
            sb.append("-mig")
            file.renameTo(File(file.parentFile, sb.toString()))
        }

        // Works like findFirstFile, but matches the "-bl" names that getBlockFile produces.
        @JvmStatic
        fun getBaselineFile(sessionDir: File): File? {
            val trmDir: File =
                getTrmDir(sessionDir)
            var parent: File? = null
            if (trmDir.exists()) {
                val listFiles: Array<File>? =
                    trmDir.listFiles { file -> file.name.endsWith("-bl") }
                if (listFiles != null) {
                    parent = listFiles.firstOrNull()
                }
            }
            return parent
        }

        // Uppercases the first character only when it is ASCII a to z, so "élan" and "" come back
        // unchanged.
        fun capitalize(str: String): String {
            if (str.length == 0) {
                return str
            }
            val first: Char = str.get(0)
            if (first in 'a'..'z') {
                val sb = StringBuilder()
                val upperCase: Char = Character.toUpperCase(first)
                val substring: String = str.substring(1)
                sb.append(upperCase)
                sb.append(substring)
                return sb.toString()
            }
            return str
        }

        // A null model passes null text, which the text view shows as empty.
        @JvmStatic
        fun bindTextValue(titleInflatedBinding: TitleInflatedBinding, recipientItemModel: RecipientItemModel?) {
            val name: String? = if (recipientItemModel != null) recipientItemModel.name else null
            titleInflatedBinding.title.setText(name)
        }

        fun createErrorScope(
            message: String,
            types: Collection<kotlin.reflect.jvm.internal.impl.types.KotlinType>
        ): kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope {
            // No types give the empty scope, one type gives its own scope unwrapped, and several
            // are chained and then wrapped in an intersection scope.
            return kotlin.reflect.jvm.internal.impl.resolve.scopes.TypeIntersectionScope.create(message, types)
        }

        // Escapes bytes the way they would appear inside a quoted text literal, using octal for non-printable ones
        fun escapeBytes(bytes: ByteArray): String {
            val builder = StringBuilder(bytes.size)
            var i = 0
            while (i < bytes.size) {
                val c: Byte = bytes[i]
                when (c.toInt()) {
                    34 -> builder.append("\\\"")
                    39 -> builder.append("\\'")
                    92 -> builder.append("\\\\")
                    7 -> builder.append("\\a")
                    8 -> builder.append("\\b")
                    9 -> builder.append("\\t")
                    10 -> builder.append("\\n")
                    11 -> builder.append("\\v")
                    12 -> builder.append("\\f")
                    13 -> builder.append("\\r")
                    else -> {
                        if (c >= 32 && c <= 126) {
                            builder.append(c.toInt().toChar())
                        } else {
                            builder.append('\\')
                            // Prints any other byte as three octal digits from its unsigned value.
                            // Byte -1 gives 3, 7, 7, producing \377, and byte 0 gives \000. Bytes
                            // are signed, so every negative byte takes this branch.
                            builder.append((((c.toInt() ushr 6) and 3) + 48).toChar())
                            builder.append((((c.toInt() ushr 3) and 7) + 48).toChar())
                            builder.append(((c.toInt() and 7) + 48).toChar())
                        }
                    }
                }
                i++
            }
            return builder.toString()
        }

        // A null context gives false. Otherwise the result is true when the device has no
        // permanent menu key or lacks the key checked by deviceHasKey.
        @JvmStatic
        fun needsSoftNavigation(context: Context?): Boolean {
            if (context == null) {
                return false
            }
            val hasPermanentMenuKey = ViewConfiguration.get(context).hasPermanentMenuKey()
            return !hasPermanentMenuKey || !KeyCharacterMap.deviceHasKey(4)
        }

        // Looks up the platform's own dimension by name. getIdentifier returns 0 when the name is
        // not found, and that maps to 0.
        fun getNavigationBarHeight(resources: Resources): Int {
            val identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android")
            return if (identifier > 0) resources.getDimensionPixelSize(identifier) else 0
        }

        // Sizes the bottom system bar area in pixels, with a different source for each API range.
        @JvmStatic
        fun getBottomInset(activity: Activity): Int {
            val sdkInt = Build.VERSION.SDK_INT
            if (sdkInt >= 23) {
                val window = activity.window
                if (window != null) {
                    val rootWindowInsets: WindowInsets? = window.decorView.rootWindowInsets
                    // From API 32 the system bars inset is used, and from 23 to 31 the stable
                    // bottom inset. Insets are null while the decor view is unattached, which
                    // gives 0.
                    if (rootWindowInsets != null && sdkInt >= 32) {
                        return rootWindowInsets.getInsets(WindowInsets.Type.systemBars()).bottom
                    }
                    if (rootWindowInsets != null) {
                        return rootWindowInsets.stableInsetBottom
                    }
                }
                return 0
            }

            // Below API 23, the resource height is used only when soft navigation is needed and
            // the tracker reports a current activity. Otherwise the result is 0.
            return if (needsSoftNavigation(activity) && app.twofactor.stepup.ActivityTracker.INSTANCE.getCurrentActivity() != null) {
                getNavigationBarHeight(activity.resources)
            } else {
                0
            }
        }

        // Returns null when the property has no backing field.
        fun getJavaField(kProperty: KProperty<*>): Field? {
            return kProperty.javaField
        }

        // Returns null when the function has no JVM method, as with a constructor.
        fun getJavaMethod(kFunction: KFunction<*>): Method? {
            return kFunction.javaMethod
        }

        // A null activity or window gives 0. The decor view's height is also 0 until it has been
        // laid out.
        @JvmStatic
        fun getWindowHeight(activity: Activity?): Int {
            val window: Window? = activity?.window
            return if (window != null) window.decorView.height else 0
        }
    }
}

// Names this file reads on the entities, for the members that hold them.
private val ThemeSettingsSheetContent.answers: QuestionAnswers?
    get() = questionAnswers()

/**
 * buildQuestionUpdate recurses over each of these children.
 */
private val ThemeSettingsSheetContent.childAnswers: Iterable<ThemeSettingsSheetContent>?
    get() = childUpdates()

/**
 * buildListsUpdate fills these lists in order: groups, allRecipients, courses, branches, users and
 * selectedUsers go to _groups, _courses_instructors, _courses, _branches, _users and
 * _custom_reports.
 */
private val StringListHolder.values get() = _groups
private val StringListHolder.keywords get() = _courses_instructors
private val StringListHolder.entries get() = _courses
private val StringListHolder.labels get() = _branches
private val StringListHolder.names get() = _users
private val StringListHolder.codes get() = _custom_reports
