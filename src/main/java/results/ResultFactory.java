package results;

import app.support.ErrorHandler;

/**
 * The reporting library's failed-result helper under the name its hub and dispatch code call
 * (ResultFactory.failure); the helpers are app.support.ErrorHandler's.
 */
public class ResultFactory extends ErrorHandler {
    protected ResultFactory() {
    }
}
