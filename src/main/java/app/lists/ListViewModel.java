package app.lists;

/**
 * Class reference only: DiscussionListViewModel joins it with its own class to build the
 * refresh callback tag (tagDiscussionListRefresh). No code creates instances.
 */
public final class ListViewModel {
    private ListViewModel() {
    }
}
