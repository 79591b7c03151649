/* Stand-in for part of the embedded reporting library's core: another name for tasks.ReturnableTask, a database task
 * that returns its result (AppPerformanceTask, FileTask) (declared nowhere in the tree; see README "Stand-ins"). */
package jobs;

import tasks.ReturnableTask;

public interface Job extends ReturnableTask {
}
