/*
 * Exposes one shared instance of a ReportStateFactory subclass that has no members of its own.
 */
package app.events2;

public final class DefaultReportState extends ReportStateFactory {
    public static final DefaultReportState INSTANCE = new DefaultReportState();
}
