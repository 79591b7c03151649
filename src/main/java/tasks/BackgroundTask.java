package tasks;

/** A unit of work run off the main thread (UnitTask's run()). */
public interface BackgroundTask {
    void run();
}
