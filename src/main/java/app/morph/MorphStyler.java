package app.morph;

import android.content.Context;

import morph.MorphStyle;

/**
 * Applies a morph style to its target view.
 */
public interface MorphStyler {
    void applyStyle(MorphStyle style, Context context);
}
