package app.units;

import app.timeline.TimedItem;
import java.util.ArrayList;
import java.util.List;
import zd.ILTMultisession;
import zd.ILTRegistration;
import zd.ILTSession;

/**
 * A multisession of an instructor-led unit as CoreUtils.buildCompletionInfo reads it: its sessions
 * (entries), the learner's registration (session details), and its start for ordering.
 */
public final class SessionEntity implements TimedItem {
    public final ILTMultisession multisession;

    public SessionEntity(ILTMultisession multisession) {
        this.multisession = multisession;
    }

    /** Each multisession of a unit, in the unit's order. */
    public static ArrayList<SessionEntity> of(List<ILTMultisession> multisessions) {
        ArrayList<SessionEntity> entities = new ArrayList<>();
        if (multisessions != null) {
            for (ILTMultisession multisession : multisessions) {
                entities.add(new SessionEntity(multisession));
            }
        }
        return entities;
    }

    @Override
    public Long getTimestamp() {
        return multisession.toStartTimestamp();
    }

    /** The multisession's sessions, or null when it lists none. */
    public List<AnswerEntity> getEntries() {
        ArrayList<ILTSession> sessions = multisession.toSessions();
        if (sessions == null) {
            return null;
        }
        ArrayList<AnswerEntity> entries = new ArrayList<>();
        for (ILTSession session : sessions) {
            entries.add(new AnswerEntity(session));
        }
        return entries;
    }

    public SessionDetails getSessionDetails() {
        ILTRegistration registration = multisession.toRegistration();
        return registration != null ? new SessionDetails(registration) : null;
    }
}
