package app.buffers;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A list that operations are queued into before they run in insertion order
 * (app.instabug.util.CoreUtilsKt.createBuffer / finishOrEmpty).
 */
public class TaskBuffer extends ArrayList<Object> {
    public TaskBuffer() {
        super(10);
    }

    public TaskBuffer(Collection<?> elements) {
        super(elements);
    }

    public int getSize() {
        return size();
    }

    @Override
    public TaskBufferIterator listIterator(int index) {
        return new TaskBufferIterator(super.listIterator(index));
    }
}
