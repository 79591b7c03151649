package app.events2;

import android.content.Context;

/**
 * The receiver of ViewMarginAdjuster kind 0: work done with a context and one more argument,
 * answering its result.
 */
public interface ContextProcessor {
    Object process(Context context, Object argument);
}
