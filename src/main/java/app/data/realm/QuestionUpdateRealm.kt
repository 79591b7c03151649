package app.data.realm

import com.ixnolor.android.core.domain.entities.unit.QuestionAnswers
import com.ixnolor.android.core.domain.entities.unit.QuestionUpdate
import io.realm.RealmList
import io.realm.RealmObject

/**
 * Realm-stored answers given to one question of a unit update, with the updates of its child
 * questions.
 */
open class QuestionUpdateRealm : RealmObject(), QuestionUpdate {

    override var id: Int = 0

    var answer: QuestionAnswersDb? = null

    var updates: RealmList<QuestionUpdateRealm> = RealmList()

    override fun questionAnswers(): QuestionAnswers? = answer

    /**
     * A new list each call; the elements are the stored child updates themselves.
     */
    override fun childUpdates(): ArrayList<QuestionUpdate>? = ArrayList(updates)
}
