package units;

import java.util.ArrayList;
import zd.ILTMultisession;
import zd.ILTSession;

/**
 * A multisession of an instructor-led unit read as a Session: its entries are its dated sessions.
 */
public final class MultisessionEntry implements Session {
    public final ILTMultisession multisession;

    public MultisessionEntry(ILTMultisession multisession) {
        this.multisession = multisession;
    }

    /** Each session of the multisession, in its order; null when it lists none. */
    @Override
    public ArrayList getSessionEntries() {
        ArrayList<ILTSession> sessions = multisession.toSessions();
        if (sessions == null) {
            return null;
        }
        ArrayList<SessionEntry> entries = new ArrayList<>();
        for (ILTSession session : sessions) {
            entries.add(new ILTSessionEntry(session));
        }
        return entries;
    }
}
