/*
 * Wraps the ListIterator that ArrayList returns, so TaskBuffer.listIterator can hand back its own
 * type. Each method forwards to the wrapped iterator, so cursor position, removal and fail-fast
 * checks on concurrent changes all come from it.
 */
package app.buffers;

import java.util.ListIterator;

/** The list iterator of a TaskBuffer: hands every call on to the buffer's own iterator. */
public final class TaskBufferIterator implements ListIterator<Object> {
    private final ListIterator<Object> iterator;

    /**
     * The iterator is kept, not copied: moving this one moves it, and remove, set and add change
     * the TaskBuffer itself.
     */
    public TaskBufferIterator(ListIterator<Object> iterator) {
        this.iterator = iterator;
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }

    @Override
    public boolean hasPrevious() {
        return iterator.hasPrevious();
    }

    @Override
    public Object previous() {
        return iterator.previous();
    }

    @Override
    public int nextIndex() {
        return iterator.nextIndex();
    }

    @Override
    public int previousIndex() {
        return iterator.previousIndex();
    }

    @Override
    public void remove() {
        iterator.remove();
    }

    @Override
    public void set(Object element) {
        iterator.set(element);
    }

    @Override
    public void add(Object element) {
        iterator.add(element);
    }
}
