/* Stand-in name for the reporting library's multi-span selector (session-replay module of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). The full type is app.fileops.SpanListSelector. */
package app.filters;

import app.fileops.SpanListSelector;

public interface SpanSelector extends SpanListSelector {
}
