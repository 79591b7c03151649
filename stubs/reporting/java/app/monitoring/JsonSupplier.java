/* Stand-in for the bug-report library's JSON supplier (session-replay module of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): gives the JSONObject that app.continuation.FileOperation's default variant writes (null writes nothing). */
package app.monitoring;

public interface JsonSupplier {
    Object get();
}
