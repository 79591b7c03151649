/*
 * Holds a question as Moshi reads it and exposes its nested JSON objects through domain
 * interfaces. Each nested value lives in an underscore-prefixed property that @Json binds to its
 * snake_case key. The single-object getters cast with as?, so a value that is not of the domain
 * type reads as null. Properties without the annotation use their own names as JSON keys.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.ixnolor.android.core.domain.entities.unit.ChildQuestion
import com.ixnolor.android.core.domain.entities.unit.QuestionType
import domain.Question
import domain.QuestionAnswers
import domain.UnitSettings
/**
 * Mutable Moshi model; its fields are filled by the generated adapter.
 */
@JsonClass(generateAdapter = true)
class QuestionJson : Question {
  override var id: Int? = null

  override var text: String? = null

  override var textSimplified: String? = null

  override var type: QuestionType? = null

  @Json(name = "answers")
  var _answers: AnswersJson? = null

  override val answers: QuestionAnswers?
    get() = _answers as? QuestionAnswers

  @Json(name = "correct_answers")
  var _correct_answers: AnswersJson? = null

  override val correctAnswers: QuestionAnswers?
    get() = _correct_answers as? QuestionAnswers

  @Json(name = "user_answers")
  var _user_answers: AnswersJson? = null

  // Only answers of the JSON type are stored; anything else clears the field.
  override var userAnswers: QuestionAnswers?
    get() = _user_answers as? QuestionAnswers
    set(value) {
      _user_answers = value as? AnswersJson
    }

  override var weight: Int? = null

  override var feedback: String? = null

  override var userScore: Int? = null

  @Json(name = "options")
  var _options: UnitOptionsJson? = null

  override val options: UnitSettings?
    get() = _options as? UnitSettings

  override var position: Int? = null

  @Json(name = "child_questions")
  var _child_questions: MutableList<ChildQuestionJson>? = null

  /**
   * Each call builds a new ArrayList, so changes to the returned list do not reach
   * _child_questions. The hard cast throws if any element is not a ChildQuestion.
   */
  override val childQuestions: ArrayList<ChildQuestion>?
    get() = _child_questions?.map { it as ChildQuestion }?.let { ArrayList(it) }
}
