/* Stand-in for the bug report in progress of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins"),
 * under the name SwitchingRunnable uses; bugreport.BugReportListener (what com.instabug.bug.o_2 holds) extends it. The fields are
 * the ones the chat and view-inspection steps fill in: the chat message the report waits for and its payload, and the inspected
 * view hierarchy (as JSON) with the state of its inspection. */
package bugs;

public class BugReportListener {
    /** The id of the chat message whose payload goes into the report; 0 while none is awaited. */
    public long chatMessageId;
    public String chatPayload;
    public String viewHierarchy;
    public com.instabug.bug.model.a$c viewHierarchyState;
}
