/*
 * Session details are read through properties and accessor methods that may return null.
 * attachRegistration and assignRegisteredUsers let a registration and the registered-users count
 * be set on an object that already exists.
 */
package zd

import com.ixnolor.android.core.domain.entities.unit.ILTSessionType
import domain.Instructor

/**
 * An instructor-led session made of one or more meetings.
 */
interface ILTMultisession {
    val id: Int
    val name: String?
    val description: String?
    val location: String?
    fun findMultiname(): String?
    fun attachRegistration(registration: ILTRegistration?)
    fun toRegistration(): ILTRegistration?
    fun toSessions(): ArrayList<ILTSession>?
    fun toDurationMinutes(): Int?
    fun toInstructor(): Instructor?
    fun toRegisteredUsers(): Int?
    fun assignRegisteredUsers(registeredUsers: Int?)
    fun toCapacity(): Int?
    fun findColor(): String?
    fun toSessionType(): ILTSessionType?
    fun toStartTimestamp(): Long?
    // The registered-users count under the names RegistrationUpdateTransaction uses.
    fun getRegisteredCount(): Int? = toRegisteredUsers()
    /**
     * Both defaults forward, so overriding toRegisteredUsers or assignRegisteredUsers also changes
     * these names.
     */
    fun setRegisteredCount(count: Int?) = assignRegisteredUsers(count)
}
