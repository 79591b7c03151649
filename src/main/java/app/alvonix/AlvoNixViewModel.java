package app.alvonix;

import app.dispatch4.ScreenCache;
import app.fragments.BaseViewModel;
import app.mapping.UserListLoader;
import app.admin.ui.FunctionSwitch;
import app.collections.CommonUtils;
import app.realm.DispatchFunction;
import app.rx3.RxStream;
import app.terms.TermsFlagAction;
import errors.ErrorTracker;
import io.reactivex.rxjava3.core.Observable;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import ui.rxbinding.ViewEventObservable;

/**
 * Holds the screen's data source and navigator. Both stay null until assigned.
 */
public final class AlvoNixViewModel extends BaseViewModel {
    public ScreenCache dataSource;
    public UserListLoader navigator;

    /**
     * Builds the screen's streams: each search term loads the first page of matching users, each
     * load-more request the page after the last user listed, the permission trigger reads whether
     * the signed-in user may open a domain user, and a selected user opens that user's profile.
     */
    public final AlvoNixOutput transform(AlvoNixInput input) {
        Intrinsics.checkNotNullParameter(input, "input");
        ViewEventObservable activityIndicator = new ViewEventObservable();
        ErrorTracker errorTracker = new ErrorTracker();
        // A failed search is reported to errorTracker and lists no users.
        RxStream users = input.refreshTrigger.switchMap((Function1<Object, RxStream>) searchTerm -> app.util2.CoreUtils.observeDefault(
                ErrorTracker.track(CommonUtils.applyOptionalHandler(this.navigator.search((String) searchTerm, null), activityIndicator), errorTracker)
                        .map(AlvoNixMapper.userListExtractor)
                        .onErrorReturnItem(CollectionsKt.emptyList())
                        .map(list -> new FunctionSwitch(18).invoke(list))))
                .doOnNext(new AlvoNixCommandHandler(input, 0));
        // A request (true) loads the page after lastUserId for the latest search term; the list
        // gets a scroll event (its loader row) first. A failed page lists no more users.
        RxStream nextPage = input.requestRowsTrigger
                .filter((Function1<Object, Boolean>) requested -> (Boolean) requested)
                .withLatestFrom(input.refreshTrigger, (requested, searchTerm) -> searchTerm)
                .switchMap((Function1<Object, RxStream>) searchTerm -> app.util2.CoreUtils.observeDefault(
                        Observable.just(Unit.INSTANCE)
                                .doOnNext(unit -> new AlvoNixCommandHandler(input, 2).invoke(unit))
                                .flatMap(unit -> ErrorTracker.track(this.navigator.search((String) searchTerm, (Integer) input.lastUserId.getValue()), errorTracker))
                                .map(AlvoNixMapper.userExtractor)
                                .onErrorReturnItem(CollectionsKt.emptyList())
                                .map(AlvoNixMapper.listWrapper)))
                .doOnNext(new AlvoNixCommandHandler(input, 0))
                .doOnNext(new AlvoNixCommandHandler(input, 1));
        Observable firstPages = users.asFlow().doOnNext(event -> new AlvoNixCommandHandler(input, 3).invoke(event));
        RxStream canOpenUsers = input.permissionTrigger.switchMap(new TermsFlagAction(this, 1, activityIndicator));
        Observable openedUsers = input.domainUserSelected.asFlow().doOnNext(user -> new DispatchFunction(21, this).invoke(user));
        return new AlvoNixOutput(users, nextPage, firstPages, canOpenUsers, openedUsers, new RxStream(activityIndicator),
                users.map(new FunctionSwitch(17)), errorTracker.asStream());
    }
}
