package app.screenshots;

import android.net.Uri;

/** Takes the uri of a screenshot file once it is saved (CompositeCallback's screenshot save callback). */
public interface ScreenshotSink {

    void save(Uri uri);
}
