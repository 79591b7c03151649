package streams;

/** Hands results to its sink (TaskRunnable kind 14). */
public class ResultEmitter {
    public final ResultSink emitter;

    public ResultEmitter(ResultSink emitter) {
        this.emitter = emitter;
    }
}
