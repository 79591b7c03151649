/*
 * Holds one course unit read from JSON and serves it as CourseUnit. Most JSON keys land in fields
 * named after the key, and CourseUnit's members read them through getters. Nested objects are cast
 * with as? to domain interfaces, so a mismatched or missing object reads as null. Completion
 * results arrive through setter methods, which write the completion_* and attempts_so_far fields
 * that later getters read back. Fields marked @Transient, such as completed, type and children,
 * exist only in memory and never come from the JSON.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.ixnolor.android.core.domain.entities.unit.Assignment
import com.ixnolor.android.core.domain.entities.unit.CraftInfo
import com.ixnolor.android.core.domain.entities.unit.ExtraParams
import com.ixnolor.android.core.domain.entities.unit.ILT
import com.ixnolor.android.core.domain.entities.unit.Question
import com.ixnolor.android.core.domain.entities.unit.CourseUnit
import com.ixnolor.android.core.domain.entities.unit.UnitCompatibility
import com.ixnolor.android.core.domain.entities.unit.UnitCompletionMethod
import com.ixnolor.android.core.domain.entities.unit.UnitCompletionStatus
import com.ixnolor.android.core.domain.entities.unit.UnitProgress
import com.ixnolor.android.core.domain.entities.unit.UnitServerType
import com.ixnolor.android.core.domain.entities.unit.UnitSettings
import com.ixnolor.android.core.domain.entities.unit.UnitType
import com.ixnolor.android.core.domain.entities.unit.UnitVideo

@JsonClass(generateAdapter = true)
class CourseUnitJson : CourseUnit {

	override val isCompleted: Boolean
		get() = completed

	override val video: UnitVideo?
		get() = _video as? UnitVideo

	/**
	 * Builds a new ArrayList on each call from the questions_plaintext key, so edits to the result
	 * never reach _questions_plaintext. The questions key fills questionsText instead.
	 */
	override val questions: ArrayList<Question>?
		get() = _questions_plaintext?.map { it as Question }?.let { ArrayList(it) }

	override val ilt: ILT?
		get() = _ilt as? ILT

	override val serverType: UnitServerType?
		get() = typeInternal

	override val options: UnitSettings?
		get() = _options as? UnitSettings

	/**
	 * Backed by the JSON "status" key.
	 */
	@Json(name = "status")
	override var summary: String? = null

	override val compatibility: UnitCompatibility?
		get() = _compatibility as? UnitCompatibility

	override val craft: CraftInfo?
		get() = _craft as? CraftInfo

	override val extraParams: ExtraParams?
		get() = _extra_params as? ExtraParams

	override val delayAvailability: UnitProgress?
		get() = _delay_availability as? UnitProgress

	override val assignment: Assignment?
		get() = _assignment as? Assignment

	override fun markCompleted() {
		completed = true
	}

	override var progress: Float? = null

	override var sortOrder: Int? = null

	override var externalId: String? = null

	override var enabled: Boolean? = null

	override var description: String? = null

	@Json(name = "video")
	var _video: UnitVideoJson? = null

	@Json(name = "questions_plaintext")
	var _questions_plaintext: MutableList<QuestionJson>? = null

	@Json(name = "extra_params")
	var _extra_params: ExtraParamsJson? = null

	@Json(name = "assignment")
	var _assignment: AssignmentJson? = null

	@Json(name = "ilt")
	var _ilt: ILTJson? = null

	@Json(name = "craft")
	var _craft: CraftJson? = null

	override var required: Boolean? = null

	override var hidden: Boolean? = null

	/**
	 * Non-null, and starts at 0 until assigned.
	 */
	override var id: Int = 0

	override var name: String? = null

	@Json(name = "type")
	var typeInternal: UnitServerType? = null

	@Transient
	override var type: UnitType? = null

	@Transient
	var completed: Boolean = false

	@Json(name = "options")
	var _options: UnitOptionsJson? = null

	override var bookmarked: Boolean? = null

	/**
	 * completion is read under its own name and reported as completionMethod. It is a separate
	 * value from completionStatus, which reads completion_status.
	 */
	override val completionMethod: UnitCompletionMethod?
		get() = completion

	/**
	 * Reads the mobile_compatible key through _optional.
	 */
	override val optional: Boolean?
		get() = _optional

	override var visible: Boolean? = null

	@Json(name = "data")
	var data: String? = null

	@Json(name = "compatibility")
	var _compatibility: UnitCompatibilityJson? = null

	override var duration: Int? = null

	override var label: String? = null

	override var attempts: Int? = null

	override var maxScore: Int? = null

	override var passingScore: Int? = null

	override var graded: Boolean? = null

	override var order: Int? = null

	@Json(name = "delay_availability")
	var _delay_availability: UnitDelayAvailabilityJson? = null

	override var published: Boolean? = null

	override var notes: String? = null

	override val completionStatus: UnitCompletionStatus?
		get() = completion_status

	override var title: String? = null

	override var deadline: Long? = null

	override var sequental: Boolean? = null

	var completion: UnitCompletionMethod? = null

	@Json(name = "mobile_compatible")
	var _optional: Boolean? = null

	var maxtimeallowed: Int? = null

	var timelimitaction: String? = null

	// the unit's pass mark, which the test's submit reads as passingScore
	var completion_threshold: Int? get() = passingScore
		set(value) { passingScore = value }

	var unit_content_id: Int? = null

	override var temporary: Int? = null

	override var divider: Boolean? = null

	var divider_id: Int? = null

	var sample: Boolean? = null

	var completion_status: UnitCompletionStatus? = null

	override fun setCompletionStatus(status: UnitCompletionStatus?) {
		completion_status = status
	}

	/**
	 * The stored score is what scorePercent later returns; for example, setScore(85.5f) makes
	 * scorePercent 85.5.
	 */
	override fun setScore(score: Float?) {
		completion_score = score
	}

	override fun setCompletedOn(date: String?) {
		completion_date = date
	}

	/**
	 * Stored in completion_timestamp, which completionTimestamp reads back.
	 */
	override fun setTotalTime(time: Long?) {
		completion_timestamp = time
	}

	/**
	 * attempts_so_far is separate from attempts, so setting a count here leaves attempts
	 * unchanged.
	 */
	override fun setAttemptsCount(count: Int?) {
		attempts_so_far = count
	}

	var completion_date: String? = null

	var completion_timestamp: Long? = null

	var completion_score: Float? = null

	var attempts_so_far: Int? = null

	@Json(name = "questions")
	override var questionsText: String? = null

	var marketplace_course: Boolean? = null

	override var file: String? = null

	var requires_initialization: Boolean? = null

	var always_requires_initialization: Boolean? = null

	/**
	 * isOpenAccess mirrors always_requires_initialization, while testAllowed below mirrors
	 * requires_initialization. The two flags are independent fields.
	 */
	override val isOpenAccess: Boolean?
		get() = always_requires_initialization

	override val scorePercent: Float?
		get() = completion_score

	override val isFreeToView: Boolean?
		get() = sample

	override val testAllowed: Boolean?
		get() = requires_initialization

	@Transient
	override val children: MutableList<CourseUnit> = ArrayList()

	// CourseUnit's names for the keys above.
	override val maxTimeAllowed: Int?
		get() = maxtimeallowed

	override val timeLimitAction: String?
		get() = timelimitaction

	/**
	 * Reads through completion_threshold to passingScore, so setting passingScore to 70 makes this
	 * read 70.
	 */
	override val completionThreshold: Int?
		get() = completion_threshold

	override val unitContentId: Int?
		get() = unit_content_id

	override val dividerId: Int?
		get() = divider_id

	/**
	 * The data key holds this string, and dataInternal only passes it through.
	 */
	override val dataInternal: String?
		get() = data

	override val completionDate: String?
		get() = completion_date

	override val completionTimestamp: Long?
		get() = completion_timestamp

	override val attemptsSoFar: Int?
		get() = attempts_so_far

	override val marketplaceCourse: Boolean?
		get() = marketplace_course
}
