package utils;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * Text helpers of the file viewer (app.callbacks.UriOpener).
 */
public final class Extensions {

    private Extensions() {
    }

    /** The text as a URL, or null when it is not a well-formed URL. */
    public static URL toUrl(String text) {
        try {
            return new URL(text);
        } catch (MalformedURLException e) {
            return null;
        }
    }
}
