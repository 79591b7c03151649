/* Stand-in name for the ANR-v2 module's session-file filters (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the same class as anr.background.SessionFileFilter. */
package anr;

public class AnrFileFilter extends anr.background.SessionFileFilter {
    public AnrFileFilter(int kind) {
        super(kind);
    }
}
