package app.courses.testing

import api.SectionsCall
import api.ServerApi
import api.UnitCall
import app.search.UnitEventMapper
import com.ixnolor.android.core.domain.entities.unit.UnitCompletionStatus
import com.ixnolor.android.core.platform.data.entities.generated.unit.CourseUnitJson
import com.ixnolor.android.core.platform.data.entities.generated.unit.InitiateTestJson
import com.ixnolor.android.core.platform.data.entities.generated.unit.InitiateTestRequestJson
import com.ixnolor.android.core.platform.data.entities.generated.unit.QuestionJson
import combine.CombineFunction
import courses.CoursesCall
import coursesync.CoursesFlatMap
import app.realm.UnitRepository as CourseDb
import database.CoursesQuery
import database.InitiateTestsCall
import database.UnitsQuery
import com.ixnolor.android.core.domain.entities.unit.CourseUnit
import com.ixnolor.android.core.domain.entities.unit.Question
import com.ixnolor.android.core.domain.entities.unit.UnitSettings
import errors.ErrorCapture
import flags.FlagConsumer
import flow.HolderFlatMap
import io.reactivex.rxjava3.core.Observable
import json.JsonParser
import kotlin.jvm.internal.Ref
import app.device2.Logger2 as Logger
import results.ResultFlatMap
import retry.RetryCheck
import app.threading.AppSchedulers
import app.threading.DefaultSchedulerProvider
import app.courses.testing.UnitResponseMapper as UnitAction
import app.courses.testing.ResponseMapper as TestMappers
import app.courses.testing.CourseSyncFunction as SectionsAction
import schedulers.RetryPolicy
import security.SafeCrypto
import unit.support.UnitUtils
import units.UnitSource

// AppSchedulers is a marker; its one implementation holds the getters (callers cast to it).
internal fun AppSchedulers.getIoCached() = (this as DefaultSchedulerProvider).getIoCached()
internal fun AppSchedulers.getBackgroundSerial() = (this as DefaultSchedulerProvider).getBackgroundSerial()

class TestRepository(
    val log: Logger,
    @JvmField
    val schedulers: AppSchedulers,
    @JvmField
    val serverAPI: ServerApi,
    @JvmField val courseDb: CourseDb,
    val json: JsonParser,
    val crypto: SafeCrypto
) {

    /** The server API under the name the ILT registration (ActionPipeline) reads. */
    @JvmField
    val api: ServerApi = serverAPI

    /** The logger under the name the Java handlers (ViewedUpdatesErrorHandler) read. */
    @JvmField
    val logger: Logger = log

    @JvmField
    var isRetrying = false
    @JvmField
    var isSyncing = false

    /** The course store under the name the loaders below read. */
    private val dbCourses get() = courseDb

    /** The unit store under the name SessionManager reads. */
    @JvmField
    val unitRepository: CourseDb = courseDb

    /**
     * Three exits. fetchOnly returns only the download chain. needsEmptyEmittion returns the
     * download chain materialized, filtered by RetryPolicy and the checks. Otherwise the local unit source is
     * emitted first and HolderFlatMap continues from whatever stage the holder last received.
     */
    fun fetchCourseUnit(courseId: Int, unitId: Int, fetchOnly: Boolean, needsEmptyEmittion: Boolean): Observable<*> {

        // Holds the most recent stage of the chain for the final step
        val outObservable = Ref.ObjectRef<Any?>()

        // Download and the first UnitAction run on the cached IO scheduler. The second UnitAction
        // runs on the serial background scheduler, and delivery then returns to IO.
        val downloadUnitObs = ServerApi.request(serverAPI, UnitCall(courseId, unitId))
                .subscribeOn(schedulers.getIoCached())
                .observeOn(schedulers.getIoCached())
                .flatMap(UnitAction(this, courseId, 1))
                .map(TestMappers.unitMapper)
                .observeOn(schedulers.getBackgroundSerial())
                .map(UnitAction(this, courseId, 2))
                .observeOn(schedulers.getIoCached())

        outObservable.element = downloadUnitObs

        if (fetchOnly) {
            return downloadUnitObs
        }

        val firstCheck = RetryCheck(26)
        val secondCheck = RetryCheck(27)
        val retriedObs = downloadUnitObs.materialize()

        val syncObs = retriedObs.filter(RetryPolicy)
                .flatMap(CombineFunction(firstCheck, 29, secondCheck))
                .observeOn(schedulers.getIoCached())
                .map(UnitAction(this, unitId, 0))

        // The holder is overwritten so HolderFlatMap chains the wrapped sync stage, not the bare
        // download.
        outObservable.element = syncObs

        if (needsEmptyEmittion) {
            return syncObs
        }

        val unitSource = UnitSource(this, unitId, 4)

        return Observable.create(unitSource)
                .subscribeOn(schedulers.getIoCached())
                .flatMap(HolderFlatMap(outObservable, this, courseId, 10))
    }

    /** fetchCourseUnit, under the name the ILT unit reload (ActionPipeline kind 1) calls. */
    fun loadCourseUnit(courseId: Int, unitId: Int, fetchOnly: Boolean, needsEmptyEmittion: Boolean): Observable<*> =
        fetchCourseUnit(courseId, unitId, fetchOnly, needsEmptyEmittion)

    /** loadCourseUnits, under the name the shared-files refresh (SharedFilesRefresher) calls. */
    fun loadUnits(courseId: Int, realmResults: Boolean, copyToResults: Boolean): Observable<*> =
        loadCourseUnits(courseId, realmResults, copyToResults)

    /**
     * realmResults true merges the database stream with the sections request. False returns only
     * the database stream, which still reaches the request through ResultFlatMap.
     */
    fun loadCourseUnits(courseId: Int, realmResults: Boolean, copyToResults: Boolean): Observable<*> {
        val errorCallback = Ref.ObjectRef<Any?>()

        val sectionsObs = ServerApi.request(serverAPI, SectionsCall(courseId, 1))
                .subscribeOn(schedulers.getBackgroundSerial())
                .observeOn(schedulers.getBackgroundSerial())
                .map(SectionsAction(this, 0))

        // The same errorCallback holder goes to ErrorCapture and ResultFlatMap, so both share one
        // slot.
        val errorCapture = ErrorCapture(2, errorCallback)
        // A failure for want of a connection ends the request with no item, so the units' mapper never meets
        // it before the stored course; ResultFlatMap still ends a load with nothing stored with it.
        val outObservable = sectionsObs.onErrorReturn(errorCapture).filter { !(it is Throwable && RetryCheck(26).test(it)) }

        val unitsQuery = UnitsQuery(dbCourses, courseId, copyToResults)

        // The query subscribes on the database's own IO scheduler and delivers on the repository's
        // IO scheduler.
        val updatedRealmObservable = Observable.create(unitsQuery)
                .subscribeOn(dbCourses.schedulers.getIoCached())
                .observeOn(schedulers.getIoCached())
                .flatMap(ResultFlatMap(outObservable, 12, errorCallback))

        return if (realmResults) {
            Observable.merge(updatedRealmObservable, outObservable)
        } else {
            updatedRealmObservable
        }
    }

    fun fetchCourses(responseRequired: Boolean): Observable<*> {
        // One flag is shared by FlagConsumer, which sets it from the request, and CoursesAction,
        // which reads it when the stored courses emit.
        val responseFlag = Ref.BooleanRef()

        val coursesObs = ServerApi.request(serverAPI, CoursesCall(9))
                .subscribeOn(schedulers.getIoCached())
                .observeOn(schedulers.getIoCached())
                .flatMap(CoursesFlatMap(28, this))

        val flagConsumer = FlagConsumer(responseFlag)
        val getCoursesObs = coursesObs.onErrorComplete(flagConsumer)

        val coursesQuery = CoursesQuery(dbCourses, 1)

        val outObservable = Observable.create(coursesQuery)
                .subscribeOn(dbCourses.schedulers.getIoCached())
                .flatMap { DbListFallback(responseFlag, responseRequired, getCoursesObs, 0).apply(it) as Observable<Any> }

        // With responseRequired the network stream is merged in as well, so callers also see the
        // request's emissions.
        return if (responseRequired) Observable.merge(outObservable, getCoursesObs)
                else outObservable
    }

    /**
     * Non-empty passwords are hashed, then encrypted, and written back into the caller's own
     * entries. Null or empty passwords are sent unchanged.
     */
    fun submitInitiateTests(unitIds: List<InitiateTestJson>): Observable<*> {
        val tests: MutableList<InitiateTestJson> = unitIds.map { entry ->
            entry.password?.let { password ->
                if (password.isNotEmpty()) {
                    val hashedPassword = crypto.hash(password)
                    entry.password = crypto.encrypt(hashedPassword)
                }
            }

            entry
        }.toMutableList()

        val requestItem = InitiateTestRequestJson().also {
            // The copies carry only id, password and testEvidenceId; any other field of the input
            // entries is not sent.
            val copies = tests.map { entry ->
                InitiateTestJson().also { test ->
                    test.id = entry.id
                    test.password = entry.password
                    test.testEvidenceId = entry.testEvidenceId
                }
            }
            it.units.clear()
            it.unitsDefault = it.unitsDefault
            it.units = copies.map { test -> test as InitiateTestJson }.toMutableList()
            // Always set for every request built here.
            it.handleAttemptsOnInitiate = true
        }

        val initiateObs = ServerApi.request(serverAPI, InitiateTestsCall(17, requestItem))

        // Materialized and filtered the same way as the sync stage in fetchCourseUnit.
        return initiateObs.materialize().filter(RetryPolicy)
                .map(TestMappers.initiateMapper)
    }

    companion object {

        @JvmStatic
        fun decryptUnitQuestion(
            testRepo: TestRepository,
            unit: CourseUnitJson
        ) {
            val externalId = unit.externalId
            if (externalId != null) {
                val decrypted = testRepo.crypto.decrypt(externalId)
                if (decrypted != null) {
                    UnitUtils.setQuestions(unit, testRepo.json.listFromJson(QuestionJson::class.java, decrypted) as List<Question>)
                }
            }
        }

        @JvmStatic
        fun initiateTestIfNeeded(
            testRepo: TestRepository,
            unit: CourseUnit,
            position: Int
        ): Observable<*> {
            // An initiate request is needed only when all of these hold: the unit is
            // not_attempted; it has random questions or testAllowed is true (null counts as
            // false); and settings are null or enable neither initiateDisabled nor autoStart.
            // Example: not_attempted, testAllowed true, settings null gives a request. The same
            // unit with autoStart true just re-emits the unit.
            val initiateRequiredFlag =
                unit.completionStatus === UnitCompletionStatus.not_attempted &&
                        (UnitUtils.hasRandomQuestion(unit) || unit.testAllowed == true) &&
                        (unit.settings == null || unit.settings?.initiateDisabled != true) && (unit.settings == null || unit.settings?.autoStart != true)

            val resultObs: Observable<*>
            if (initiateRequiredFlag) {
                val unitId: Int = unit.id
                // A single entry with only the id and no password, so nothing is hashed.
                val initiateJson = InitiateTestJson()
                    .also { it.id = unitId }
                resultObs = testRepo.submitInitiateTests(listOf(initiateJson))
                    .flatMap { UnitEventMapper(testRepo, position, unitId, 5).apply(it) as Observable<Any> }
            } else {
                resultObs = Observable.just(unit)
            }

            return resultObs
        }
    }

}

// The begin page asks for these before initiating (a password, an evidence snapshot), so the
// repository does not initiate such a test on its own.
private val UnitSettings.initiateDisabled: Boolean? get() = requiresPassword()
private val UnitSettings.autoStart: Boolean? get() = hasAttemptLimit()

// The test-initiation result mapper under the name the loader reads.
private val TestMappers.Companion.initiateMapper get() = eventResultMapper

// The unit's options under the name the initiation check reads.
private val CourseUnit.settings: UnitSettings? get() = options
