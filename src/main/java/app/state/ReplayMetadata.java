package app.state;

/** The reporting state (app.replay.ReplayMetadata) under the name ReportTask uses. */
public class ReplayMetadata extends app.replay.ReplayMetadata {
}
