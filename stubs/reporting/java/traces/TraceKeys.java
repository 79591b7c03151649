/* Stand-in for part of the embedded reporting library's core: the trace keys that each SDK trace setting covers
 * (declared nowhere in the tree; see README "Stand-ins"). Each setting covers the key it is stored under (the settings are read in eh.ProcessorUtils). */
package traces;

public final class TraceKeys {
    public static final String[] LAUNCH_TRACE_KEYS = {"record_sdk_launch_trace"};
    public static final String[] FEATURE_TRACE_KEYS = {"record_sdk_feature_trace"};

    private TraceKeys() {
    }
}
