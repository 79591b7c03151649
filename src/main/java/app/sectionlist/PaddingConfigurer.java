/*
 * Stateless style step, shared through INSTANCE, that sets a morph style's width and height to the
 * same collapsed size read from resources, giving a square shape.
 */
package app.sectionlist;

import android.content.Context;

import com.ixnolor.android.application.R;

import morph.MorphStyle;
import morph.StyleInitializer;

public final class PaddingConfigurer implements StyleInitializer {
    public static final PaddingConfigurer INSTANCE = new PaddingConfigurer();

    @Override
    public void apply(MorphStyle morphStyle, Context context) {
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(R.dimen.morphable_info_collapsed);
        morphStyle.width = dimensionPixelSize;
        morphStyle.height = dimensionPixelSize;
    }
}
