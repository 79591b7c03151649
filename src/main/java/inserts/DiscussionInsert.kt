package inserts

import app.data.discussion.DiscussionReplyRecord
import app.discussion3.DiscussionTopic
import app.instabug.util.updateDiscussionFields
import app.realm.LogContext
import io.realm.Realm

/**
 * Writes the discussions from the server into Realm, inside the caller's write transaction
 * (CallbackDispatcher runs it so): a stored discussion with the same id is updated in place, any
 * other one is added. Returns the number of discussions written.
 */
class DiscussionInsert(val db: LogContext, val kind: Int, val discussions: List<DiscussionTopic>) : (Any?) -> Any {
    override fun invoke(input: Any?): Any {
        val realm = input as Realm
        for (discussion in discussions) {
            val record = realm.where(DiscussionReplyRecord::class.java).equalTo("id", discussion.id).findFirst()
                ?: realm.createObject(DiscussionReplyRecord::class.java).also { it.id = discussion.id }
            updateDiscussionFields(record, discussion)
        }
        return discussions.size
    }
}
