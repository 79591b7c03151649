package app.data.realm

import com.ixnolor.android.core.domain.entities.unit.Answer
import com.ixnolor.android.core.domain.entities.unit.ChildAnswer
import domain.QuestionAnswers
import io.realm.RealmList
import io.realm.RealmObject

open class QuestionAnswersDb : RealmObject(), QuestionAnswers {

    private var answers: RealmList<KeyValueEntity> = RealmList()

    private var childAnswers: RealmList<QuestionChildAnswer> = RealmList()

    private var shuffled: Boolean = false

    override var order: MutableList<Int>? = null

    /**
     * Clearing comes first, so a failed cast leaves the answers empty. On success they hold
     * exactly the given list.
     */
    override fun replaceAnswers(list: List<Answer>) {
        answers.clear()
        answers.addAll(list.map { a -> a as KeyValueEntity })
    }

    override fun getAnswerList(): MutableList<Answer> = answers.map { a -> a as Answer }.toMutableList()

    override fun getChildAnswerList(): MutableList<ChildAnswer> = childAnswers.map { c -> c as ChildAnswer }.toMutableList()

    override fun isShuffledValue(): Boolean = shuffled
}
