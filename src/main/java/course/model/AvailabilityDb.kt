/*
 * Keeps a course's availability window in nullable Realm fields and serves them through the
 * Availability getters unchanged.
 */
package course.model

import coursemodel.Availability
import io.realm.RealmObject

/**
 * Realm-stored availability window of a course (the AvailabilityDb class).
 */
open class AvailabilityDb : RealmObject(), Availability {

    /**
     * Null until set; fromTimestamp passes that null on to callers.
     */
    var from_timestamp: Long? = null

    var to_timestamp: Long? = null

    var retain_when_completed: Boolean? = null

    override val fromTimestamp: Long?
        get() = from_timestamp

    override val toTimestamp: Long?
        get() = to_timestamp

    override val retainWhenCompleted: Boolean?
        get() = retain_when_completed
}
