package app.replay;

/**
 * The reporting state kept with a termination incident (TerminationIncident.requestState).
 */
public final class ReplayMetadata {

    /**
     * The text IncidentFactory writes to the incident's state file: this state as a JSON object
     * of the fields it keeps (this stand-in keeps none yet, so the object is empty).
     */
    public String getStateFileName() {
        return new org.json.JSONObject().toString();
    }
}
