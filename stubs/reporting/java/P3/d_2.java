/* Stand-in for part of the embedded reporting library's core: the event uploader (declared nowhere in the tree; see README "Stand-ins"). */
package P3;

import java.util.concurrent.Executor;

/** c: its store (te.e_2); d: its error handler (A2.e_2, whose b is a D8.a_2); h: the executor it runs on (app.continuation.DispatchTask kinds 23 and 24). */
public class d_2 {
    public te.e_2 c;
    public A2.e_2 d;
    public Executor h;
}
