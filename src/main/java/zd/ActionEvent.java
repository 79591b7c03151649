package zd;

/**
 * The event app.rx3.CrashLogSender kind 1 maps to the result it holds.
 */
public interface ActionEvent {
}
