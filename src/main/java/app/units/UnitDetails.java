package app.units;

import domain.InstructorReply;

/**
 * The instructor's reply to an instructor-led unit as CoreUtils.buildCompletionInfo reads it: the
 * grade (score), the comments (label) and the time it was graded (result).
 */
public final class UnitDetails {
    public final InstructorReply reply;

    public UnitDetails(InstructorReply reply) {
        this.reply = reply;
    }

    /** The reply's "grade". */
    public Integer getScore() {
        return reply.getId();
    }

    /** The reply's "comments". */
    public String getLabel() {
        return reply.getName();
    }

    /** The reply's "graded_timestamp"; null while the unit is not graded. */
    public Long getResult() {
        return reply.getTimestamp();
    }
}
