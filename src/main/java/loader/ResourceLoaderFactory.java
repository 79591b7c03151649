package loader;

import java.io.IOException;

/**
 * A loader's outcome callbacks as features.TaskDispatcher plays them: told when nothing was
 * loaded, or when loading failed with an I/O error.
 */
public interface ResourceLoaderFactory {
    void onNoop();

    void onIoError(IOException e);
}
