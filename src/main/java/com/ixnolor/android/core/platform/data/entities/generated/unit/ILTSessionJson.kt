/*
 * Holds one session's scheduling, seat-count, link and location details as mutable properties
 * implementing FailureResult. The nested instructor object is stored under the JSON key instructor
 * and reaches the interface only through instructorContent.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.ixnolor.android.core.domain.entities.unit.ILTSessionType
import entities.ContentReady
import entities.FailureResult
@JsonClass(generateAdapter = true)
class ILTSessionJson : FailureResult {
  /**
   * id is the only non-null property, and it stays 0 until a value is assigned.
   */
  override var id: Int = 0

  override var capacity: Int? = null

  override var availableSeats: Int? = null

  override var registeredCount: Int? = null

  override var waitlistCount: Int? = null

  override var startTimestamp: Long? = null

  override var durationMinutes: Int? = null

  override var type: ILTSessionType? = null

  override var name: String? = null

  override var joinUrl: String? = null

  override var capacityLimit: Int? = null

  override var minimumAttendees: Int? = null

  override var description: String? = null

  /**
   * The getter of instructorContent redoes the cast on every read, so it follows later changes
   * here and is null whenever this property is null.
   */
  @Json(name = "instructor")
  var _instructor: InstructorJson? = null

  // Exposes the instructor only when it implements the domain interface
  override val instructorContent: ContentReady?
        get() = _instructor as? ContentReady

  override var timezone: String? = null

  override var location: String? = null

  override var meetingUrl: String? = null

  override var hostUrl: String? = null

  override var registrationOpen: Boolean? = null

  override var recordingUrl: String? = null

  override var endTimestamp: Long? = null
}
