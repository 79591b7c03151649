/* Stand-in for part of the embedded reporting library's core: the switch of the SDK's request queue (declared nowhere in the tree; see README "Stand-ins"). */
package s9;

/** c: whether the feature is on; the stand-in's reporting features are off. */
public final class d_2 {
    public boolean c() {
        return false;
    }
}
