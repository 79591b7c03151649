package app.media;

import android.content.Context;

/**
 * The page pieces a question page built in code takes from the HTML builder (app.action.ActionRunner's
 * drag-and-drop page); HtmlContentBuilder is the one the tree has.
 */
public interface HtmlConstants {
    /** The head's meta tags; zoom allows pinch zoom. */
    String viewportMeta(boolean zoom);

    /** The font faces and base rules that open the page's style element. */
    String getBaseStyles();

    /** The theme's text, background and link colours, last in the style element. */
    String getThemeStyles(Context context);
}
