package theme;

/**
 * The app's appearance setting (automatic, dark or light); app.flags2.Sentinel holds the three.
 */
public abstract class AppearanceMode {

    /**
     * The AppCompat night mode that applies this appearance.
     */
    public abstract int toNightMode();
}
