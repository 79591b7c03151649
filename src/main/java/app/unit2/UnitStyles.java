/*
 * Two ready-made style initializers, each combining a preset shape with a UnitStyleFunction: a
 * visible tinted circle and an invisible icon.
 */
package app.unit2;

import morph.StyleInitializer;
import morph.StylePreset;

public abstract class UnitStyles {
    public static final StyleInitializer primaryStyle;

    public static final StyleInitializer secondaryStyle;

    static {
        final StylePreset icon = StylePreset.ICON;
        primaryStyle = StyleInitializer.compose(StylePreset.CIRCLE, UnitStyleFunction.styleTitle);
        secondaryStyle = StyleInitializer.compose(icon, UnitStyleFunction.styleHidden);
    }
}
