/*
 * Stored assignment made of a linked reply row, comments and a graded timestamp, read through
 * Assignment. The reply is the only part that can be written, through setStoredReply.
 */
package app.data.realm;

import domain.AssignmentReply;
import com.ixnolor.android.core.domain.entities.unit.Assignment;
import io.realm.RealmObject;

public class LinkedAssignmentEntity extends RealmObject implements Assignment {
    public AssignmentReplyEntity reply;

    public String comments;
    /**
     * Boxed Long, so getGradedTimestamp returns null when unset.
     */
    public Long graded_timestamp;

    public AssignmentReplyEntity getStoredReply() {
        return this.reply;
    }

    public void setStoredReply(AssignmentReplyEntity reply) {
        this.reply = reply;
    }

    public String getStoredComments() {
        return this.comments;
    }

    public Long getStoredGradedTimestamp() {
        return this.graded_timestamp;
    }

    @Override
    public final AssignmentReply getAssignmentReply() {
        AssignmentReplyEntity stored = getStoredReply();
        // AssignmentReplyEntity already implements AssignmentReply, so the check only turns a
        // missing link into null.
        return stored instanceof AssignmentReply ? (AssignmentReply) stored : null;
    }

    @Override
    public final String getComments() {
        return getStoredComments();
    }

    @Override
    public final Long getGradedTimestamp() {
        return getStoredGradedTimestamp();
    }

}
