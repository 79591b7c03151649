package app.data.realm

import com.ixnolor.android.core.domain.entities.unit.ChildQuestion
import com.ixnolor.android.core.domain.entities.unit.Question
import com.ixnolor.android.core.domain.entities.unit.QuestionAnswers
import com.ixnolor.android.core.domain.entities.unit.QuestionType
import com.ixnolor.android.core.domain.entities.unit.UnitSettings
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey

/**
 * Realm-backed question of a test or survey unit (the QuestionDb class). The type is stored as
 * its name; a missing or unknown name reads as null. position is not stored.
 */
open class QuestionRealm : RealmObject(), Question {

    @PrimaryKey
    override var id: Int? = null

    override var text: String? = null

    var text_simplified: String? = null

    var _type: String? = null

    var _answers: QuestionAnswersDb? = null

    var _correct_answers: QuestionAnswersDb? = null

    var _user_answers: QuestionAnswersDb? = null

    var user_score: Int? = null

    override var feedback: String? = null

    var _options: QuizSettingsEntity? = null

    override var weight: Int? = null

    var _child_questions: RealmList<QuestionEntity> = RealmList()

    @Ignore
    override var position: Int? = null

    override val textSimplified: String?
        get() = text_simplified

    override val type: QuestionType?
        get() = try {
            QuestionType.valueOf(_type ?: "")
        } catch (e: Throwable) {
            null
        }

    override val answers: QuestionAnswers?
        get() = _answers

    override val correctAnswers: QuestionAnswers?
        get() = _correct_answers

    /**
     * Only a QuestionAnswersDb can be stored; any other value stores null.
     */
    override var userAnswers: QuestionAnswers?
        get() = _user_answers
        set(value) {
            _user_answers = value as? QuestionAnswersDb
        }

    override val userScore: Int?
        get() = user_score

    override val options: UnitSettings?
        get() = _options as? UnitSettings

    /**
     * A new list on each read; the elements are the stored child questions themselves.
     */
    override val childQuestions: ArrayList<ChildQuestion>?
        get() = ArrayList(_child_questions)
}
