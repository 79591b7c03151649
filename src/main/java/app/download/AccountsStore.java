package app.download;

/**
 * The app configuration as the DI container hands it out; AppConfig is its one implementation and
 * callers cast to it for the values.
 */
public interface AccountsStore {
}
