/*
 * Holds the state of the course unit screen and connects it to unit loading and downloads. The
 * constructor gives a fresh CourseViewState its starting values and creates the subjects that the
 * screen pushes events into. It also starts a flat-mapping task for unit long presses and
 * subscribes to the downloader's download-finished events. That subscription goes into the
 * inherited CompositeDisposable, the same container as the view model's other subscriptions.
 */
package app.course.unit;

import app.coursedetails.CourseDetailsActions;
import course.CourseInfo;
import app.device2.ServiceRegistry;
import app.dispatch4.ScreenCache;
import app.fragments.BaseViewModel;
import app.fragments.LongRunningTask;
import app.flags2.SettingsProvider;
import app.mapping.UnitLoader;
import app.rx3.WrappedCallback;
import io.reactivex.rxjava3.subjects.PublishSubject;
import app.course.files.SharedFilesRefresher;
import app.threading.AppSchedulers;
import app.threading.DefaultSchedulerProvider;
import com.ixnolor.android.core.platform.content.unit_content_downloader.impl.UnitContentDownloader;
import course2.IdleState;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class CourseViewModel
  extends BaseViewModel
{
  public final ServiceRegistry crashLog;
  public CourseInfo course;
  public Object pendingResult;
  public CourseDetailsActions pendingCourse;
  public Integer pendingCourseId;
  public RefreshParams refreshParams;
  public final ScreenCache router;
  public final UnitLoader useCase;
  public final AppSchedulers schedulers;
  public final SettingsProvider settingsManager;
  public final PublishSubject unitsSubject;
  public final PublishSubject proceedSubject;
  public final app.fragments.LongRunningTask unitLongPressSubject;
  public final PublishSubject reloadSubject;
  public final CourseViewState viewState;
  /** When the last automatic refresh forced a reload (ViewStateLambda 2's 7 s window). */
  public long lastRefreshTime;
  /** True while the course's units load (SharedFilesRefresher kind 1 tracks it); the screen's isLoading. */
  public final io.reactivex.rxjava3.subjects.BehaviorSubject loadingState = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(Boolean.FALSE);
  
  
  public CourseViewModel(ServiceRegistry crashLog, ScreenCache router, AppSchedulers appSchedulers, UnitLoader unitLoader, SettingsProvider settingsProvider)
  {
    Intrinsics.checkNotNullParameter(crashLog, "crashLog");
    Intrinsics.checkNotNullParameter(router, "router");
    Intrinsics.checkNotNullParameter(appSchedulers, "schedulers");
    Intrinsics.checkNotNullParameter(unitLoader, "useCase");
    Intrinsics.checkNotNullParameter(settingsProvider, "settingsManager");
    
    this.crashLog = crashLog;
    this.router = router;
    this.schedulers = appSchedulers;
    this.useCase = unitLoader;
    this.settingsManager = settingsProvider;
    this.viewState = new CourseViewState();
    // Starting values: no reload, not first appearance, course ID -1, first tab, idle resume
    // state, course not yet logged, no sheet states, and not reloading units.
    this.viewState.refreshParams = new RefreshParams(false, false);
    this.viewState.courseId = -1;
    this.viewState.currentTabIndex = 0;
    this.viewState.courseResumeState = IdleState.instance;
    this.viewState.hasLoggedCourse = false;
    this.viewState.clearContentSheetState = null;
    this.viewState.unitDownloadSheetState = null;
    this.viewState.isReloadingUnits = false;
    // Until results arrive, the pending result is Kotlin's shared empty list rather than null.
    this.pendingResult = EmptyList.INSTANCE;
    this.unitsSubject = PublishSubject.create();
    this.proceedSubject = PublishSubject.create();
    
    SharedFilesRefresher longPressTask = 
      new SharedFilesRefresher(this, 1);
    
    this.unitLongPressSubject = startTask(
       BaseViewModel.LongRunningTask.Mode.FLAT_MAP, longPressTask);
    
    UnitContentDownloader downloader = unitLoader.unitContentDownloader;
    // Fails with a NullPointerException before subscribing if the downloader has no
    // download-finished subject.
    Intrinsics.checkNotNull(downloader.downloadFinishedSubject);
    // Events are delivered on the downloader's observer scheduler, and the cast requires its
    // scheduler provider to be a DefaultSchedulerProvider. Each event goes to WrappedCallback kind
    // 14, which holds this view model. Errors go to RxJava's default error consumer, and
    // completion does nothing.
    Disposable downloadFinishedDisposable =
      downloader.downloadFinishedSubject
        .observeOn(((DefaultSchedulerProvider) downloader.schedulers).observerScheduler())
          .subscribe(new WrappedCallback(14, this),
          Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION);
          
    // Adding the subscription to the shared container keeps its Disposable reachable, so it can be
    // disposed together with the view model's other subscriptions.
    CompositeDisposable compositeDisposable = disposables;
    Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
    compositeDisposable.add(downloadFinishedDisposable);
    
    this.reloadSubject = PublishSubject.create();
  }
  
}
