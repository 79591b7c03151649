/* Stand-in for the repro-steps screenshot reference of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins").
 * The screenshot of a screen (RealmObjectContext.callback): the file name in the screenshots cache and the session it was taken in. */
package app.repro;

public final class SheetCallback {
    /** The screenshot's file name in the screenshots cache; cleared when the user deletes the step's screenshot (ReproStepViewHolder). */
    public String tag;
    /** The id of the session the screenshot was taken in. */
    public final String prefix;

    public SheetCallback(String tag, String prefix) {
        this.tag = tag;
        this.prefix = prefix;
    }
}
