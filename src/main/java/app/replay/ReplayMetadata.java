package app.replay;

/**
 * The reporting state kept with a termination incident (TerminationIncident.requestState) and with
 * an ANR report (e3.a_2.state): the crash state (app.model.ReplayMetadata: session snapshot, user
 * input) with what app.rx4.CrashReportHelper fills in for an ANR.
 */
public class ReplayMetadata extends app.model.ReplayMetadata {
    /** Where the state was written (ReportTask sets it once the state file is stored). */
    public android.net.Uri uri;
    /** The repro interactions (recorded user steps) of the incident, once added (SurveyUtils.updateReproInteractions). */
    public Object reproInteractions;
    /** "background" for a background ANR; null otherwise. */
    public String appStatus;
    /** The share of the logs this state keeps (1 = all; app.logging.EventLogStore.getRecentEntries keeps the newest 1000 user events). */
    public float logsPercentage = 1.0f;
    /** The user events (a JSON array), the tags, the user data, the Instabug logs and the user attributes (a JSON object) at report time. */
    public String userEvents;
    public String tags;
    public String userData;
    public String instabugLogs;
    public String userAttributes;
    /** The experiments kept with the state (experiments.ExperimentsStore.getExperiments). */
    public java.util.List experiments;
    /** The current user's uuid (updateIdentification). */
    public String uuid;

    /** A new state for the report being made in this context (MultiRoleHandler.createAnrReport, CrashReportHelper). */
    public static ReplayMetadata fromContext(android.content.Context context) {
        return new ReplayMetadata();
    }

    /** Sets the identification attributes: the current user's uuid (identity.UserIdentity). */
    public void updateIdentification() {
        this.uuid = identity.UserIdentity.getCurrent();
    }

    /**
     * The text IncidentFactory writes to the incident's state file: this state as a JSON object
     * of the fields it keeps (those that are set).
     */
    public String getStateFileName() {
        org.json.JSONObject json = new org.json.JSONObject();
        try {
            json.putOpt("app_status", appStatus);
            json.putOpt("user_events", userEvents);
            json.putOpt("tags", tags);
            json.putOpt("user_data", userData);
            json.putOpt("instabug_log", instabugLogs);
            json.putOpt("user_attributes", userAttributes);
            json.putOpt("experiments", experiments != null ? new org.json.JSONArray(experiments) : null);
            json.putOpt("uuid", uuid);
        } catch (org.json.JSONException e) {
            // putOpt throws only for a non-finite number; the state holds none.
        }
        return json.toString();
    }

    /** getStateFileName's text, under the name ReportTask writes the non-fatal state file with. */
    public String serialize() {
        return getStateFileName();
    }
}
