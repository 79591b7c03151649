package H9;

/**
 * Thrown by app.dispatch5.ActionDispatcher kind 2 when a media source's page has been fetched more
 * times than app.polling.CookieManager2.cacheSize allows (each fetch counts in its version).
 */
public final class FetchLimitExceededException extends RuntimeException {
}
