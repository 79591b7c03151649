/* Stand-in for the feature-requests custom view's shared transition (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins") (com.instabug.featuresrequest.ui.custom.l_2.e): how long its changes animate. */
package app.anim;

public final class Transition {
    public final long durationMillis;

    public Transition(long durationMillis) {
        this.durationMillis = durationMillis;
    }
}
