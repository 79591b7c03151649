package app.course.files;

import kotlin.jvm.internal.Intrinsics;

import app.device2.Logger2;
import app.dispatch4.ScreenCache;
import app.fragments.BaseViewModel;
import app.mapping.UnitLoader;
import app.collections.CommonUtils;
import app.courses.testing.ResponseMapper;
import app.domain.IndexedRequest;
import app.domain.MessageRepository;
import app.realm.DispatchFunction;
import app.rx3.RxStream;
import errors.ErrorTracker;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import ui.rxbinding.ViewEventObservable;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class SharedFilesPresenter extends BaseViewModel {
    public final Logger2 log;
    public final ScreenCache router;
    /**
     * Starts as the shared empty list until files are assigned.
     */
    public List sharedFiles = CollectionsKt.emptyList();
    public final SharedFilesState state;
    public final UnitLoader useCase;

    public SharedFilesPresenter(Logger2 logger2, UnitLoader unitLoader, ScreenCache screenCache) {
        Intrinsics.checkNotNullParameter(logger2, "log");
        Intrinsics.checkNotNullParameter(unitLoader, "useCase");
        Intrinsics.checkNotNullParameter(screenCache, "router");
        this.log = logger2;
        this.useCase = unitLoader;
        this.router = screenCache;
        SharedFilesState sharedFilesState = new SharedFilesState();
        // A new presenter always starts with courseId -1 and isFirstLoad true. The state reference
        // is final, but its fields stay mutable.
        sharedFilesState.courseId = -1;
        sharedFilesState.isFirstLoad = true;
        this.state = sharedFilesState;
    }

    /**
     * The request behind each reload of the list (first show, the parent's reload): a full reload.
     */
    public final RefreshParams refresh() {
        return new RefreshParams(true, true);
    }

    /**
     * Loads the course's shared files from the server (coursefiles) as display models, delivered
     * on the main thread and kept for select. While the request runs, loading counts it; a failure
     * goes to errors and ends this load with the files kept (none before a first load, so the error
     * view shows).
     */
    public final RxStream load(Object request, ErrorTracker errors, ViewEventObservable loading) {
        Observable files = MessageRepository.queryFolder(this.useCase.coursesRepository.serverAPI, new IndexedRequest(this.state.courseId, 4))
                .map(ResponseMapper.sharedFilesMapper)
                .map(SharedFileListMapper.instance)
                .observeOn(AndroidSchedulers.mainThread());
        return new RxStream(ErrorTracker.track(CommonUtils.applyOptionalHandler(files, loading), errors)
                .doOnNext(list -> this.sharedFiles = (List) list)
                .onErrorReturn(error -> this.sharedFiles));
    }

    /**
     * Opens the file at the item's index in the file viewer (DispatchFunction's shared-file case).
     */
    public final SharedFileAndIndex select(Object item) {
        return (SharedFileAndIndex) new DispatchFunction(28, this).invoke(item);
    }
}
