package app.repro;

/**
 * Read-only view of repro settings handed to every ConfigListener.
 */
public interface ConfigProvider extends settings.SelectableItem {
    boolean isCaptureEnabled();

    boolean isEnabled();

    boolean isRecordingEnabled();

    boolean isReproEnabled();

    int getMode();

    boolean isSessionEnabled();

    /** The feature's id, as ConfigAwareTask counts it (SwitchLambda kind 7): its fixed mode (4 repro, 7 hangs...). */
    @Override
    default int id() {
        return getMode();
    }
}
