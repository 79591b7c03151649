/*
 * Logger subclass forwarding its value to the base, with a mutable static instance.
 */
package app.koin.logging;

import app.logger.BaseLogger;

public final class KoinLogHolder extends BaseLogger {
    public static KoinLogHolder instance;

    public KoinLogHolder(int value) {
        super(value);
    }
}
