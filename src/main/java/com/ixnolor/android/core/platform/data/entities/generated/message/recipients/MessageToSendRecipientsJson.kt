/*
 * Holds the recipient selection for sending a message: five ID fields carried as strings plus two
 * flags. All fields are nullable and start as null, so an unset field stays distinct from false or
 * an empty string.
 */
package com.ixnolor.android.core.platform.data.entities.generated.message.recipients

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class MessageToSendRecipientsJson {
  @JvmField
  var instructorCourseIds: String? = null

  @JvmField
  var membersCourseIds: String? = null

  @JvmField
  var branchIds: String? = null

  @JvmField
  var groupIds: String? = null

  @JvmField
  var userIds: String? = null

  @JvmField
  var systemAdmins: Boolean? = null

  @JvmField
  var allUsers: Boolean? = null
}
