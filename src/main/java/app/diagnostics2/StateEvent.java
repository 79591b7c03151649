package app.diagnostics2;

/**
 * The screen-loading event that ApmConfigurator dispatches (SwitchingSubscriber's default kind),
 * under this name: messages.ReportEvent is the full type.
 */
public abstract class StateEvent extends messages.ReportEvent {
}
