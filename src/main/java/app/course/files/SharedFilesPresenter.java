package app.course.files;

import kotlin.jvm.internal.Intrinsics;

import app.device2.Logger2;
import app.dispatch4.ScreenCache;
import app.fragments.BaseViewModel;
import app.mapping.UnitLoader;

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
}
