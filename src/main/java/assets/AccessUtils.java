package assets;

import app.config3.ApmConfigurator;

/** Paths of the files bundled in the app's assets, as a web page loads them. */
public final class AccessUtils {

    private AccessUtils() {
    }

    /** The page path of the bundled asset (ApmConfigurator.assetPath). */
    public static String ensureAsset(String fileName) {
        return ApmConfigurator.assetPath(fileName);
    }
}
