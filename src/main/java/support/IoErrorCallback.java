package support;

import java.io.IOException;

/**
 * Told of an I/O failure.
 */
public interface IoErrorCallback {
    void onIoError(IOException exception);
}
