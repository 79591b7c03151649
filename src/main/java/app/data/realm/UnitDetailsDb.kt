/*
 * Holds a unit's SCORM runtime values in one Realm row. The text and number fields implement
 * UnitDetails directly, and the two lists are exposed through objectivesList and interactionsList.
 */
package app.data.realm

import com.ixnolor.android.core.domain.entities.unit.Interactions
import com.ixnolor.android.core.domain.entities.unit.Objectives
import domain.UnitDetails
import domain.ScormExtra
import io.realm.RealmList
import io.realm.RealmObject

/**
 * Realm-backed ScormExtra (the ScormExtraDb class): the SCORM runtime data of a unit.
 */
open class UnitDetailsDb : RealmObject(), UnitDetails {

    override var suspend_data: String? = null

    override var lesson_location: String? = null

    override var lesson_status: String? = null

    override var session_time: String? = null

    override var total_time: Int? = null

    var objectives: RealmList<LinkRecord> = RealmList()

    var interactions: RealmList<ItemRecord> = RealmList()

    /**
     * score, minscore and maxscore are kept as text, not numbers.
     */
    override var score: String? = null

    override var minscore: String? = null

    override var maxscore: String? = null

    /**
     * Each call builds a new list by casting every stored LinkRecord to Objectives;
     * interactionsList does the same with ItemRecord and Interactions.
     */
    override fun objectivesList(): ArrayList<Objectives>? = ArrayList(objectives.map { o -> o as Objectives })

    override fun interactionsList(): ArrayList<Interactions>? = ArrayList(interactions.map { i -> i as Interactions })
}
