/*
 * Carries one multisession record read from JSON: scalar details plus an optional registration, an
 * instructor and a list of sessions. It exposes these to callers through ILTMultisession
 * accessors. Two members change state after reading: attachRegistration replaces the registration,
 * and assignRegisteredUsers overwrites the registered user count.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.ixnolor.android.core.domain.entities.unit.ILTSessionType
import zd.ILTMultisession
import zd.ILTRegistration
import zd.ILTSession
import zd.Instructor
@JsonClass(generateAdapter = true)
public class ILTMultisessionJson : ILTMultisession {
  /**
   * Stays 0 when the JSON has no id, because the adapter assigns it only when one was read.
   */
  public override var id: Int = 0

  public override var name: String? = null

  public var multiname: String? = null

  @Json(name = "registration")
  public var registration: ILTRegistrationJson? = null

  public var color: String? = null

  public var startTimestamp: Long? = null

  public var capacity: Int? = null

  public var registeredUsers: Int? = null

  public var durationMinutes: Int? = null

  public override var description: String? = null

  public var sessionType: ILTSessionType? = null

  public override var location: String? = null

  @Json(name = "instructor")
  public var instructor: InstructorJson? = null

  @Json(name = "sessions")
  public var sessions: MutableList<ILTSessionJson>? = null

  public override fun findMultiname(): String? = multiname

  public override fun attachRegistration(registration: ILTRegistration?) {
    // The as? cast stores null when the given registration is not an ILTRegistrationJson, so
    // passing any other ILTRegistration implementation clears the field.
    this.registration = registration as? ILTRegistrationJson
  }

  public override fun toRegistration(): ILTRegistration? = registration as? ILTRegistration

  /**
   * Returns null when sessions is null; otherwise each element is cast to ILTSession in a new
   * list, so changes to that list do not touch sessions.
   */
  public override fun toSessions(): ArrayList<ILTSession>? =
      sessions?.map { x -> x as ILTSession }?.toMutableList() as ArrayList<ILTSession>?

  public override fun toDurationMinutes(): Int? = durationMinutes

  public override fun toInstructor(): Instructor? = instructor as? Instructor

  public override fun toRegisteredUsers(): Int? = registeredUsers

  public override fun assignRegisteredUsers(registeredUsers: Int?) {
    this.registeredUsers = registeredUsers
  }

  public override fun toCapacity(): Int? = capacity

  public override fun findColor(): String? = color

  public override fun toSessionType(): ILTSessionType? = sessionType

  public override fun toStartTimestamp(): Long? = startTimestamp
}
