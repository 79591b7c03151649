package app.repro;

/**
 * Read-only view of repro settings handed to every ConfigListener.
 */
public interface ConfigProvider {
    boolean isCaptureEnabled();

    boolean isEnabled();

    boolean isRecordingEnabled();

    boolean isReproEnabled();

    int getMode();

    boolean isSessionEnabled();
}
