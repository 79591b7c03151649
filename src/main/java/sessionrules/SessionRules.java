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

    /**
     * The session has concluded (SessionItemModel.hasConcluded): its start (epoch seconds) plus its
     * duration in minutes is not in the future (as RecipientInfoMapper.isCompleted). A session without a start has not concluded.
     */
    public static boolean isBooked(SessionEntry entry) {
        Long start = entry.getStartTime();
        if (start == null) {
            return false;
        }
        Integer minutes = entry.getDuration();
        long end = start + (minutes != null ? minutes * 60L : 0L);
        return end <= System.currentTimeMillis() / 1000L;
    }
}
