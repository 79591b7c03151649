package sessionrules;

import java.util.ArrayList;
import units.Session;
import units.SessionEntry;

/**
 * Rules for the session rows of an instructor-led unit.
 */
public final class SessionRules {

    private SessionRules() {
    }

    /** A multisession takes actions while one of its sessions has not concluded. */
    public static boolean isAvailable(Session session) {
        ArrayList entries = session.getSessionEntries();
        if (entries != null) {
            for (Object entry : entries) {
                if (!isBooked((SessionEntry) entry)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The session has concluded (SessionItemModel.hasConcluded): RecipientInfoMapper.hasEnded. */
    public static boolean isBooked(SessionEntry entry) {
        return eh.RecipientInfoMapper.hasEnded(entry.getStartTime(), entry.getDuration());
    }
}
