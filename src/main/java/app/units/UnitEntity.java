package app.units;

import domain.InstructorReply;
import java.util.ArrayList;

/**
 * An instructor-led unit as CoreUtils.buildCompletionInfo reads it (ILT extends it): the
 * instructor's reply (unit details) and its multisessions (sessions).
 */
public interface UnitEntity {
    ArrayList<zd.ILTMultisession> toMultisessions();

    InstructorReply toInstructorReply();

    default UnitDetails getUnitDetails() {
        InstructorReply reply = toInstructorReply();
        return reply != null ? new UnitDetails(reply) : null;
    }

    default ArrayList<SessionEntity> getSessions() {
        return SessionEntity.of(toMultisessions());
    }
}
