/*
 * Holds one answer record, with an integer id that starts at 0 and a nested answers object under
 * the JSON key answers, served through ChildAnswer.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.ixnolor.android.core.domain.entities.unit.ChildAnswer
import com.ixnolor.android.core.domain.entities.unit.QuestionAnswers

@JsonClass(generateAdapter = true)
class ChildAnswerJson : ChildAnswer {

	/**
	 * The as? cast yields null when _answers is null or is not a QuestionAnswers.
	 */
	override val answers: QuestionAnswers?
		get() = _answers as? QuestionAnswers

	override var id: Int = 0

	@Json(name = "answers")
	var _answers: AnswersJson? = null
}
