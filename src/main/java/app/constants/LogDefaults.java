/*
 * Exposes the shared DefaultLevel and LogLevel singletons as static constants, assigned once when
 * the class initializes.
 */
package app.constants;

import logging.DefaultLevel;
import logging.LogLevel;

public abstract class LogDefaults {
    public static final DefaultLevel defaultLevel;
    public static final LogLevel logLevel;

    static {
        defaultLevel = DefaultLevel.INSTANCE;
        logLevel = LogLevel.INSTANCE;
    }
}
