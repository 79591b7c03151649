package app.repro;

/**
 * One recorded user step as ReproSettings.toConfig builds it: the step kind, the screen and view it
 * happened on, and the flags the settings held at that moment.
 */
public final class NonFatalRecord {
    /** The step's type, e.g. APPLICATION_BACKGROUND; null for a screen's own entry. */
    public String eventType;
    public String modeName;
    public String screenName;
    public String tag;
    public String label;
    public String token;
    public long lastUpdated;
    public String hint;
    public String prefix;
    public String suffix;
    public boolean enabled;
    public boolean active;
    public boolean shakeEnabled;
    // The step's screenshot, and the name of its file in the screenshots cache (ReportTask kind 6
    // reads them).
    public String screenshot;
    public String fileName;
    // The file name of the touched view's icon, and the repro mode the view was described under
    // (RensaFenCaptor.addVus).
    public String icon;
    public Object mode;
}
