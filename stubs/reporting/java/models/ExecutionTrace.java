/* Stand-in for an APM execution trace (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the columns of dangling_execution_traces and its attributes. */
package models;

public class ExecutionTrace {
    public long id;
    public String name;
    public long startTime;
    public long duration;
    public boolean startedInBackground;
    public boolean endedInBackground;
    public collection.StringMap attributes;
}
