package app.tracing;

import android.net.Uri;

import app.callbacks.FileDetails;

/**
 * Turns a file link and its display name into the file viewer's details.
 */
public final class ConfigProvider {
    private ConfigProvider() {
    }

    /**
     * Gives null for a missing or blank link. A blank name is taken from the link's last path
     * segment, or from the whole link when it has none.
     */
    public static FileDetails toFileDetails(String url, String name) {
        if (url == null || url.trim().isEmpty()) {
            return null;
        }
        String fileName = name;
        if (fileName == null || fileName.trim().isEmpty()) {
            String segment = Uri.parse(url).getLastPathSegment();
            fileName = segment != null ? segment : url;
        }
        return new FileDetails(url, fileName);
    }
}
