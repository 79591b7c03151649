package sync;

/** A value used only under its lock (TaskRunnable kind 5 registers on a ListenerRegistry held this way). */
public class LockedValue {
    public final Object lock = new Object();
    public Object value;

    public LockedValue(Object value) {
        this.value = value;
    }
}
