package streams;

/** One result handed to a ResultEmitter's sink (TaskRunnable kind 14). */
public class ResultItem {
    public final Object value;

    public ResultItem(Object value) {
        this.value = value;
    }
}
