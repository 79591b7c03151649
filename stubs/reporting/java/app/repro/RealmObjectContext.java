/* Stand-in for the repro-steps screen of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins").
 * One screen the user was on, with the steps taken on it (NonFatalRecord, oldest first). The screen's id stands under two names
 * (owner, label) and its name under two (payload, source): the captor's step code reads one, the steps snapshot the other. */
package app.repro;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class RealmObjectContext {
    /** The screen's kind, e.g. COMPOSE_STARTED for a compose screen; null for a plain one. */
    public final String kind;
    /** The screen's id; the screen's steps carry it as their parent id. */
    public final String owner;
    public final String label;
    /** The screen's name; the screen's steps carry it as theirs. */
    public final String payload;
    public final String source;
    /** True while this is the newest screen; cleared when a newer one opens. */
    public boolean active = true;
    /** The screen's screenshot, once one was taken. */
    public SheetCallback callback;
    /** The steps taken on this screen, oldest first. */
    public final List children = new CopyOnWriteArrayList();

    public RealmObjectContext(String kind, String id, String name) {
        this.kind = kind;
        this.owner = id;
        this.label = id;
        this.payload = name;
        this.source = name;
    }

    public void addEvent(NonFatalRecord step) {
        children.add(step);
    }

    /** The newest step on this screen, or null when none was taken. */
    public NonFatalRecord lastChild() {
        int size = children.size();
        return size == 0 ? null : (NonFatalRecord) children.get(size - 1);
    }
}
