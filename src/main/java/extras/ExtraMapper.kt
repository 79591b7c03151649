/*
 * Builds a new UnitDetailsDb from a ScormExtra by copying its scalar SCORM fields and rebuilding
 * the objectives and interactions lists as new records. Each field is guarded by its key. A key
 * listed in updatedFields is skipped, so that field keeps the new record's default. For example,
 * updatedFields = ["score"] copies everything except score. Both null and an empty list copy every
 * field.
 */
package extras

import app.data.realm.ItemRecord
import app.data.realm.LinkRecord
import app.data.realm.RangeRecord
import app.data.realm.UnitDetailsDb
import domain.ScormExtra

/**
 * Copies the SCORM data of a unit into a new Realm record, as InstabugHelpers.toPartialJson does
 * for the unit itself: a field is copied only when updatedFields is null or does not name it.
 */
object ExtraMapper {
    /**
     * This lets Java callers write ExtraMapper.toPartialJson without going through INSTANCE.
     */
    @JvmStatic
    fun toPartialJson(extra: ScormExtra, updatedFields: List<String?>?): UnitDetailsDb {
        val db = UnitDetailsDb()
        fun notUpdated(field: String): Boolean {
            // contains matches exactly, so a key with a different spelling or case does not block
            // the copy.
            return updatedFields == null || !updatedFields.contains(field)
        }
        if (notUpdated("suspend_data")) {
            db.suspend_data = extra.suspend_data
        }
        if (notUpdated("lesson_location")) {
            db.lesson_location = extra.lesson_location
        }
        if (notUpdated("lesson_status")) {
            db.lesson_status = extra.lesson_status
        }
        if (notUpdated("session_time")) {
            db.session_time = extra.session_time
        }
        if (notUpdated("total_time")) {
            db.total_time = extra.total_time
        }
        if (notUpdated("score")) {
            db.score = extra.score
        }
        if (notUpdated("minscore")) {
            db.minscore = extra.minscore
        }
        if (notUpdated("maxscore")) {
            db.maxscore = extra.maxscore
        }
        if (notUpdated("objectives")) {
            // Clearing first leaves the list with only the source's objectives.
            db.objectives.clear()
            // A null objectives list leaves the list empty instead of failing.
            extra.objectivesList()?.forEach { objective ->
                val record = LinkRecord()
                record.id = objective.id
                record.status = objective.status
                // An objective without a score keeps a null score link.
                record.score = objective.score?.let { score ->
                    RangeRecord().apply {
                        min = score.min
                        max = score.max
                        raw = score.raw
                    }
                }
                db.objectives.add(record)
            }
        }
        if (notUpdated("interactions")) {
            db.interactions.clear()
            // A null interactions list likewise leaves the list empty.
            extra.interactionsList()?.forEach { interaction ->
                val record = ItemRecord()
                record.id = interaction.id
                record.latency = interaction.latency
                record.result = interaction.result
                record.student_response = interaction.student_response
                record.time = interaction.time
                record.type = interaction.type
                record.weighting = interaction.weighting
                db.interactions.add(record)
            }
        }
        return db
    }
}
