/*
 * Moshi model holding six optional lists of strings grouped by recipient kind, each filled from a
 * snake_case JSON key. It exposes them through RecipientGroups getters. Each getter returns null
 * when its field is null, and otherwise a fresh ArrayList copy, so changing the returned list
 * leaves the field unchanged.
 */
package com.ixnolor.android.core.platform.data.entities.generated.message.recipients

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import recipients.RecipientGroups

@JsonClass(generateAdapter = true)
class MessageRecipientsJson : RecipientGroups {

    @JvmField
    @Json(name = "users")
    var users: List<String>? = null

    @JvmField
    @Json(name = "courses")
    var courses: List<String>? = null

    @JvmField
    @Json(name = "courses_instructors")
    var coursesInstructors: List<String>? = null

    @JvmField
    @Json(name = "groups")
    var groups: List<String>? = null

    @JvmField
    @Json(name = "branches")
    var branches: List<String>? = null

    @JvmField
    @Json(name = "custom_reports")
    var customReports: List<String>? = null

    // Each element is cast to a non-null String, so a null entry from the JSON fails here.
    override fun getUsers(): ArrayList<String>? {
        return users?.let { list ->
            ArrayList(list.map { it as String? as String })
        }
    }

    /**
     * The same element cast as in getUsers applies here and in every getter below.
     */
    override fun getCourses(): ArrayList<String>? {
        return courses?.let { list ->
            ArrayList(list.map { it as String? as String })
        }
    }

    /**
     * getAllRecipients is backed only by coursesInstructors, from "courses_instructors", not by a
     * merge of the other lists.
     */
    override fun getAllRecipients(): ArrayList<String>? {
        return coursesInstructors?.let { list ->
            ArrayList(list.map { it as String? as String })
        }
    }

    override fun getGroups(): ArrayList<String>? {
        return groups?.let { list ->
            ArrayList(list.map { it as String? as String })
        }
    }

    /**
     * getSelectedUsers is backed by customReports, from "custom_reports".
     */
    override fun getSelectedUsers(): ArrayList<String>? {
        return customReports?.let { list ->
            ArrayList(list.map { it as String? as String })
        }
    }

    override fun getBranches(): ArrayList<String>? {
        return branches?.let { list ->
            ArrayList(list.map { it as String? as String })
        }
    }
}
