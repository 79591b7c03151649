/* Stand-in for part of the embedded reporting library's core: the error of a screenshot taken on low memory (declared nowhere in the tree; see README "Stand-ins"). */
package A8;

public final class a_2 extends Exception {
    public a_2(String message) {
        super(message);
    }
}
