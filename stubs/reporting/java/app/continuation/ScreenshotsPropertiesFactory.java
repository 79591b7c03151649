/* Stand-in name for the picker of a session's screenshots file (see README "Stand-ins"): app.continuation.SessionFileSelector.screenshotsFileSelector
 * under the name app.dispatch.DispatchRunnable kind 2 hands it to the upload request by. */
package app.continuation;

import app.functions.Transformer;

public final class ScreenshotsPropertiesFactory implements Transformer {
    public static final ScreenshotsPropertiesFactory INSTANCE = new ScreenshotsPropertiesFactory();

    private ScreenshotsPropertiesFactory() {
    }

    @Override
    public Object invoke(Object sessionFiles) {
        return SessionFileSelector.screenshotsFileSelector.invoke(sessionFiles);
    }
}
