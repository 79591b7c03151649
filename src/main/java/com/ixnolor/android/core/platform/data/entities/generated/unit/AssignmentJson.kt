/*
 * Assignment backed by JSON fields; the reply is stored as its concrete JSON type and exposed
 * through the domain interface.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unitdomain.Assignment
import unitdomain.AssignmentReply
@JsonClass(generateAdapter = true)
class AssignmentJson : Assignment {
    @Json(name = "reply")
    var reply: AssignmentReplyJson? = null

    override var gradedTimestamp: Long? = null

    override var comments: String? = null

    /**
     * Yields the reply itself, or null when no reply was parsed.
     */
    override val assignmentReply: AssignmentReply?
        get() = reply as? AssignmentReply
}
