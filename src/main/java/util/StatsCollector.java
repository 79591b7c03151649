package util;

/**
 * {@link core.Logger} (the data hub controller's state) under the name app.factory.ServiceFactory
 * kind 2 builds it by.
 */
public class StatsCollector extends core.Logger {
}
