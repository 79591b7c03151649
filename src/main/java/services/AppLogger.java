package services;

/** The app logger's error call under the name the assignment submission (UnitTask) casts to. */
public interface AppLogger {
    void error(String message, String tag);
}
