package sessionrules;

import domain.InstructorReply;
import units.Session;
import units.SessionEntry;
import zd.ILTRegistration;

/**
 * Rules for the session rows of an instructor-led unit.
 */
public final class SessionRules {

    private SessionRules() {
    }

    /**
     * Sessions take actions until the instructor has graded the unit (InstructorReply.id holds the
     * reply's "grade" key).
     */
    public static boolean isAvailable(Session session) {
        InstructorReply reply = session.toInstructorReply();
        return reply == null || reply.getId() == null;
    }

    /** The learner's registration to the entry says registered. */
    public static boolean isBooked(SessionEntry entry) {
        ILTRegistration registration = entry.getRegistration();
        return registration != null && Boolean.TRUE.equals(registration.getRegistered());
    }
}
