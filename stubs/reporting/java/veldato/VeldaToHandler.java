/* Stand-in for the crash module's crash-cache handler type (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): app.filecache.CacheDirHolder is the handler that rallator.RallaTorTask builds the early-crash configurator with. */
package veldato;

public interface VeldaToHandler {
}
