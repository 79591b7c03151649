/*
 * Mutates a MorphStyle in place using a Context; compose runs two initializers in order, so the
 * second one's writes win.
 */
package morph;

import android.content.Context;

public interface StyleInitializer {
    void apply(MorphStyle style, Context context);

    /** A style that applies first, then second. */
    static StyleInitializer compose(StyleInitializer first, StyleInitializer second) {
        return (style, context) -> {
            first.apply(style, context);
            second.apply(style, context);
        };
    }
}
