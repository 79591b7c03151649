/* Stand-in for part of the embedded reporting library's core: the slide-out of an in-app view (declared nowhere in the tree; see README "Stand-ins"). */
package H5;

import java.lang.ref.Reference;

/**
 * a: the view being moved (held weakly). b ends the slide: the view is dropped and the callback is
 * told nothing, as the stand-in shows no in-app view.
 */
public class i {
    public Reference a;

    public static void b(i owner, v7.b_2 callback) {
        owner.a = null;
    }
}
