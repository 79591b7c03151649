package com.ixnolor.android.core.domain.entities.unit

/**
 * A course that must be completed first, and the rule set it belongs to.
 */
interface Prerequisite {
    val course_id: Int?
    val course_name: String?
    val rule_set: Int?
}
