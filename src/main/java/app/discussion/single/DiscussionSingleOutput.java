package app.discussion.single;

import com.ixnolor.android.core.application.ui.discussions.discussion_single.DiscussionPostsSort;

import app.rx3.RxStream;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

/**
 * What DiscussionSingleViewModel.start hands back to the screen: the post list, the header flags,
 * the current sort, the sheet openings, the loading flag and errors of the list load, and the
 * streams the screen subscribes only for their work (likes, refreshes, post actions, new posts).
 */
public final class DiscussionSingleOutput {
    public final Observable<List> posts;
    public final Observable<Object> selectionResults;
    public final Observable<Object> refreshResults;
    public final Observable<Object> actionResults;
    public final Observable<ProfileFlags> header;
    public final Observable<DiscussionPostsSort> sort;
    public final Observable<Object> newPostResults;
    public final Observable<Object> sheetEvents;
    public final RxStream loading;
    public final RxStream errors;

    public DiscussionSingleOutput(Observable<List> posts, Observable<Object> selectionResults, Observable<Object> refreshResults,
            Observable<Object> actionResults, Observable<ProfileFlags> header, Observable<DiscussionPostsSort> sort,
            Observable<Object> newPostResults, Observable<Object> sheetEvents, RxStream loading, RxStream errors) {
        this.posts = posts;
        this.selectionResults = selectionResults;
        this.refreshResults = refreshResults;
        this.actionResults = actionResults;
        this.header = header;
        this.sort = sort;
        this.newPostResults = newPostResults;
        this.sheetEvents = sheetEvents;
        this.loading = loading;
        this.errors = errors;
    }
}
