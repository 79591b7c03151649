package misc

import app.data.realm.CountRecord
import com.ixnolor.android.core.domain.entities.unit.Prerequisite

object SharedHelpers {

    /** Copies a prerequisite (course id, course name, rule set) into a new Realm record. */
    @JvmStatic
    fun toPrerequisiteDb(prerequisite: Prerequisite): CountRecord {
        val record = CountRecord()
        record.course_id = prerequisite.course_id
        record.course_name = prerequisite.course_name
        record.rule_set = prerequisite.rule_set
        return record
    }
}
