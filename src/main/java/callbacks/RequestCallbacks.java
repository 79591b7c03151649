package callbacks;

import java.io.IOException;

/**
 * The callback roles that app.config3.ApmConfigurator plays for the reporting library's requests
 * and its database helpers: a request's success, an upload's failure, a lost connection, a
 * failed call, and the database helper's run (which answers the query's or update's result).
 */
public interface RequestCallbacks {
    void onRequestSucceeded(Object response);

    void onUploadFailed(Object error);

    void onDisconnected();

    Object run();

    void onFailure(IOException error);
}
