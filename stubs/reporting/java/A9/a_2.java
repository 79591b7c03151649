/* Stand-in for part of the embedded reporting library's core: the ANR-logs upload callback (declared nowhere in the tree; see README "Stand-ins"). */
package A9;

/** J: the upload finished (true on success); f0: it failed with this report. Upload results change nothing. */
public class a_2 {
    public void J(Object result) {
    }

    public void f0(Object report) {
    }
}
