/*
 * Stores one question's answers in Realm and exposes them as Answer and ChildAnswer lists. Each
 * getter returns a new mutable list of casts. Each setter clears the stored list and refills it,
 * so every element passed in must be the matching entity class.
 */
package app.data.realm

import com.ixnolor.android.core.domain.entities.unit.Answer
import com.ixnolor.android.core.domain.entities.unit.ChildAnswer
import domain.QuestionAnswers
import io.realm.RealmList
import io.realm.RealmObject

open class QuestionAnswersDb : RealmObject(), QuestionAnswers {

    private var answers: RealmList<KeyValueEntity> = RealmList()

    private var childAnswers: RealmList<OptionEntity> = RealmList()

    private var shuffled: Boolean = false

    override var order: List<Int>? = null

    fun replaceAnswers(list: List<Answer>) {
        answers.clear()
        // The map runs after the clear, so one element that is not a KeyValueEntity throws and
        // leaves answers empty.
        answers.addAll(list.map { a -> a as KeyValueEntity })
    }

    override var answerList: List<Answer>
        get() = answers.map { a -> a as Answer }.toMutableList()
        set(list) = replaceAnswers(list)

    override var childAnswerList: List<ChildAnswer>
        get() = childAnswers.map { c -> c as ChildAnswer }.toMutableList()
        set(list) {
            childAnswers.clear()
            childAnswers.addAll(list.map { c -> c as OptionEntity })
        }

    /**
     * ordered reads and writes the shuffled column.
     */
    override var ordered: Boolean
        get() = shuffled
        set(value) {
            shuffled = value
        }
}
