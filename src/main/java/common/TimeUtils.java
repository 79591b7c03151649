package common;

/** The wall-clock time in whole seconds (ChatEventDispatcher kind 5 measures the time since the last status sync with it): app.html.HtmlEntities.nowSeconds under the name it imports. */
public final class TimeUtils {
    private TimeUtils() {
    }

    public static int nowSeconds() {
        return app.html.HtmlEntities.nowSeconds();
    }
}
