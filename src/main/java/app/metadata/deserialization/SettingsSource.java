package app.metadata.deserialization;

/**
 * Marker interface that adds nothing to AppSettingsHolder.
 */
public interface SettingsSource extends AppSettingsHolder {}
