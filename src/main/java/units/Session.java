package units;

import java.util.ArrayList;

/**
 * A multisession of an instructor-led unit as AttachmentUtils.buildSessionViewItem reads it
 * (MultisessionEntry): its entries are its dated sessions, the first of which carries the others.
 */
public interface Session {
    ArrayList getSessionEntries();
}
