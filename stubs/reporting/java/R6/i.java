/* Stand-in for part of the embedded reporting library's core: the presenter of the feature requests list (declared nowhere in the tree; see README "Stand-ins"). */
package R6;

/** c: its view; d: its pager; w1: how many requests the list holds (app.continuation.DispatchTask kind 26). */
public class i implements g7.b_2 {
    public e_2 c;
    public N.j_2 d;

    public int w1() {
        if (d == null || !(d.c instanceof Q6.a_2)) {
            return 0;
        }
        return ((Q6.a_2) d.c).a.size();
    }
}
