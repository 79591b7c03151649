package app.unit2;

import attachments.FileAttachmentTask;
import morph.StyleInitializer;
import morph.StylePreset;

public abstract class UnitStyles {
    public static final FileAttachmentTask primaryStyle;

    public static final StyleInitializer secondaryStyle;

    static {
        // Both styles are built once, when the class loads, and shared by all users.
        final StylePreset icon = StylePreset.ICON;
        primaryStyle = com.google.common.reflect.e_2.l0(StylePreset.CIRCLE, UnitStyleFunction.styleTitle);
        secondaryStyle = com.google.common.reflect.e_2.l0(icon, UnitStyleFunction.styleHidden);
    }
}
