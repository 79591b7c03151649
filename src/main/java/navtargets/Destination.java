package navtargets;

/**
 * A place a navigation can lead to (TaggedCallback kind 2 pairs it with the access status); search.item.SearchListItem is one.
 */
public interface Destination {
}
