/*
 * Subclass of Logger that only forwards its int constructor argument to the superclass.
 */
package logging;

import app.logger.Logger;

public final class KoinLogger extends Logger {
    public KoinLogger(int i) {
		super(i);
    }
}
