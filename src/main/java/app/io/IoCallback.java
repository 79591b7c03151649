package app.io;

import java.io.IOException;

/**
 * Told of an I/O failure, or that the work was reset.
 */
public interface IoCallback {
    void onIoError(IOException exception);

    void onReset();
}
