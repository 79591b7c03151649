/*
 * Lazily builds and caches the shared tracing components, and also holds a set of unrelated static
 * helpers. The getters for the configuration provider, core component, feature component, trace
 * provider and executor all use double-checked locking on the ConfigProvider class monitor. They
 * build in a fixed dependency order: the configuration provider first, then the reporting and core
 * components, then the trace provider, which also needs the executor. The trace manager combines
 * all of these. The other helpers resolve AppCompat resources, draw bounded random numbers, turn
 * Kotlin types and metadata into Java reflection types, blur bitmaps, and copy question and answer
 * models into database objects.
 */
package app.tracing2

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import androidx.appcompat.content.res.AppCompatResources
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.hardware.display.DisplayManager
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.text.Editable
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.access.AccessUtils
import app.apm.cache.BoundedCache
import app.apm.component.CoreComponent
import app.apm.component.ReportingComponent
import app.apm.configuration.ApmCoreManager
import app.apm.configuration.ApmCoreProvider
import executors.TaggedExecutorService
import app.apm.feature.FeatureComponent
import app.apm.handler.BoundedCachePair
import app.apm.handler.TraceProvider
import app.apm.handler.TracingListener
import app.tracing.ConfigProvider
import app.apm.logging.TraceStore
import app.apm.manager.TraceManager
import app.apm.screen.ActivityInfo
import app.apm.timing.ActivityTimings
import app.bugs.BugStore
import app.cache.spans.TraceResult
import app.companion.CompanionObject
import kotlin.reflect.KClass as SheetCallback
import io.realm.RealmHelpers
import app.core.SdkComponent
import app.core.handler.InstabugCoreHandler
import app.message.FolderRecord
import app.data.unit.AnswerDb
import app.data.unit.ChildAnswerDb
import app.data.realm.QuestionAnswersDb
import app.data.realm.QuestionEntity
import app.data.realm.QuestionRealm
import app.instabug.util.toDiscussionDb
import com.ixnolor.android.core.domain.entities.unit.Question
import app.domain.unit.ChildAnswer
import app.domain.unit.QuestionAnswers
import app.logging.InstabugLog
import app.message.MessageSender
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Function as ProtoFunction
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Property as ProtoProperty
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.ValueParameter as ProtoValueParameter
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Type as RealmList
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.TypeTable
import app.processing.ProcessorUtilsCache
import kotlin.reflect.KType as ReflectType
import kotlin.reflect.KType as ReflectTypeImpl
import kotlin.reflect.KTypeParameter as ErrorTypeConstructor
import kotlin.reflect.KTypeProjection as Realm
import app.rx4.CrashReportHelper
import app.screens.ScreenTrackingSettings
import session.readiness.SessionDataReadinessChecker
import app.storage.StorageRouter
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility as ResolvedVisibility
import kotlin.reflect.jvm.internal.impl.descriptors.Visibility as VisibilityKind
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities
import androidx.appcompat.widget.TintTypedArray as ColorResource
import io.realm.b0_2
import java.io.File
import java.lang.ref.WeakReference
import java.lang.reflect.Constructor
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.lang.reflect.Type
import java.util.Collections
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit
import kotlin.random.Random
import kotlin.reflect.KVariance
import org.json.JSONException
import org.json.JSONObject

/**
 * Subclasses must supply the start, stop and reset callbacks; the visibility and background-state
 * callbacks default to doing nothing, so overriding them is optional.
 */
abstract class AppTraceUtils {
    open fun onAppVisibilityChanged(isVisible: Boolean) {}

    open fun onAppStateChanged(inBackground: Boolean) {}

    abstract fun onTraceStart()

    abstract fun onTraceStop()

    abstract fun onReset()

    companion object {
        // Set only by loadBuilderReflection, together with the two Method fields below; callers
        // must run that loader before invoking any of the three.
        @JvmField
        var scaleBuilderConstructor: Constructor<*>? = null

        @JvmField
        var setRotationDegreesMethod: Method? = null

        @JvmField
        var buildMethod: Method? = null

        // Held strongly, unlike the WeakReference fields, so once built the provider lives for the
        // rest of the process. Volatile lets the unlocked first read in getConfigurationProvider
        // see a fully published instance.
        @JvmField
        @Volatile
        var configProviderRef: ApmCoreManager? = null

        // Strong, volatile cache for getFeatureComponent, for the same reason as
        // configProviderRef.
        @JvmField
        @Volatile
        var featureComponentRef: FeatureComponent? = null

        // Weak, so the executor can be collected once no caller holds it; getAppFlowExecutor then
        // builds a fresh one.
        @JvmField
        var appFlowExecutorRef: WeakReference<ExecutorService>? = null

        // Written only inside createCoreComponent, which reuses the reporting component while it
        // is still reachable.
        @JvmField
        var reportingRef: WeakReference<ReportingComponent>? = null

        @JvmField
        var coreComponentRef: WeakReference<CoreComponent>? = null

        @JvmField
        var handlerRef: WeakReference<Any>? = null

        @JvmField
        var storeRef: WeakReference<Any>? = null

        @JvmField
        @Volatile
        var gatheringRef: WeakReference<Any>? = null

        @JvmField
        var mapperRef: WeakReference<Any>? = null

        @JvmField
        var repositoryRef: WeakReference<Any>? = null

        // Weak cache filled by getTraceProvider; a null provider is never stored, so a failed
        // build is retried on the next call.
        @JvmField
        var traceProviderRef: WeakReference<TraceProvider>? = null

        /** The shared APM trace session (app.instabug.core2.SdkHelper builds it), held weakly. */
        @JvmField
        var sinkRef: WeakReference<Any>? = null

        @JvmField
        var queuedItems: ArrayList<Any>? = null

        @JvmField
        var pendingItems: ArrayList<Any>? = null

        @JvmStatic
        fun getConfigurationProvider(): ApmCoreProvider? {
            // First read without the lock, so the common already-built case costs no
            // synchronization.
            var instance = configProviderRef
            if (instance == null) {
                synchronized(ConfigProvider::class.java) {
                    // Re-read under the lock, so two threads that both saw null do not each build
                    // a manager.
                    instance = configProviderRef
                    if (instance == null) {
                        // With no shared preferences there is no store and the method returns null
                        // without caching anything, so a later call tries again.
                        val preferences = ConfigProvider.getSharedPreferences()
                        val store = if (preferences != null) {
                            RealmHelpers(2, preferences)
                        } else {
                            null
                        }
                        if (store != null) {
                            // Loads the class's static state
                            ApmCoreManager.Companion
                            val config = ConfigProvider.getApmConfigurationProvider()
                            val traceStorage = StorageRouter.getTraceStorage()
                            instance = ApmCoreManager(config, traceStorage, store)
                        }
                        // Only a non-null manager is published, which keeps the retry-on-null
                        // behaviour.
                        instance?.let { configProviderRef = it }
                    }
                }
            }
            return instance
        }

        @JvmStatic
        fun getAppFlowExecutor(): ExecutorService {
            // Calling get() once into a local keeps a strong reference for the rest of the method,
            // so the executor cannot be collected between the check and the return.
            var executorService = appFlowExecutorRef?.get()
            if (executorService == null) {
                synchronized(ConfigProvider::class.java) {
                    executorService = appFlowExecutorRef?.get()
                    if (executorService == null) {
                        // Wraps the ordered executor from the threading utility in a
                        // TaggedExecutorService named "app_flow_executor".
                        val orderedExecutor = com.instabug.library.util.threading.c_2.b().d
                        val created = TaggedExecutorService(orderedExecutor, "app_flow_executor")
                        appFlowExecutorRef = WeakReference(created)
                        executorService = created
                    }
                }
            }
            // Non-null here: either get() returned an executor or the locked branch just created
            // one.
            return executorService as ExecutorService
        }

        @JvmStatic
        fun isLargeFontScale(context: Context): Boolean {
            // Inclusive threshold: a font scale of exactly 1.3 returns true, while 1.15 returns
            // false.
            return context.resources.configuration.fontScale >= 1.3f
        }

        // A resource reference is resolved through AppCompatResources first. A resource id of 0
        // means the attribute holds no reference, and a null lookup falls back to the wrapped
        // value.
        @JvmStatic
        fun getWrappedColorStateList(context: Context, colorResource: ColorResource, index: Int): ColorStateList? {
            // The resource id is read from the underlying TypedArray, but the fallback below goes
            // through the wrapper's own lookup.
            val values = colorResource.wrappedTypeArray as TypedArray
            if (values.hasValue(index)) {
                val resourceId = values.getResourceId(index, 0)
                if (resourceId != 0) {
                    val colorStateList = AppCompatResources.getColorStateList(context, resourceId)
                    if (colorStateList != null) {
                        return colorStateList
                    }
                }
            }
            return colorResource.getColorStateList(index)
        }

        // Same lookup order as getWrappedColorStateList, on a plain TypedArray. Both a missing
        // attribute and a failed AppCompat load end in the platform getColorStateList.
        @JvmStatic
        fun getColorStateList(context: Context, attrs: TypedArray, index: Int): ColorStateList? {
            if (attrs.hasValue(index)) {
                val resourceId = attrs.getResourceId(index, 0)
                if (resourceId != 0) {
                    val stateList = AppCompatResources.getColorStateList(context, resourceId)
                    if (stateList != null) {
                        return stateList
                    }
                }
            }
            return attrs.getColorStateList(index)
        }

        // Resolves drawables the same way as the colour helpers: an AppCompatResources load by
        // resource id first, then TypedArray.getDrawable if the id is 0 or the load returns null.
        @JvmStatic
        fun getDrawable(context: Context, attrs: TypedArray, index: Int): Drawable? {
            if (attrs.hasValue(index)) {
                val resourceId = attrs.getResourceId(index, 0)
                if (resourceId != 0) {
                    val drawable = AppCompatResources.getDrawable(context, resourceId)
                    if (drawable != null) {
                        return drawable
                    }
                }
            }
            return attrs.getDrawable(index)
        }

        @JvmStatic
        @Throws(ClassNotFoundException::class, NoSuchMethodException::class)
        fun loadBuilderReflection() {
            // If any of the three is unset, all three are resolved again. A missing class or
            // method throws to the caller and leaves the remaining fields as they were.
            if (scaleBuilderConstructor == null || setRotationDegreesMethod == null || buildMethod == null) {
                val scaleBuilder = Class.forName("androidx.media3.effect.ScaleAndRotateTransformation\$Builder")
                scaleBuilderConstructor = scaleBuilder.getConstructor()
                // The rotation setter takes a primitive float, so the parameter type must be the
                // primitive class rather than java.lang.Float.
                setRotationDegreesMethod = scaleBuilder.getMethod("setRotationDegrees", Float::class.javaPrimitiveType)
                buildMethod = scaleBuilder.getMethod("build")
            }
        }

        // Gives array classes a readable form. For a two-dimensional array of String, the
        // component chain is String[][], String[], String; the last element names the base type
        // and count minus one is 2, which gives "java.lang.String[][]". Types that are not classes
        // fall back to toString().
        @JvmStatic
        fun getTypeName(type: Type): String = when {
            type !is Class<*> -> type.toString()
            !type.isArray -> type.name
            else -> {
                // generateSequence stops when componentType returns null, so the sequence always
                // ends at the non-array element class.
                val componentTypes = generateSequence(type) { it.componentType }
                componentTypes.last().name + "[]".repeat(componentTypes.count() - 1)
            }
        }

        // Adds in Long, narrows to Int and compares. 5 + 7 gives 12 both ways and is returned.
        // Int.MAX_VALUE + 1 gives 2147483648 as a Long but -2147483648 after narrowing, so the
        // check fails and ArithmeticException is thrown.
        @JvmStatic
        fun checkedAdd2(i: Int, i2: Int): Int {
            val j = i.toLong() + i2.toLong()
            val j2 = j.toInt().toLong()
            if (j == j2) {
                return j2.toInt()
            }
            throw ArithmeticException("overflow: checkedAdd($i, $i2)")
        }

        // Creates a new mutable Editable holding the string through the platform's shared
        // Editable.Factory.
        @JvmStatic
        fun toEditable(charSequence: String): Editable = Editable.Factory.getInstance().newEditable(charSequence)

        // toEditable under the name the free-text question page calls.
        @JvmStatic
        fun formatAnswer(charSequence: String): Editable = toEditable(charSequence)

        // A missing or empty "value" yields only the key: {"key":"a","value":""} gives "a", while
        // {"key":"a","value":"b"} gives "a -> b". A missing "key" makes get throw JSONException.
        @JvmStatic
        @Throws(JSONException::class)
        fun formatJsonEntry(jSONObject: JSONObject): String {
            val optString = jSONObject.optString("value", null)
            return if (optString == null || optString.isEmpty()) {
                jSONObject["key"].toString()
            } else {
                "" + jSONObject["key"] + " -> " + (jSONObject["value"] ?: "null")
            }
        }

        // A name in the primary list follows the primary setting, and a name in the secondary list
        // follows the secondary setting. A name in neither list is always tracked. The primary
        // check comes first, so a name in both lists follows the primary setting.
        @JvmStatic
        fun shouldTrackScreen(activityName: String): Boolean {
            return if (activityName in InstabugLog.primaryScreens) {
                ScreenTrackingSettings.getInstance().primaryEnabled
            } else {
                activityName !in InstabugLog.secondaryScreens || ScreenTrackingSettings.getInstance().secondaryEnabled
            }
        }

        // Builds a new component on each call, and returns null when no configuration provider can
        // be built. Use getFeatureComponent to reuse a single instance.
        @JvmStatic
        fun createFeatureComponent(): FeatureComponent? {
            val configurationProvider = getConfigurationProvider() ?: return null
            return FeatureComponent(InstabugCoreHandler(27), ProcessorUtilsCache(26), CompanionObject(27),
                BugStore(26), BugStore(25), configurationProvider, TracingListener(InstabugCoreHandler(26),
                    SdkComponent(25)), ProcessorUtilsCache(25), ConfigProvider.getConfigurator(),
                SdkComponent(24), ConfigProvider.getSessionReadinessProvider(), InstabugCoreHandler(26))
        }

        @JvmStatic
        fun createTraceManager(): TraceManager? {
            // Missing core component or configuration provider means no manager. The trace
            // provider, however, is passed on even when it is null.
            val coreComponent = getCoreComponent() ?: return null
            val configurationProvider = getConfigurationProvider() ?: return null
            val traceProvider = getTraceProvider()
            // The readiness checker is shared through a weak reference in ConfigProvider. It is
            // looked up again under the same class lock before a new one is created and stored, so
            // concurrent callers end up with one instance.
            val readinessChecker =
                ConfigProvider.dereference(ConfigProvider.readinessCheckerRef) as SessionDataReadinessChecker?
                    ?: synchronized(ConfigProvider::class.java) {
                        ConfigProvider.dereference(ConfigProvider.readinessCheckerRef) as SessionDataReadinessChecker?
                            ?: SessionDataReadinessChecker().also {
                                ConfigProvider.readinessCheckerRef = WeakReference(it)
                            }
                    }

            // The manager itself is not cached; every call returns a new TraceManager built on the
            // shared collaborators.
            return TraceManager(coreComponent, configurationProvider, traceProvider, readinessChecker)
        }

        /** The same pair of bounded caches, under the name TracingServiceFactory calls. */
        @JvmStatic
        fun createPairCache(): BoundedCachePair = createBoundedCaches()

        // Returns a new pair of caches on every call; nothing here is stored in the companion
        // fields.
        @JvmStatic
        fun createBoundedCaches(): BoundedCachePair {
            val first = BoundedCache(10)
            val second = synchronized(ConfigProvider::class.java) {
                BoundedCache(6)
            }
            return BoundedCachePair(first, second)
        }

        @JvmStatic
        fun getCoreComponent(): CoreComponent? {
            // A cleared or never-set weak reference falls through to the locked build. A null
            // result from createCoreComponent is not stored, so it is retried later.
            return coreComponentRef?.get() ?: run {
                synchronized(ConfigProvider::class.java) {
                    coreComponentRef?.get() ?: run {
                        // createCoreComponent takes the same ConfigProvider monitor again through
                        // getConfigurationProvider; Java monitors are reentrant, so this nested
                        // lock does not deadlock.
                        val instance = createCoreComponent()
                        if (instance != null) {
                            coreComponentRef = WeakReference(instance)
                        }
                        instance
                    }
                }
            }
        }

        @JvmStatic
        fun getFeatureComponent(): FeatureComponent? {
            var instance = featureComponentRef
            if (instance == null) {
                synchronized(ConfigProvider::class.java) {
                    instance = featureComponentRef
                    if (instance == null) {
                        // Built while the lock is held. createFeatureComponent re-enters the same
                        // monitor through getConfigurationProvider, which is allowed because the
                        // lock is reentrant.
                        instance = createFeatureComponent()
                        instance?.let { featureComponentRef = it }
                    }
                }
            }
            return instance
        }

        // Draws from Random.Default. The upper bound of nextInt is exclusive, so the inclusive
        // range needs last + 1, which overflows when last is Int.MAX_VALUE. For 5..Int.MAX_VALUE
        // the second branch instead draws from [4, MAX) and adds 1, giving 5..MAX. Only the full
        // Int range reaches the unbounded nextInt(). An empty range such as 5..4 throws.
        @JvmStatic
        fun nextInt(random: Random, range: IntRange): Int {
            if (range.isEmpty()) {
                throw IllegalArgumentException("Cannot get random in empty range: $range")
            }
            return if (range.last < Int.MAX_VALUE) {
                Random.Default.nextInt(range.first, range.last + 1)
            } else if (range.first > Int.MIN_VALUE) {
                Random.Default.nextInt(range.first - 1, range.last) + 1
            } else {
                Random.Default.nextInt()
            }
        }

        // Same three-way split as nextInt, for Long. For example, 10..Long.MAX_VALUE draws from
        // [9, MAX) and adds 1.
        @JvmStatic
        fun nextLong(random: Random, range: LongRange): Long {
            if (range.isEmpty()) {
                throw IllegalArgumentException("Cannot get random in empty range: $range")
            }
            return if (range.last < Long.MAX_VALUE) {
                Random.Default.nextLong(range.first, range.last + 1L)
            } else if (range.first > Long.MIN_VALUE) {
                Random.Default.nextLong(range.first - 1L, range.last) + 1L
            } else {
                Random.Default.nextLong()
            }
        }

        // Uses half-open notation; for example, (3, 3) gives "Random range is empty: [3, 3).".
        @JvmStatic
        fun formatEmptyRangeMessage(start: Number, end: Number): String {
            return "Random range is empty: [$start, $end)."
        }

        // Kotlin metadata stores a type either inline or as an index into the TypeTable. The
        // inline form is checked first, and having neither is treated as corrupt metadata.
        @JvmStatic
        fun resolveFunctionReturnType(function: ProtoFunction, typeTable: TypeTable): RealmList {
            return when {
                function.hasReturnType() -> function.returnType
                function.hasReturnTypeId() -> typeTable.get(function.returnTypeId)
                else -> throw IllegalStateException("No returnType in ProtoBuf.Function")
            }
        }

        // Same inline-then-table resolution as for functions, applied to a property's type.
        @JvmStatic
        fun resolvePropertyReturnType(property: ProtoProperty, typeTable: TypeTable): RealmList {
            return when {
                property.hasReturnType() -> property.returnType
                property.hasReturnTypeId() -> typeTable.get(property.returnTypeId)
                else -> throw IllegalStateException("No returnType in ProtoBuf.Property")
            }
        }

        // Same resolution for a parameter's declared type, and it throws when neither form is
        // present.
        @JvmStatic
        fun resolveValueParameterType(valueParameter: ProtoValueParameter, typeTable: TypeTable): RealmList {
            return when {
                valueParameter.hasType() -> valueParameter.type
                valueParameter.hasTypeId() -> typeTable.get(valueParameter.typeId)
                else -> throw IllegalStateException("No type in ProtoBuf.ValueParameter")
            }
        }

        // Unlike the resolvers above, a missing receiver is not an error: null is returned when
        // neither form is set.
        @JvmStatic
        fun resolveReceiverType(function: ProtoFunction, typeTable: TypeTable): RealmList? {
            return when {
                function.hasReceiverType() -> function.receiverType
                function.hasReceiverTypeId() -> typeTable.get(function.receiverTypeId)
                else -> null
            }
        }

        @JvmStatic
        fun blurBitmap(bitmap: Bitmap, context: Context): Bitmap {
            // The input bitmap is never modified. The blur is written into a mutable copy, which
            // is what the method returns.
            val copy = bitmap.copy(bitmap.config, true)
            val create = RenderScript.create(context)
            val isf =
                Allocation.createFromBitmap(create, bitmap, Allocation.MipmapControl.MIPMAP_NONE, 1)
            // The output allocation reuses the input's type, so it has the same size and format as
            // the bitmap.
            val typed = Allocation.createTyped(create, isf.type)
            val create2 = ScriptIntrinsicBlur.create(create, Element.U8_4(create))
            try {
                // The intrinsic accepts a radius only in the range (0, 25].
                create2.setRadius(18f)
                create2.setInput(isf)
                create2.forEach(typed)
                typed.copyTo(copy)
                return copy
            } finally {
                isf.destroy()
                typed.destroy()
                create2.destroy()
                create?.destroy()
            }
        }

        // Bit 256 marks an inline outer type and bit 512 a table id. Otherwise the result is
        // null.
        @JvmStatic
        fun resolveExpandedType(type: RealmList, typeTable: TypeTable): RealmList? {
            return when {
                // As with the other resolvers, the inline form takes precedence over the table id.
                type.hasOuterType() -> type.outerType
                type.hasOuterTypeId() -> typeTable.get(type.outerTypeId)
                else -> null
            }
        }

        @JvmStatic
        fun createActivityInfo(activity: Activity, activityTimings: ActivityTimings, timestamp: Long): ActivityInfo {
            val activityName = AccessUtils.getActivityName(activity)
            val activityClass = activity.javaClass
            // A class with no package, or an exception from the lookup, leaves the package name
            // null; the exception is logged rather than rethrown.
            val packageName = try {
                if (activityClass.`package` != null) activityClass.`package`.name else null
            } catch (e: Exception) {
                InstabugLog.logError("" + e.message, "IBG-APM", e)
                null
            }
            // Display 0 is the default display. If it is unavailable, 60 is used, and a real rate
            // is truncated, so 59.94 becomes 59.
            val display = (activity.getSystemService("display") as DisplayManager).getDisplay(0)
            val refreshRate = display?.refreshRate?.toInt() ?: 60
            return ActivityInfo(refreshRate, timestamp, activityName, packageName)
        }

        @JvmStatic
        fun logAutoUiTraceEnd(traceStore: TraceStore, screenName: String, traceResult: TraceResult) {
            // Durations come in microseconds and both conversions truncate. A duration of
            // 2,500,000 µs prints as 2 seconds, and slow plus frozen hangs of 1,500 + 2,600 µs
            // print as 4 ms.
            val string = "Ended Auto UI Trace for screen with name \"" + screenName + "\"." + "\n" +
                    "Total duration: " + TimeUnit.MICROSECONDS.toSeconds(traceResult.duration) + " seconds" +
                    "\n" + "Total hang duration: " +
                    TimeUnit.MICROSECONDS.toMillis(traceResult.slowHangDuration + traceResult.frozenHangDuration) + " ms"
            traceStore.log(string)
        }

        @JvmStatic
        fun areEqualNullable(o1: Any?, o2: Any?): Boolean {
            // The identity check covers the case where both are null. If only one is null, the
            // result is false. Otherwise equals() decides.
            return if (o1 === o2) {
                true
            } else o1 != null && o1 == o2
        }

        // A null activity does nothing. When no view has focus, a new View is created so that the
        // hide call still gets a view to take a window token from.
        @JvmStatic
        fun hideKeyboard(activity: Activity?) {
            if (activity == null) {
                return
            }
            val inputMethodManager = activity.getSystemService("input_method") as InputMethodManager
            val currentFocus = activity.currentFocus
            inputMethodManager.hideSoftInputFromWindow((currentFocus ?: View(activity)).windowToken, 0)
        }

        // The method is looked up by reflection, so any failure, including a missing class or
        // method on older platforms, yields an empty set instead of throwing.
        @JvmStatic
        fun getEmojiConsistencySet(): Set<*> {
            return try {
                val obj = Class.forName("android.text.EmojiConsistency")
                    .getMethod("getEmojiConsistencySet")
                    .invoke(null)
                    ?: return Collections.emptySet<Any>()
                val set = obj as Set<*>
                // The set is all or nothing: a single element that is not an IntArray makes the
                // whole result empty.
                for (item in set) {
                    if (item !is IntArray) {
                        return Collections.emptySet<Any>()
                    }
                }
                set
            } catch (th: Throwable) {
                Collections.emptySet<Any>()
            }
        }

        // Adds "-old" to the full path returned by getSnapshotFile, so a path P becomes P-old.
        @JvmStatic
        fun getOldSnapshotFile(sessionDirectory: File): File {
            val file = getSnapshotFile(sessionDirectory)
            return File(file.absolutePath + "-old")
        }

        @JvmStatic
        fun getSnapshotFile(sessionDirectory: File): File {
            return File(b0_2.t(StringBuilder().append(sessionDirectory.absolutePath), File.separator, "snapshot"))
        }

        // toQuestionAnswersDb under the name CoreUtils calls.
        @JvmStatic
        fun toAnswerDb(questionAnswers: QuestionAnswers, excludedFields: List<String>?): QuestionAnswersDb =
            toQuestionAnswersDb(questionAnswers, excludedFields)

        // Recognised exclusion names are "answers", "childAnswers", "isDragAndDropOrOrder" and
        // "order", and null excludes nothing. An excluded field keeps the default of the new
        // QuestionAnswersDb. For example, excluding ["order"] leaves only order unset.
        @JvmStatic
        fun toQuestionAnswersDb(questionAnswers: QuestionAnswers, excludedFields: List<String>?): QuestionAnswersDb {
            val questionAnswersDb = QuestionAnswersDb()
            if (excludedFields == null || !excludedFields.contains("answers")) {
                // Each domain answer becomes a new AnswerDb with its key, value, type, text and
                // points copied.
                questionAnswersDb.replaceAnswers(questionAnswers.answerItems().map { answer ->
                    val answerDb = AnswerDb()
                    answerDb.key = answer.key
                    answerDb.value = answer.value
                    answerDb.type = answer.type
                    answerDb.text = answer.text
                    answerDb.points = answer.points
                    answerDb
                }.toMutableList())
            }
            if (excludedFields == null || !excludedFields.contains("childAnswers")) {
                val childAnswers: List<ChildAnswerDb> = questionAnswers.childAnswerItems().map { childAnswer ->
                    val childAnswerDb = ChildAnswerDb()
                    childAnswerDb.id = childAnswer.id
                    // Nested answers are copied with null exclusions, so the exclusion list
                    // applies only to the top level.
                    val nested = childAnswer.questionAnswers()?.let { toQuestionAnswersDb(it, null) }
                    childAnswerDb.answers = nested as? QuestionAnswersDb
                    childAnswerDb
                }.toMutableList()
                // The setter clears the list first, so this is a replace rather than an append.
                questionAnswersDb.childAnswerList = childAnswers
            }
            if (excludedFields == null || !excludedFields.contains("isDragAndDropOrOrder")) {
                questionAnswersDb.ordered = questionAnswers.ordered
            }
            if (excludedFields == null || !excludedFields.contains("order")) {
                questionAnswersDb.order = questionAnswers.order
            }
            return questionAnswersDb
        }

        // A copy of a question as a new Realm object (UnitUtils.copyUnit). A null excludedFields
        // copies every field; each listed name skips that field. Answers, settings and child
        // questions are copied as new Realm objects too.
        @JvmStatic
        fun toQuestionDb(question: Question, excludedFields: List<String>?): QuestionRealm {
            val questionDb = QuestionRealm()
            // Returns true when the field should be copied, which is the case unless it is named
            // in the exclusion list.
            val copies = { field: String -> excludedFields == null || !excludedFields.contains(field) }
            if (copies("id")) questionDb.id = question.id
            if (copies("text")) questionDb.text = question.text
            if (copies("text_simplified")) questionDb.text_simplified = question.textSimplified
            if (copies("_type")) questionDb._type = question.type?.name
            // Answer sets are copied through toQuestionAnswersDb with null exclusions, so each
            // nested copy is complete.
            if (copies("_answers")) questionDb._answers = question.answers?.let { toQuestionAnswersDb(it, null) }
            if (copies("_correct_answers")) questionDb._correct_answers = question.correctAnswers?.let { toQuestionAnswersDb(it, null) }
            if (copies("_user_answers")) questionDb._user_answers = question.userAnswers?.let { toQuestionAnswersDb(it, null) }
            if (copies("user_score")) questionDb.user_score = question.userScore
            if (copies("feedback")) questionDb.feedback = question.feedback
            if (copies("_options")) questionDb._options = question.options?.let { toDiscussionDb(it) }
            if (copies("weight")) questionDb.weight = question.weight
            if (copies("_child_questions")) {
                // Child questions are copied field by field without checking excludedFields. Only
                // the fields set below are copied, and a child's own child questions are not
                // visited.
                question.childQuestions?.forEach { child ->
                    val childDb = QuestionEntity()
                    childDb.id = child.id
                    childDb.text = child.text
                    childDb.text_simplified = child.textSimplified
                    childDb._type = child.type?.name
                    childDb._answers = child.answers?.let { toQuestionAnswersDb(it, null) }
                    childDb._correct_answers = child.correctAnswers?.let { toQuestionAnswersDb(it, null) }
                    childDb._user_answers = child.userAnswers?.let { toQuestionAnswersDb(it, null) }
                    childDb._options = child.options?.let { toDiscussionDb(it) }
                    childDb.user_score = child.userScore
                    childDb.weight = child.weight
                    questionDb._child_questions.add(childDb)
                }
            }
            // Position has no exclusion name, so it is copied in every case.
            questionDb.position = question.position
            return questionDb
        }

        // Copies the sender's id, names and avatar URL into a new FolderRecord, with the full name
        // going to name_formatted.
        @JvmStatic
        fun toLocalEntity(messageSender: MessageSender): FolderRecord {
            val folderRecord = FolderRecord()
            folderRecord.id = messageSender.getId()
            folderRecord.name_formatted = messageSender.getFullName()
            folderRecord.first_name = messageSender.getFirstName()
            folderRecord.last_name = messageSender.getLastName()
            folderRecord.avatar = messageSender.getAvatarUrl()
            return folderRecord
        }

        @JvmStatic
        fun toResolvedVisibility(visibility: VisibilityKind): ResolvedVisibility {
            // The Java-specific mapping is tried first, and the general mapping is used only when
            // that returns null.
            val resolved =
                kotlin.reflect.jvm.internal.impl.load.java.JavaDescriptorVisibilities.toDescriptorVisibility(visibility) as ResolvedVisibility?
            return resolved ?: DescriptorVisibilities.toDescriptorVisibility(visibility)
        }

        @JvmStatic
        fun getTraceProvider(): TraceProvider? {
            // Same weak double-checked cache as getCoreComponent. When the core component cannot
            // be built, no provider is created and nothing is stored.
            return traceProviderRef?.get() ?: synchronized(ConfigProvider::class.java) {
                traceProviderRef?.get() ?: run {
                    val coreComponent = getCoreComponent()
                    val traceProvider = if (coreComponent != null) {
                        // getAppFlowExecutor and getCoreComponent re-enter the monitor already
                        // held here, which the reentrant lock allows.
                        TraceProvider(getAppFlowExecutor(), coreComponent)
                    } else {
                        null
                    }
                    if (traceProvider != null) {
                        traceProviderRef = WeakReference(traceProvider)
                    }
                    traceProvider
                }
            }
        }

        @JvmStatic
        fun createCoreComponent(): CoreComponent? {
            // Null is returned at any of three points: no configuration provider, no result
            // callback, or no app-flow provider.
            val configurationProvider = getConfigurationProvider() ?: return null
            // The reporting component is built once and shared through reportingRef. It stays
            // cached even when a later check makes this call return null.
            val traceResolver = reportingRef?.get()
                ?: synchronized(ConfigProvider::class.java) {
                    reportingRef?.get()
                        ?: run {
                            // This return leaves createCoreComponent itself from inside the
                            // synchronized block, and the monitor is released as the block exits.
                            val apiGateway = ConfigProvider.getResultCallback()
                                ?: return null
                            val traceStore = ConfigProvider.getTraceStore()
                            val captureProcessor = BoundedCache(9)
                            val eventBuffer = BoundedCache(8)
                            val activityTimings = ActivityTimings(0)
                            ReportingComponent(
                                apiGateway,
                                traceStore,
                                captureProcessor,
                                eventBuffer,
                                activityTimings,
                            ).also {
                                reportingRef = WeakReference(it)
                            }
                        }
                }
            val synchronousApi = ConfigProvider.getAppFlowProvider() ?: return null
            val localBuffer = ConfigProvider.getSinkProvider()
            val storageWriter = ConfigProvider.getTraceStore()
            // Read for the class initialization side effect
            com.instabug.library.b_2.a
            // Each call builds a new CoreComponent; getCoreComponent is what makes it shared.
            return CoreComponent(traceResolver, synchronousApi, localBuffer, configurationProvider,
                storageWriter)
        }

        // Converts a KType into a java.lang.reflect.Type. With forceWrapper set, Int becomes
        // java.lang.Integer; without it, Int stays the primitive int. Classifiers other than a
        // class or a type parameter throw.
        @JvmStatic
        fun toJavaType(type: ReflectType, forceWrapper: Boolean): Type {
            val typeImpl = type as ReflectTypeImpl
            val classifier = typeImpl.classifier
            if (classifier is ErrorTypeConstructor) {
                return TypeParameterVariable(classifier)
            }
            if (classifier !is SheetCallback<*>) {
                throw UnsupportedOperationException("Unsupported type classifier: $typeImpl")
            }
            val jClass = if (forceWrapper) {
                classifier.javaObjectType
            } else {
                classifier.java
            }
            val arguments = typeImpl.arguments
            if (arguments.isEmpty()) {
                return jClass
            }
            // Primitive arrays such as IntArray carry their element type in the class, so the
            // class is returned unchanged.
            if (jClass.isArray) {
                if (jClass.componentType.isPrimitive) {
                    return jClass
                }
                val projection = arguments.singleOrNull()
                    ?: throw IllegalArgumentException("kotlin.Array must have exactly one type argument: $typeImpl")
                // Star and in-projections give just the array class. For Array<String> the element
                // is a plain class, so String[] is returned; for Array<List<String>> it is
                // parameterized and gets wrapped in ComponentArrayType.
                return when (projection.variance) {
                    null, KVariance.IN -> jClass
                    KVariance.INVARIANT, KVariance.OUT -> {
                        val elementType = toJavaType(projection.type!!, false)
                        if (elementType is Class<*>) jClass else ComponentArrayType(elementType)
                    }
                }
            }
            return jClass.toParameterizedType(arguments)
        }

        // For a top-level or static nested class, every argument belongs to this class. For an
        // inner class, the first typeParameters.size arguments are its own and the rest go to the
        // outer class, recursively. Outer<A>.Inner<B> arrives as [B, A]: Inner takes [B] and Outer
        // takes [A].
        @JvmStatic
        fun Class<*>.toParameterizedType(list: List<Realm>): ParameterizedClassType {
            val declaringClass = this.declaringClass
            return when {
                declaringClass == null -> ParameterizedClassType(this, null, list.map { notNull(it) })

                Modifier.isStatic(modifiers) ->
                    ParameterizedClassType(this, declaringClass, list.map { notNull(it) })

                else -> {
                    val length = typeParameters.size
                    ParameterizedClassType(
                        this,
                        declaringClass.toParameterizedType(list.subList(length, list.size)),
                        list.subList(0, length).map { notNull(it) },
                    )
                }
            }
        }

        // A null variance means a star projection. Arguments are always converted with wrappers
        // forced, because Java generic arguments cannot be primitive. IN and OUT each wrap the
        // type in NetworkEntityGroup, using opposite constructor slots.
        @JvmStatic
        fun notNull(projection: Realm): Type {
            val variance = projection.variance ?: return NetworkEntityGroup.STAR
            val type = projection.type!!
            return when (variance) {
                KVariance.IN -> NetworkEntityGroup(null, toJavaType(type, true))
                KVariance.INVARIANT -> toJavaType(type, true)
                KVariance.OUT -> NetworkEntityGroup(toJavaType(type, true), null)
            }
        }

        /** The end data of an activity's UI trace: its class name, its orientation and the end time (app.jobs.DispatchTask kind 19). */
        @JvmStatic
        fun createTraceConfig(activity: Activity, uiTraceState: Any?, endTimeMicros: Long): traceconfig.TraceConfig =
            traceconfig.TraceConfig(activity.javaClass.name, screen.ScreenUtils.getOrientation(activity), endTimeMicros)

        /** Logs the ended UI trace through the APM logger. */
        @JvmStatic
        fun saveTrace(traceStore: tracestore.TraceStore, traceName: String, result: app.cache.spans.TraceResult) {
            // The duration is added to the message as a raw number, without the
            // microsecond-to-second conversion that logAutoUiTraceEnd applies.
            traceStore.logDebug("Ended UI trace " + traceName + ", duration: " + result.duration)
        }
    }
}
