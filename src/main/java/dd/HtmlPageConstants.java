package dd;

import android.content.Context;

import app.media.HtmlConstants;
import app.media.HtmlContentBuilder;

import theme.AppearanceMode;

/**
 * The page constants that the report and fill-the-gaps pages of app.dispatch5.ActionDispatcher
 * (kinds 9 and 13) read, taken from an HtmlContentBuilder when the page is built: a = context,
 * b = font encoder, c = theme, d = the feedback script; c() and d() = the font faces and base rules,
 * f() = the text colour resource, a(context) = the theme colours.
 */
public final class HtmlPageConstants implements HtmlConstants {
    public final HtmlContentBuilder builder;
    public final Context a;
    public final Object b;
    public final AppearanceMode c;
    public final String d;

    public HtmlPageConstants(HtmlContentBuilder builder) {
        this.builder = builder;
        this.a = builder.context;
        this.b = builder.fontEncoder;
        this.c = builder.theme;
        this.d = builder.feedbackScript;
    }

    public final String a(Context context) {
        return builder.themeColors(context);
    }

    public final String c() {
        return builder.fontFaceCss();
    }

    public final String d() {
        return builder.fontFaceCss();
    }

    public final int f() {
        return builder.themeColorRes();
    }

    @Override
    public String viewportMeta(boolean zoom) {
        return builder.viewportMeta(zoom);
    }

    @Override
    public String getBaseStyles() {
        return builder.getBaseStyles();
    }

    @Override
    public String getThemeStyles(Context context) {
        return builder.getThemeStyles(context);
    }
}
