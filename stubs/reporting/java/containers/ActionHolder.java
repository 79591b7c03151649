/* Stand-in for part of the embedded reporting library: a holder of the action to run once a sheet is dismissed (declared nowhere
 * in the tree; see README "Stand-ins"). app.discussion.ClickHandler kind 18 hands action to the sheet's dismissal. */
package containers;

public final class ActionHolder {
    public final Object action;

    public ActionHolder(Object action) {
        this.action = action;
    }
}
