package app.data.realm;

import domain.AssignmentReply;
import domain.LinkedAssignment;
import io.realm.RealmObject;

public class LinkedAssignmentEntity extends RealmObject implements LinkedAssignment {
    public AssignmentReplyEntity reply;

    public String comment;
    public Long timestamp;

    public AssignmentReplyEntity getStoredReply() {
        return this.reply;
    }

    /**
     * Raw link setter with no interface counterpart. Passing null unlinks the reply.
     */
    public void setStoredReply(AssignmentReplyEntity reply) {
        this.reply = reply;
    }

    public String getStoredComment() {
        return this.comment;
    }

    public Long getStoredTimestamp() {
        return this.timestamp;
    }

    /**
     * AssignmentReplyEntity implements AssignmentReply, so this returns null only when no reply is
     * linked.
     */
    @Override
    public final AssignmentReply getReply() {
        AssignmentReplyEntity stored = getStoredReply();
        return stored instanceof AssignmentReply ? (AssignmentReply) stored : null;
    }

    @Override
    public final String getComment() {
        return getStoredComment();
    }

    @Override
    public final Long getTimestamp() {
        return getStoredTimestamp();
    }

}
