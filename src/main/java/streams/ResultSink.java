package streams;

/** Takes the results a ResultEmitter hands on. */
public interface ResultSink {
    void emit(ResultItem item);
}
