/* Stand-in for part of the embedded reporting library's core: an item of a report's attachment list (declared nowhere in the tree; see README "Stand-ins"). */
package bugitems;

/** An attachment row of the report screen; its click reaches the screen through ClickListener's report kind. */
public interface ReportItem {
}
