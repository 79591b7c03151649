package app.holder;

/** A value that may be replaced in place (TaskRunnable kind 10 filters a user attribute through one). */
public class ValueHolder {
    public Object value;

    private ValueHolder(Object value) {
        this.value = value;
    }

    public static ValueHolder of(Object value) {
        return new ValueHolder(value);
    }
}
