/* Stand-in for part of the embedded reporting library's core: a state change of a report (what, state, source), the same query as Z5.c_2 (declared nowhere in the tree; see README "Stand-ins"). */
package requests;

public class SyncRequest extends Z5.c_2 {
    public SyncRequest(Object what, String state, String source) {
        super(what, state, source);
    }
}
