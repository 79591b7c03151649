/* Stand-in for the reporting library's feature-request vote sender (core of the embedded reporting library, declared
 * nowhere in the tree; see README "Stand-ins"). Features are off: no vote is stored, so none is sent. */
package voting;

public final class FeatureVoter {
    private FeatureVoter() {
    }

    public static void submitVotes() {
    }
}
