/* Stand-in for Realm's Java API on the test host (the library's native core can't run there): the rows
 * a RealmQuery found, as a list. Like Realm's, they are live: after a write to the store they query
 * again when next read; iterators walk a snapshot. Change listeners are told after each commit (on the
 * committing thread), and those of findAllAsync results once more when first added. */
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.CopyOnWriteArrayList;

public class RealmResults<E> extends AbstractList<E> implements RealmCollection<E> {
    private final Realm realm;
    private final RealmQuery<E> query;
    private List<E> rows;
    private long queriedAt;
    private boolean loadPending;
    private final List<RealmChangeListener<RealmResults<E>>> listeners = new CopyOnWriteArrayList<>();

    RealmResults(Realm realm, RealmQuery<E> query, boolean async) {
        this.realm = realm;
        this.query = query;
        this.loadPending = async;
        rows();
    }

    private synchronized List<E> rows() {
        long changes = realm.store.changes;
        if (rows == null || queriedAt != changes) {
            rows = query.rows();
            queriedAt = changes;
        }
        return rows;
    }

    @Override
    public E get(int index) {
        return rows().get(index);
    }

    @Override
    public int size() {
        return rows().size();
    }

    @Override
    public Iterator<E> iterator() {
        return new ArrayList<>(rows()).iterator();
    }

    @Override
    public ListIterator<E> listIterator(int index) {
        return new ArrayList<>(rows()).listIterator(index);
    }

    @Override
    public RealmQuery<E> where() {
        realm.checkOpen();
        return new RealmQuery<>(realm, query.type(), new ArrayList<>(rows()));
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        realm.checkOpen();
        listeners.add(listener);
        realm.store.watch(this);
        if (loadPending) {
            loadPending = false;
            listener.onChange(this);
        }
    }

    public void removeAllChangeListeners() {
        listeners.clear();
        realm.store.unwatch(this);
    }

    /** Called by the store after a commit. */
    void changed() {
        if (realm.isClosed()) {
            return;
        }
        for (RealmChangeListener<RealmResults<E>> listener : listeners) {
            listener.onChange(this);
        }
    }

    @Override
    public boolean deleteAllFromRealm() {
        realm.checkOpen();
        List<E> found = rows();
        if (found.isEmpty()) {
            return false;
        }
        realm.store.checkWrite();
        for (E row : new ArrayList<>(found)) {
            realm.store.delete(row);
        }
        return true;
    }

    @Override
    public boolean isValid() {
        return !realm.isClosed();
    }

    @Override
    public boolean isManaged() {
        return true;
    }
}
