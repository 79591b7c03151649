package app.ui.message;

/**
 * The name UserEventItem reads the event-type switch table under: the table is
 * UserEventTypeMap's $SwitchMap field.
 */
public abstract class EventTypeMappings extends UserEventTypeMap {
}
