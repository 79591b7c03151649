/*
 * Groups an executor, a logger and a directory list with a hub slot that starts null, because the
 * constructor never sets it.
 */
package datahub;

import core.Logger;

import com.instabug.library.util.threading.k_2;

import java.util.List;

public final class HubHolder {
    public final k_2 executor;
    public final Logger logger;
    public final List directories;
    public DataHub hub;
    public HubHolder(k_2 executor, Logger logger, List directories) {
        this.executor = executor;
        this.logger = logger;
        this.directories = directories;
    }
}
