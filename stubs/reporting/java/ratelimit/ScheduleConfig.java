/* Stand-in for the feature-request list query (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the query that app.jobs.DispatchTask kind 9 hands on; no member of it is read. */
package ratelimit;

public class ScheduleConfig {
}
