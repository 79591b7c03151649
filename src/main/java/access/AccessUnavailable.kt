package access

/**
 * The unit's content can't be opened now: offline without it, needing a connection, or not found
 * (the availability that UnitDownloadGate and RealmUnitSchemaBuilder kind 0 give; FeedbackMapper 6).
 */
object AccessUnavailable : AccessStatus()
