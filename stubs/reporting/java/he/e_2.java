/* Stand-in for part of the embedded reporting library's core: the store of non-fatal exceptions waiting for sync (declared nowhere in the tree; see README "Stand-ins"). */
package he;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import gd.h_2;

/**
 * b: the pending non-fatals (memory only: the stand-in records none). a: syncs them to the target;
 * the stand-in sends nothing, so the list is left as it is.
 */
public final class e_2 {
    public final List b = new CopyOnWriteArrayList();

    public static void a(List pending, h_2 target) {
    }
}
