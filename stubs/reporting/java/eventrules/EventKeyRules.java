/* Stand-in for the SDK event key rules of the reporting library (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): a key (tested with a trailing space added) that INVALID_KEY
 * finds anything in is dropped (app.dispatch3.MultiDispatcher.recordEvent). INVALID_KEY finds control characters only, so no
 * printable key is dropped. */
package eventrules;

import text.CompiledPattern;

public final class EventKeyRules {
    public static final CompiledPattern INVALID_KEY = new CompiledPattern("\\p{Cntrl}");

    private EventKeyRules() {
    }
}
