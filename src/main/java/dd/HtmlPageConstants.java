package dd;

import android.content.Context;

import app.media.HtmlConstants;
import app.media.HtmlContentBuilder;

import theme.AppearanceMode;

/**
 * The page constants that the report and fill-the-gaps pages of app.dispatch5.ActionDispatcher
 * (kinds 9 and 13) read, taken from an HtmlContentBuilder when the page is built: the builder's
 * context, font encoder, theme and feedback script; fontFaceCss() = the font faces and base rules,
 * themeColorRes() = the text colour resource, themeColors(context) = the theme colours.
 */
public final class HtmlPageConstants implements HtmlConstants {
    public final HtmlContentBuilder builder;
    public final Context context;
    public final Object fontEncoder;
    public final AppearanceMode theme;
    public final String feedbackScript;

    public HtmlPageConstants(HtmlContentBuilder builder) {
        this.builder = builder;
        this.context = builder.context;
        this.fontEncoder = builder.fontEncoder;
        this.theme = builder.theme;
        this.feedbackScript = builder.feedbackScript;
    }

    public final String themeColors(Context context) {
        return builder.themeColors(context);
    }

    public final String fontFaceCss() {
        return builder.fontFaceCss();
    }

    public final int themeColorRes() {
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
