package app.threading;

/**
 * The app's schedulers as the DI container hands them out; DefaultSchedulerProvider is the one
 * implementation and callers cast to it for the getters.
 */
public interface AppSchedulers {
}
