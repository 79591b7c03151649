package search.item;

/**
 * A row of the unified search results: CourseListItem, UnitListItem, SharedFileListItem or
 * RecentSearchListItem.
 */
public abstract class SearchListItem implements navtargets.Destination {
}
