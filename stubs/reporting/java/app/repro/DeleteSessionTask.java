/* Stand-in for the repro-steps step builder of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins").
 * The builder of one step taken on a screen, under the member names ForegroundTask gives it; build() fills a ReproSettings
 * (the full builder, app.repro.RecordFactory) and returns the step it makes. ErrorConstants.create starts one. */
package app.repro;

public final class DeleteSessionTask {
    /** The step's type, e.g. APPLICATION_FOREGROUND. */
    public final String eventType;
    /** The name of the screen the step was taken on. */
    public String payload;
    /** The id of the screen the step was taken on. */
    public String owner;
    /** The view the step acted on. */
    public String message;
    /** Whether the user took the step by hand (a manual invocation). */
    public boolean flag;
    /** The screen's orientation when the step was taken. */
    public String extra;

    public DeleteSessionTask(String eventType) {
        this.eventType = eventType;
    }

    public NonFatalRecord build() {
        ReproSettings settings = RecordFactory.create(eventType);
        settings.screenName = payload;
        settings.modeName = owner;
        settings.hint = message;
        settings.shakeEnabled = flag;
        settings.suffix = extra;
        settings.lastUpdated = System.currentTimeMillis();
        return settings.toConfig();
    }
}
