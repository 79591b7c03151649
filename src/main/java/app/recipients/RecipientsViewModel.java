/*
 * Holds the recipient screen's router and use case. RecipientSearchHandler reads both: useCase for
 * the search request and router to return the chosen recipient. selectionHolder and filterHolder
 * are passed into the search chain. Both are created per instance, as is resultsHolder.
 */
package app.recipients;

import app.dispatch4.ScreenCache;
import io.reactivex.rxjava3.subjects.PublishSubject;
import errors.ErrorTracker;
import app.fragments.BaseViewModel;
import app.mapping.DiscussionsProvider;

import kotlin.jvm.internal.Intrinsics;

import ui.rxbinding.ViewEventObservable;

public final class RecipientsViewModel extends BaseViewModel {
    public final ScreenCache router;
    public final PublishSubject resultsHolder = PublishSubject.create();
    public final ViewEventObservable selectionHolder = new ViewEventObservable();
    public final ErrorTracker filterHolder = new ErrorTracker();
    public final DiscussionsProvider useCase;

    public RecipientsViewModel(ScreenCache screenCache, DiscussionsProvider discussionsProvider) {
        super();
        // Both dependencies must be non-null, or construction throws.
        Intrinsics.checkNotNullParameter(screenCache, "router");
        Intrinsics.checkNotNullParameter(discussionsProvider, "useCase");
        this.router = screenCache;
        this.useCase = discussionsProvider;
    }
}
