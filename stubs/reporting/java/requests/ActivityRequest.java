/* Stand-in for part of the embedded reporting library's core: a screenshot request made from a floating button on an activity
 * (declared nowhere in the tree; see README "Stand-ins"). app.discussion.ClickHandler kind 19 calls prepare() before the capture
 * (the owner readies its screen, e.g. hides its button) and hands the outcome to callback. What prepare does is the owner's. */
package requests;

public abstract class ActivityRequest {
    public RequestCallback callback;

    public abstract void prepare();
}
