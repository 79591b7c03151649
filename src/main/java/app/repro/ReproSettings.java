package app.repro;

public final class ReproSettings {
    public boolean active;
    public boolean enabled;
    public String hint;
    public long lastUpdated;
    public String modeName;
    public String prefix;
    public String screenName;
    public boolean shakeEnabled;
    public String suffix;
    public String tag;
    public String label;
    public String token;
    /** The step's type; null for a screen's own entry. */
    public String eventType;

    /**
     * Each call returns a new NonFatalRecord holding all thirteen fields. A field added to this
     * class must be copied here too, or the record silently loses it.
     */
    public final NonFatalRecord toConfig() {
        NonFatalRecord nonFatalRecord = new NonFatalRecord();
        nonFatalRecord.modeName = this.modeName;
        nonFatalRecord.screenName = this.screenName;
        nonFatalRecord.tag = this.tag;
        nonFatalRecord.label = this.label;
        nonFatalRecord.token = this.token;
        nonFatalRecord.lastUpdated = this.lastUpdated;
        nonFatalRecord.hint = this.hint;
        nonFatalRecord.prefix = this.prefix;
        nonFatalRecord.suffix = this.suffix;
        nonFatalRecord.enabled = this.enabled;
        nonFatalRecord.active = this.active;
        nonFatalRecord.shakeEnabled = this.shakeEnabled;
        nonFatalRecord.eventType = this.eventType;
        return nonFatalRecord;
    }
}
