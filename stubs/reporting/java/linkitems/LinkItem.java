/* Stand-in for part of the embedded reporting library: one link of a report's link list (declared nowhere in the tree; see
 * README "Stand-ins"). app.discussion.ClickHandler kind 5 opens url when the row is tapped. */
package linkitems;

public final class LinkItem {
    public final String url;

    public LinkItem(String url) {
        this.url = url;
    }
}
