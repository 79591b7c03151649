package app.data.realm

import com.ixnolor.android.core.domain.entities.unit.Interactions
import com.ixnolor.android.core.domain.entities.unit.Objectives
import domain.UnitDetails
import io.realm.RealmList
import io.realm.RealmObject

/**
 * Realm-backed UnitDetails. The stored fields stay private and are read only through the interface
 * getters.
 */
open class UnitDetailsDb : RealmObject(), UnitDetails {

    private var name: String? = null

    private var description: String? = null

    private var code: String? = null

    private var type: String? = null

    private var position: Int? = null

    private var objectives: RealmList<LinkRecord> = RealmList()

    private var interactions: RealmList<ItemRecord> = RealmList()

    private var slug: String? = null

    private var summary: String? = null

    private var videoUrl: String? = null

    /**
     * Each call builds a new list, so adding to or removing from it leaves the RealmList
     * unchanged. An element that is not an Objectives throws ClassCastException.
     */
    override fun getObjectiveList(): MutableList<Objectives> = objectives.map { o -> o as Objectives }.toMutableList()

    override fun getInteractionList(): MutableList<Interactions> = interactions.map { i -> i as Interactions }.toMutableList()

    override fun getNameText(): String? = name

    override fun getDescriptionText(): String? = description

    override fun getCodeText(): String? = code

    override fun getTypeText(): String? = type

    override fun getPositionValue(): Int? = position

    override fun getSlugText(): String? = slug

    override fun getSummaryText(): String? = summary

    override fun getVideoUrlText(): String? = videoUrl
}
