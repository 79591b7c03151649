/* Stand-in for the APM merged provider class of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins"). */
package app.processing;

public final class ProcessorUtilsCache {
    public final int kind;

    public ProcessorUtilsCache(int kind) {
        this.kind = kind;
    }
}
