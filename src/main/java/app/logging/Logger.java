package app.logging;

/**
 * The app logger under the name UnitActionHandler gives it; app.device2.Logger2 (the DI form)
 * extends it, and TaggedLogger is the implementation callers cast to.
 */
public interface Logger {
}
