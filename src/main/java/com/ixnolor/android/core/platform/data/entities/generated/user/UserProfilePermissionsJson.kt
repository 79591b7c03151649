/*
 * Holds thirteen nullable permission flags as mutable properties that override those of
 * ProfileDetails, so code typed against that interface reads what the JSON adapter fills in. Each
 * flag starts as null, so null means the key was absent or explicitly null, never false.
 */
package com.ixnolor.android.core.platform.data.entities.generated.user

import permissions.ProfileDetails
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UserProfilePermissionsJson : ProfileDetails {

    override var message_view: Boolean? = null

    override var message_send_admin: Boolean? = null

    override var message_send_instructors: Boolean? = null

    override var message_send_cgb: Boolean? = null

    override var message_send_all: Boolean? = null

    override var discussion_view: Boolean? = null

    override var discussion_create: Boolean? = null

    override var discussion_comment: Boolean? = null

    override var course_complete: Boolean? = null

    override var domain_user_view: Boolean? = null

    override var domain_users_view: Boolean? = null

    override var domain_statistics_view: Boolean? = null

    override var user_events_view: Boolean? = null
}
