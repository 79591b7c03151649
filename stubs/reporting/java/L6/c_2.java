/* Stand-in for part of the embedded reporting library's core: a page of the feature requests list (declared nowhere in the tree; see README "Stand-ins"). */
package L6;

import java.util.ArrayList;

/** c: the items of the page; b: more pages follow (app.continuation.DispatchTask kind 26). */
public class c_2 {
    public ArrayList c;
    public boolean b;
}
