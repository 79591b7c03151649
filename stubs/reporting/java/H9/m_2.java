/* Stand-in for the session-replay monitoring flags (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"), as app.dispatch.DispatchingLambda kind 3 reads them: each false flag adds its
 * error code (a 501, b 511, c 512, d 521, e 522, f 531, g 532, h 541, i 542, j 543). Nothing in the tree sets them; all start true (no error). */
package H9;

public class m_2 {
    public boolean a = true;
    public boolean b = true;
    public boolean c = true;
    public boolean d = true;
    public boolean e = true;
    public boolean f = true;
    public boolean g = true;
    public boolean h = true;
    public boolean i = true;
    public boolean j = true;
}
