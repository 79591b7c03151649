package zd

import com.ixnolor.android.core.domain.entities.unit.ILTSessionType
import domain.Instructor

/**
 * One dated session of an instructor-led multisession. Each member reads the JSON key (and Realm
 * column) its name says: linkedId = linked_id, unitId = unit_id, multiname, registeredUsers =
 * registered_users, color, webinarUrl = webinar_url, earliestJoinTimestamp =
 * earliest_join_timestamp... The "capacity" key is read by toCapacity(), as ILTMultisession names
 * it (ILTSessionJson's own property named capacity holds linked_id).
 */
interface ILTSession {
    val id: Int
    val linkedId: Int?
    val ownerId: Int?
    val branchId: Int?
    val unitId: Int?
    val startTimestamp: Long?
    val durationMinutes: Int?
    val type: ILTSessionType?
    val name: String?
    val multiname: String?
    fun toCapacity(): Int?
    val registeredUsers: Int?
    val description: String?
    val instructor: Instructor?
    val color: String?
    val location: String?
    val visibility: String?
    val audience: String?
    val recurring: Boolean?
    val webinarUrl: String?
    val earliestJoinTimestamp: Long?
}
