/*
 * Turns one object into an RxJava Function, Predicate and Consumer whose behaviour is picked by an
 * integer kind and carried out on an untyped target. apply is the main path: kind 0 stores
 * discussions, 1 recovers a user profile, 2 produces the fill-gaps answer, 7 records a fetched
 * unit, and any other kind builds a ContentState. Each branch and method casts target to its own
 * type, so a kind must be paired with a matching target. findClass resolves Java classes through
 * kotlin-reflect's package fragments. The private extensions at the end map the names used above
 * onto the real members.
 */
package app.courses.testing

import app.gaps.GapsHelper
import app.mapping.CourseSearchController
import app.questions2.FillGapsBridge
import app.user.UserProfile
import app.util2.CoreUtils
import callables.CallableTask
import client.ClientHandle
import com.ixnolor.android.core.domain.entities.discussion.Discussion
import com.ixnolor.android.core.platform.data.entities.generated.discussion.DiscussionsResponseJson
import combine.CombineFunction
import config.ClientConfig
import content.ContentState
import content.ContentViewModel
import coursesync.LazyProvider
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor as ClassInfo
import discussions.DiscussionFlatMap
import entities.CourseUnit
import entities.QuestionContent
import gapsmap.GapsMapper
import inserts.DiscussionInsert
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate
import ipresolve.IpResolveService
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClass as JavaClassWrapper
import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
import kotlin.reflect.jvm.internal.impl.load.java.structure.LightClassOriginKind
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment as PackageInfo
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaPackageFragmentProvider as PackageSource
import quiz.QuizState
import requests.RequestBuilder
import app.threading.AppSchedulers
import sdklog.SdkLog
import app.instabug.util.sanitizeHtmlText
import wrappers.ValueWrapper

class DispatchFunction : Function<Any, Any>, Predicate<Any>, Consumer<Any> {

    val kind: Int
    /**
     * Mutable and untyped. Every method casts it on use, and a wrong type fails with a
     * ClassCastException.
     */
    var target: Any? = null

    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    /**
     * Only kind 10 gets a placeholder target. Every other kind starts with a null target, so a
     * method that casts target needs the two-argument constructor.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            10 -> target = Any()
        }
    }

    /**
     * Fire-and-forget: the reply reaches CountryCallback, which holds this object, through the
     * SurveyCallback wrapped around it.
     */
    fun resolveCountryInfo() {
        val service = IpResolveService.getInstance()
        val countryCallback = CountryCallback(7, this)
        SdkLog.verbose("IBG-Surveys", "Resolving the IP to get country information")
        val builder = RequestBuilder()
        builder.method = "GET"
        builder.endpoint = "/resolve_ip"
        val request = builder.build()
        val surveyCallback = SurveyCallback(9, countryCallback)
        service.networkManager.doRequest("SURVEYS", 1, request, surveyCallback)
    }

    /**
     * Any Boolean, true or false, leads to the same result: the controller's results are replaced
     * with a new empty list.
     */
    override fun accept(t: Any) {
        t as Boolean
        val controller = target as CourseSearchController
        controller.results = ArrayList<Any>()
    }

    override fun apply(t: Any): Any {
        return when (kind) {
            0 -> {
                // Null discussions become an empty list, so an insert still runs, with no items.
                val response = t as DiscussionsResponseJson
                val messages: List<Discussion> =
                    response.discussions?.map { it as Discussion }?.toMutableList() ?: emptyList()
                val repository = target as DiscussionRepository
                for (item in messages) {
                    sanitizeHtmlText(item)
                }
                val discussionDb = repository.discussionDb
                val insert = DiscussionInsert(discussionDb, 24, messages)
                // The scheduler set comes from the value of LazyProvider(19), which must be a Lazy
                // holding AppSchedulers.
                val appSchedulers = (LazyProvider(19).lazyValue as Lazy<*>).value as AppSchedulers
                val task = CallableTask(28, insert)
                val insertObs: Observable<*> = Observable.create(task)
                // Nothing is inserted until someone subscribes. The last observeOn moves
                // DiscussionFlatMap onto the main thread.
                insertObs
                    .subscribeOn(appSchedulers.getBackgroundSerial())
                    .observeOn(appSchedulers.getBackgroundSerial())
                    .observeOn(discussionDb.schedulers.getMainThread())
                    .flatMap(DiscussionFlatMap(29, repository))
            }
            1 -> {
                t as Throwable
                // The incoming error is dropped. A non-null profile in the ref is returned, while
                // a null one throws a plain Exception, so the stream fails again.
                val profile = (target as Ref.ObjectRef<*>).element as UserProfile?
                profile ?: throw Exception()
            }
            2 -> {
                t as Unit
                val bridge = target as FillGapsBridge
                // An existing gaps helper means the stored answerHtml is emitted directly, without
                // any parsing.
                if (bridge.gapsHelper != null) {
                    Observable.just(bridge.answerHtml)
                } else {
                    val state = bridge.state
                    val body = if (state != null) (state.question as QuestionContent).text else null
                    // With no state or no question text, an empty string is parsed.
                    val decodedSource = if (body != null) CoreUtils.base64Decode(body) else ""
                    val helperSchedulers = bridge.fillGapsHelperFactory.schedulers
                    GapsHelper(helperSchedulers)
                        .parse(decodedSource)
                        .observeOn(bridge.schedulers.getIoCached())
                        .map(GapsMapper(bridge, 13, decodedSource))
                }
            }
            7 -> {
                val wrapper = t as ValueWrapper
                // The assignment runs before the non-null check. For a null value, source is set
                // to null first, and then the NullPointerException is thrown.
                val fetchedUnit = (target as QuizState).fetchedUnit
                val value = wrapper.value
                fetchedUnit.source = value as CourseUnit?
                value!! as CourseUnit
            }
            else -> {
                t as ValueWrapper
                // Reached by every kind except 0, 1, 2 and 7. A null content throws here.
                val viewModel = target as ContentViewModel
                val content = viewModel.content!!
                ContentState(content, viewModel.items as List<*>)
            }
        }
    }

    /**
     * Recursive lookup. For Inner nested in Outer, the method first resolves Outer, then searches
     * Outer's inner-class scope for "Inner". A top-level class is looked up by simple name in the
     * first package fragment of its parent name. Null comes back when nothing is found or the
     * match is not a class.
     */
    fun findClass(javaClass: JavaClassWrapper): ClassInfo? {
        val fqName = javaClass.qualifiedName()
        val kind: LightClassOriginKind? = LightClassOriginKind.SOURCE
        var result: ClassInfo? = null
        if (kind == null) {
            return null
        }
        val type = javaClass.type
        val declaringClass = type.declaringClass
        val outerClass = if (declaringClass != null) JavaClassWrapper(declaringClass) else null
        // A nested class is looked up among the members of its outer class
        if (outerClass != null) {
            val memberLookup = findClass(outerClass)?.memberLookup()
            val declaration = memberLookup?.find(Name.identifier(type.simpleName), NoLookupLocation.FROM_JAVA_LOADER)
            return if (declaration is ClassInfo) declaration else result
        }
        val parent = fqName.parent()
        val packageInfo = (target as PackageSource).packagesFor(parent).firstOrNull() as PackageInfo?
        if (packageInfo != null) {
            result = packageInfo.getMemberScope().getContributedClassifier(Name.identifier(type.simpleName), NoLookupLocation.FROM_JAVA_LOADER) as? ClassInfo
        }
        return result
    }

    /**
     * The ref is read on each call, so a change made after subscription is seen.
     */
    override fun test(t: Any): Boolean {
        t as Unit
        return (target as Ref.BooleanRef).element
    }

    companion object {

        // Always ends with a NullPointerException
        @JvmStatic
        fun createClient(clientConfig: ClientConfig): ClientHandle {
            CombineFunction(27)
            HashMap<Any, Any>()
            throw NullPointerException()
        }
    }

}

// Names the kinds above read, on the classes they stand for.
private typealias DiscussionRepository = DiscussionsRepository
private val DiscussionsRepository.discussionDb get() = dbDiscussions
/**
 * Any AppSchedulers other than DefaultSchedulerProvider fails this cast.
 */
private fun AppSchedulers.getMainThread() = (this as app.threading.DefaultSchedulerProvider).getMainThread()
// Kind 7: the fetched unit is kept in the test view model's state.
private val QuizState.fetchedUnit: app.test.TestState get() = state
/**
 * Reads and writes TestState.fetchedUnit, so kind 7's write lands in that field.
 */
private var app.test.TestState.source: CourseUnit?
    get() = fetchedUnit
    set(value) { fetchedUnit = value }
// findClass is kotlin-reflect's class lookup (JavaDescriptorResolver.resolveClass) on its own types.
private fun JavaClassWrapper.qualifiedName() = fqName
private val JavaClassWrapper.type: Class<*> get() = element
/**
 * findClass therefore sees only inner classifiers of the outer class.
 */
private fun ClassInfo.memberLookup() = unsubstitutedInnerClassesScope
private fun kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope.find(name: Name, location: NoLookupLocation) =
    getContributedClassifier(name, location)
/**
 * Can return several fragments, but findClass uses only the first.
 */
private fun PackageSource.packagesFor(fqName: kotlin.reflect.jvm.internal.impl.name.FqName) = getPackageFragments(fqName)
