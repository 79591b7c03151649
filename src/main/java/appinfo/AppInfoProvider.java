package appinfo;

/** What the reports tell of the app they come from. */
public final class AppInfoProvider {
    public static final AppInfoProvider instance = new AppInfoProvider();

    private AppInfoProvider() {
    }

    /** The app token the reports are sent under (null until the library is set up). */
    public String getVersion() {
        return settings.ListSync.getSettings().getAppToken();
    }
}
