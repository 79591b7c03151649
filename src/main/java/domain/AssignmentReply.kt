package domain

import app.model.Titled
import com.ixnolor.android.core.domain.entities.unit.AssignmentReplyType

/**
 * A reply to an assignment: its type, text and attached file.
 */
interface AssignmentReply {
    val type: AssignmentReplyType?
    val text: String?
    val titled: Titled?

    /** The reply text, under the name the assignment sheet (AssignmentSheetAction) reads. */
    fun getBody(): String? = text
}
