package app.replay;

/**
 * The reporting state kept with a termination incident (TerminationIncident.requestState).
 */
public class ReplayMetadata {
    /** Where the state was written (ReportTask sets it once the state file is stored). */
    public android.net.Uri uri;
    /** The repro interactions (recorded user steps) of the incident, once added (SurveyUtils.updateReproInteractions). */
    public Object reproInteractions;

    /**
     * The text IncidentFactory writes to the incident's state file: this state as a JSON object
     * of the fields it keeps (this stand-in keeps none yet, so the object is empty).
     */
    public String getStateFileName() {
        return new org.json.JSONObject().toString();
    }

    /** getStateFileName's text, under the name ReportTask writes the non-fatal state file with. */
    public String serialize() {
        return getStateFileName();
    }
}
