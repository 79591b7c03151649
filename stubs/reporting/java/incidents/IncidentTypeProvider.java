/* Stand-in for an incident type's description (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): its report type name and platform config (app.bugs.BugStore). */
package incidents;

import functions.ValueProducer;

public interface IncidentTypeProvider {
    String getReportType();

    ValueProducer getPlatformConfig();
}
