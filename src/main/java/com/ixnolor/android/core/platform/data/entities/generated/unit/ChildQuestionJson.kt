/*
 * Holds one question from JSON. Plain fields cover id, text, type, score and weight. Three answer
 * objects and options are stored under their JSON keys and served through ChildQuestion as domain
 * types.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.ixnolor.android.core.domain.entities.unit.ChildQuestion
import com.ixnolor.android.core.domain.entities.unit.QuestionAnswers
import com.ixnolor.android.core.domain.entities.unit.QuestionType
import com.ixnolor.android.core.domain.entities.unit.UnitSettings

@JsonClass(generateAdapter = true)
class ChildQuestionJson : ChildQuestion {

	/**
	 * The as? cast gives null when the field is null or is not a QuestionAnswers.
	 */
	override val answers: QuestionAnswers?
		get() = _answers as? QuestionAnswers

	override val correctAnswers: QuestionAnswers?
		get() = _correct_answers as? QuestionAnswers

	/**
	 * Reads and writes go through _user_answers. A value that is not an AnswersJson is stored as
	 * null, so a read right after the write returns null.
	 */
	override var userAnswers: QuestionAnswers?
		get() = _user_answers as? QuestionAnswers
		set(value) {
			_user_answers = value as? AnswersJson
		}

	override val options: UnitSettings?
		get() = _options as? UnitSettings

	override var id: Int? = null

	override var text: String? = null

	override var textSimplified: String? = null

	override var type: QuestionType? = null

	@Json(name = "answers")
	var _answers: AnswersJson? = null

	@Json(name = "correct_answers")
	var _correct_answers: AnswersJson? = null

	@Json(name = "user_answers")
	var _user_answers: AnswersJson? = null

	override var userScore: Int? = null

	@Json(name = "options")
	var _options: UnitOptionsJson? = null

	override var weight: Int? = null
}
