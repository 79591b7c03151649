package app.device2;

/**
 * The app logger as the DI container hands it out; TaggedLogger is the one implementation and
 * callers cast to it to log.
 */
public interface Logger2 extends app.logging.Logger {
}
