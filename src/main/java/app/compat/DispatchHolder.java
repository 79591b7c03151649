/*
 * Serves as one callback class for many unrelated jobs, picked by the int kind, with the target
 * object's type depending on what the holder is used for. apply branches on kind: saving a
 * response list through a repository observable, building shuffled answer HTML, keeping the five
 * most recent searches, loading a test unit, and by default merging download status into course
 * units. onResponse and onError deliver a survey fetch to a SurveyFetchCallback reached through a
 * MultiStepHandler target, execute deletes the file behind a Uri target, and collectVisibleRects
 * walks a view tree against a StepSet target. Each method casts target to its own type, so a
 * holder only works with the methods that match how it was built.
 */
package app.compat;

import android.graphics.Rect;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;


import com.instabug.library.util.TimeUtils;
import com.instabug.library.util.threading.BackgroundRunner;
import com.instabug.survey.SurveyFetchCallback;
import com.ixnolor.android.core.domain.entities.app.DownloadProgress;
import com.ixnolor.android.core.domain.entities.unit.UnitDownloadStatusEnum;
import com.ixnolor.android.core.platform.content.unit_content_downloader.impl.UnitContentDownloadTask;

import io.reactivex.rxjava3.core.Observable;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.callbacks.ResponseListener;
import listener.Listener;
import kotlin.collections.CollectionsKt;
import app.collections.CommonUtils;
import kotlin.collections.EmptyList;
import app.course.unit.CourseAndUnits;
import app.course.unit.CourseViewModel;
import app.course.unit.CourseViewState;
import app.courselist.KoinProvider;
import app.courses.testing.DispatchFunction;
import app.courses.testing.NonFatalsReporter;
import app.courses.testing.TestRepository;
import app.courses.testing.TestStateHandler;
import kotlin.ranges.RangesKt;
import app.dispatch4.CallbackDispatcher;
import app.download.DownloadProgressState;
import io.reactivex.rxjava3.functions.Function;
import flow.StepSet;
import gesture2.ViewDescriber;
import app.handler.MainLooperCallback;
import serialization.MoshiJsonConverter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Result.Failure;
import kotlin.Unit;
import app.mapping.CourseSearchController;
import app.mapping.TestUnitLoader;
import app.mapping.UnitLoader;
import app.nodes.Node;
import eh.ProcessorUtils;
import app.query.QueryRunner;
import app.question.binding.QuestionAnswersHolder;
import com.ixnolor.android.core.domain.entities.unit.Answer;
import app.data.realm.UnitEntity;
import com.ixnolor.android.core.domain.entities.unit.Question;
import com.ixnolor.android.core.domain.entities.unit.QuestionAnswers;
import app.realm.RegistrationUpdateTransaction;
import app.realm.UnitQueryFunction;
import app.realm.UnitRepository;
import app.realm.UnitStore;
import app.results.ResultData;
import app.runnable.DispatchRunnable;
import app.rx3.MultiStepHandler;
import app.store.DataStore;
import app.survey.SurveyQuestionList;
import app.taskqueue.TaskListener;
import app.taskqueue.TaskSource;
import app.tasks.TaskContinuation;
import app.test.TestState;
import app.test.TestViewModel;
import app.threading.AppSchedulers;
import app.threading.DefaultSchedulerProvider;
import app.unit.UnitState;
import app.uuid.UuidHolder;
import state.StateHolder;
import survey.state.SurveyUtils;

// Shared callback implementation; what apply and toString do depends on kind.
public final class DispatchHolder implements Function, ResponseListener, TaskContinuation, TaskSource {
    public static DispatchHolder sharedInstance;
    /**
     * Chooses the branch in apply and, in the int-only constructor, the kind of target object
     * created.
     */
    public final int kind;
    public final Object target;

    /**
     * Kind 5 holds a fixed array of six strings, kind 11 a plain Object used as a lock plus a
     * main-looper Handler built around this holder, and any other kind an empty LinkedHashMap.
     */
    public DispatchHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 5:
                this.target = new String[]{"ac_on_c_mus", "ac_on_st_mus", "ac_on_r_mus", "ac_on_c_mus_st", "ac_on_st_mus_st", "ac_on_r_mus_st"};
                return;
            case 11:
                this.target = new Object();
                // The Handler is created with a callback wrapping this holder but is not kept in a
                // field.
                new Handler(Looper.getMainLooper(), new MainLooperCallback(this));
                return;
            default:
                this.target = new LinkedHashMap();
                return;
        }
    }

    /**
     * Always kind 6, with the StepSet as target, for collectVisibleRects.
     */
    public DispatchHolder(StepSet gestureUtils, Listener captureOptions) {
        this.kind = 6;
        this.target = gestureUtils;
    }

    @Override
    public void onResponse(Object response) {
        // Requires a target that is a MultiStepHandler whose own target is the
        // SurveyFetchCallback.
        JSONObject jSONObject = (JSONObject) response;
        MultiStepHandler multiStepHandler = (MultiStepHandler) this.target;
        try {
            // The fetch time is saved before parsing, so it is recorded even when the response is
            // null or malformed.
            SurveyUtils.saveLastFetchTime(TimeUtils.currentTimeMillis());
            if (jSONObject != null) {
                // A missing "published" or "paused" key throws JSONException, which is caught
                // below and reported as a fetch error.
                JSONArray publishedArray = jSONObject.getJSONArray("published");
                ArrayList surveys = new ArrayList();
                for (int i = 0; i < publishedArray.length(); i++) {
                    JSONObject surveyJson = publishedArray.getJSONObject(i);
                    SurveyQuestionList survey = new SurveyQuestionList();
                    survey.fromJson(surveyJson.toString());
                    surveys.add(survey);
                }
                // Paused entries carry only ids; each becomes a survey with just its id and paused
                // set. Example: two published objects and paused [7] give a list of three, the
                // last with id 7 and paused true.
                JSONArray pausedArray = jSONObject.getJSONArray("paused");
                ArrayList pausedSurveys = new ArrayList(pausedArray.length());
                for (int i2 = 0; i2 < pausedArray.length(); i2++) {
                    SurveyQuestionList pausedSurvey = new SurveyQuestionList();
                    pausedSurvey.id = pausedArray.getLong(i2);
                    pausedSurvey.paused = true;
                    pausedSurveys.add(pausedSurvey);
                }
                surveys.addAll(pausedSurveys);
                ((SurveyFetchCallback) multiStepHandler.target).onSurveysFetched(surveys);
                return;
            }
            SurveyFetchCallback callback = (SurveyFetchCallback) multiStepHandler.target;
            // A null body is reported as an error instead of delivering an empty list.
            NullPointerException nullPointerException = new NullPointerException("Json response is null");
            // getClass only checks the callback for null; onFetchError itself is called
            // statically.
            callback.getClass();
            SurveyFetchCallback.onFetchError(nullPointerException);
        } catch (JSONException e) {
            ((SurveyFetchCallback) multiStepHandler.target).getClass();
            SurveyFetchCallback.onFetchError(e);
        }
    }

    public DispatchHolder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onError(Object error) {
        // Network failures take the same path as parse errors, with the throwable passed on
        // unchanged.
        Throwable throwable = (Throwable) error;
        ((SurveyFetchCallback) ((MultiStepHandler) this.target).target).getClass();
        SurveyFetchCallback.onFetchError(throwable);
    }

    // deletes the file behind the target uri
    public Object execute(Object input) {
        Boolean deleted;
        Void ignored = (Void) input;
        // Locks on this holder so concurrent calls on it run one at a time; the input must be null
        // to pass the Void cast.
        synchronized (this) {
            Uri uri = (Uri) this.target;
            // Stays false when the uri or its path is null; otherwise it is the result of
            // File.delete.
            deleted = Boolean.FALSE;
            if (uri != null) {
                if (uri.getPath() != null) {
                    deleted = Boolean.valueOf(new File(uri.getPath()).delete());
                }
            }
        }
        return deleted;
    }

    @Override
    public Object apply(Object input) {
        switch (this.kind) {
            // Target is a TestRepository; returns a lazy Observable, so the registration
            // transaction runs only on subscription, on the background serial scheduler, and its
            // result is mapped by a NonFatalsReporter holding the same list.
            case 1: {
                List list = (List) input;
                Intrinsics.checkNotNullParameter(list, "response");
                UnitRepository unitRepository = ((TestRepository) this.target).courseDb;
                unitRepository.getClass();
                RegistrationUpdateTransaction registrationUpdateTransaction = new RegistrationUpdateTransaction(list, unitRepository, 1);
                // The scheduler provider is fetched through a Koin lazy and treated as a
                // DefaultSchedulerProvider.
                AppSchedulers value = (AppSchedulers) ((kotlin.Lazy) new KoinProvider(19).koinLazy).getValue();
                CallbackDispatcher callbackDispatcher = new CallbackDispatcher(28, registrationUpdateTransaction);
                io.reactivex.rxjava3.core.Observable stream = io.reactivex.rxjava3.core.Observable.create(callbackDispatcher);
                DefaultSchedulerProvider schedulerProvider = (DefaultSchedulerProvider) value;
                return stream.subscribeOn(schedulerProvider.getBackgroundSerial()).observeOn(schedulerProvider.getBackgroundSerial()).map(new NonFatalsReporter(0, list));
            }
            // Target is a QuestionAnswersHolder; the HTML is built only while lastUserInput is
            // empty, so later calls return the cached string unchanged.
            case 2: {
                Intrinsics.checkNotNullParameter((Unit) input, "it");
                QuestionAnswersHolder questionAnswersHolder = (QuestionAnswersHolder) this.target;
                if (questionAnswersHolder.lastUserInput.length() <= 0) {
                    List order = questionAnswersHolder.answers.getOrder();
                    int index = 0;
                    // With no saved order, indices 0 to size-1 are shuffled and stored so later
                    // builds keep the same order. Example: four answers give [0,1,2,3], shuffled
                    // perhaps to [2,0,3,1]; no state or answers gives size 0 and an empty order.
                    if (order == null || order.isEmpty()) {
                        StateHolder stateHolder = questionAnswersHolder.getState();
                        QuestionAnswers questionAnswers;
                        int size;
                        if (stateHolder != null && (questionAnswers = ((Question) stateHolder.question).getAnswers()) != null) {
                            size = questionAnswers.getAnswerList().size();
                        } else {
                            size = 0;
                        }
                        order = CollectionsKt.toMutableList(CollectionsKt.toMutableList(RangesKt.until(0, size)));
                        Collections.shuffle(order);
                        questionAnswersHolder.answers.setOrder(order);
                    }
                    StateHolder stateHolder = questionAnswersHolder.getState();
                    List answerPairs = EmptyList.INSTANCE;
                    QuestionAnswers questionAnswers;
                    List items;
                    if (stateHolder != null && (questionAnswers = ((Question) stateHolder.question).getAnswers()) != null) {
                        items = questionAnswers.getAnswerList();
                    } else {
                        items = answerPairs;
                    }
                    String html = "";
                    // Parity comes from the answer's index, not its display position: with order
                    // [2,0,3,1], answers 2 and 0 are data-even and 3 and 1 are data-odd.
                    for (Number number : (List<Number>) order) {
                        int intValue = number.intValue();
                        Answer answer = (Answer) items.get(intValue);
                        String parity = intValue % 2 == 0 ? "data-even" : "data-odd";
                        html = html + "<div class=\"answer\" data-id=\"" + answer.getKey() + "\" " + parity + "> " + answer.getValue() + "</div>";
                    }
                    questionAnswersHolder.lastUserInput = html;
                    QuestionAnswers currentAnswers = questionAnswersHolder.answers;
                    if (currentAnswers != null) {
                        // Pairs the two lists by position: each key of the first list gets the key
                        // at the same position of the second if one exists. Example: three and two
                        // answers give [[a0,b0],[a1,b1],[a2]].
                        Pair splitEvenOdd = ProcessorUtils.splitEvenOdd(currentAnswers);
                        List evenAnswers = (List) splitEvenOdd.getFirst();
                        List oddAnswers = (List) splitEvenOdd.getSecond();
                        ArrayList pairs = new ArrayList();
                        answerPairs = pairs;
                        Iterator iterator = evenAnswers.iterator();
                        while (iterator.hasNext()) {
                            List pair = CollectionsKt.mutableListOf(new String[]{((Answer) iterator.next()).getKey()});
                            if (index < oddAnswers.size()) {
                                pair.add(((Answer) oddAnswers.get(index)).getKey());
                            }
                            pairs.add(pair);
                            index++;
                        }
                    }
                    // The pairs, or an empty list when answers is null, are serialized and kept
                    // beside the HTML.
                    questionAnswersHolder.lastPairsJson = ((MoshiJsonConverter) questionAnswersHolder.jsonSerialization).toJson(answerPairs);
                }
                return questionAnswersHolder.lastUserInput;
            }
            // Keeps at most the first five searches. Example: eight searches give the first five,
            // and three give all three.
            case 7: {
                List allSearches = (List) input;
                Intrinsics.checkNotNullParameter(allSearches, "allSearches");
                List recentSearches = allSearches.subList(0, Math.min(((Collection) allSearches).size(), 5));
                // The controller receives a copy, while the caller gets the subList view backed by
                // the input list.
                ArrayList results = new ArrayList((Collection) recentSearches);
                ((CourseSearchController) this.target).results = results;
                return recentSearches;
            }
            // Target is a TestViewModel; the unit is fetched with the state's course and question
            // ids, with fromServer choosing the source, then filtered and mapped by
            // TestStateHandler kinds 6 and 8 before the model's optional handler is applied.
            case 9: {
                Boolean fromServer = (Boolean) input;
                Intrinsics.checkNotNullParameter(fromServer, "fromServer");
                TestViewModel testViewModel = (TestViewModel) this.target;
                TestUnitLoader testUnitLoader = testViewModel.unitLoader;
                TestState testState = testViewModel.state;
                int cMId = testState.courseId;
                int unitId = testState.questionId;
                boolean booleanValue = fromServer.booleanValue();
                Observable unitStream = (Observable) testUnitLoader.coursesRepository2.fetchCourseUnit(cMId, unitId, false, booleanValue);
                Observable sourceWrapper = unitStream.filter(new TestStateHandler(6, testViewModel));
                TestStateHandler testStateHandler = new TestStateHandler(8, testViewModel);
                return CommonUtils.applyOptionalHandler(sourceWrapper.map(testStateHandler), testViewModel.optionalHandler);
            }
            // Any other kind: the target is a CourseViewModel, and download state from the
            // database and from active download tasks is written into each unit of courseAndUnits,
            // which is returned.
            default: {
                CourseAndUnits courseAndUnits = (CourseAndUnits) input;
                Intrinsics.checkNotNullParameter(courseAndUnits, "courseAndUnits");
                CourseViewModel courseViewModel = (CourseViewModel) this.target;
                CourseViewState courseViewState = courseViewModel.viewState;
                UnitLoader unitLoader = courseViewModel.useCase;
                List tasks;
                // Any exception while reading active downloads yields an empty task list, so the
                // merge goes on with database rows only.
                try {
                    int courseId = courseViewState.courseId;
                    Iterable allTasks = (Iterable) unitLoader.unitContentDownloader.activeDownloads;
                    ArrayList courseTasks = new ArrayList();
                    tasks = courseTasks;
                    for (Object task : allTasks) {
                        Integer taskCourseId = ((UnitContentDownloadTask) task).getCourse();
                        if (taskCourseId == null || taskCourseId.intValue() != courseId) {
                            continue;
                        }
                        courseTasks.add(task);
                    }
                } catch (Throwable unused) {
                    tasks = null;
                }
                if (tasks == null) {
                    tasks = EmptyList.INSTANCE;
                }
                int courseId = courseViewState.courseId;
                UnitStore unitStore = unitLoader.dbDownloads;
                unitStore.getClass();
                // Rows for this course from the unit store, run through QueryRunner.
                List unitRows = (List) QueryRunner.execute(new UnitQueryFunction(unitStore, courseId, 2));
                Iterator iterator = ((List) courseAndUnits.units).iterator();
                int matchedRows = 0;
                int matchedTasks = 0;
                while (iterator.hasNext()) {
                    UnitState unitState = (UnitState) iterator.next();
                    // Stops early once the match counters reach the numbers of rows and tasks,
                    // leaving the remaining units unchanged. Example: one row and no tasks; after
                    // a unit matches that row, the next unit sees 1 of 1 rows and 0 of 0 tasks and
                    // the method returns.
                    if (matchedRows < unitRows.size() || matchedTasks < tasks.size()) {
                        boolean matched = false;
                        if (matchedRows <= unitRows.size()) {
                            for (Object row : unitRows) {
                                UnitEntity contentAccess = (UnitEntity) row;
                                // A row belongs to a unit when the row's getOrder value equals the
                                // unit id.
                                if (unitState.unitId != contentAccess.getOrder()) {
                                    continue;
                                }
                                // Queued, downloading, post-processing and paused-will-retry all
                                // count as downloading; the old flag moves to previousDownloading
                                // first.
                                boolean downloading = contentAccess.parseDownloadStatus() == UnitDownloadStatusEnum.queued || contentAccess.parseDownloadStatus() == UnitDownloadStatusEnum.downloading || contentAccess.parseDownloadStatus() == UnitDownloadStatusEnum.post_processing || contentAccess.parseDownloadStatus() == UnitDownloadStatusEnum.paused_with_error_will_retry;
                                unitState.previousDownloading = unitState.downloading;
                                unitState.downloading = downloading;
                                Boolean downloaded = contentAccess.parseDownloadStatus() == UnitDownloadStatusEnum.completed || contentAccess.parseDownloadStatus() == UnitDownloadStatusEnum.completed_metadata_only || contentAccess.parseDownloadStatus() == UnitDownloadStatusEnum.completed_but_refreshing;
                                // On first assignment previousDownloaded takes the new value;
                                // later it keeps the old one. Example: first true gives previous
                                // true and current true; a later false gives previous true and
                                // current false.
                                unitState.previousDownloaded = unitState.previousDownloaded == null ? downloaded : unitState.downloaded;
                                unitState.downloaded = downloaded;
                                if (Intrinsics.areEqual(downloaded, Boolean.TRUE)) {
                                    // A downloaded unit clears pending, saving it to previousPending.
                                    unitState.previousPending = unitState.pending;
                                    unitState.pending = false;
                                }
                                matchedRows++;
                                matched = true;
                                break;
                            }
                        }
                        // A unit with no matching row is marked not downloaded, using the same
                        // previous-value rule.
                        if (!matched) {
                            Boolean notDownloaded = Boolean.FALSE;
                            unitState.previousDownloaded = unitState.previousDownloaded == null ? notDownloaded : unitState.downloaded;
                            unitState.downloaded = notDownloaded;
                        }
                        if (matchedTasks <= tasks.size()) {
                            // The first task with this unit id is attached to the unit; a
                            // completed or metadata-only phase marks it downloaded, overriding the
                            // row result.
                            for (UnitContentDownloadTask task : (List<UnitContentDownloadTask>) tasks) {
                                int unitId = unitState.unitId;
                                Integer taskUnitId = task.unitId;
                                if (taskUnitId == null || unitId != taskUnitId.intValue()) {
                                    continue;
                                }
                                unitState.downloadTask = task;
                                DownloadProgressState progress = task.progress;
                                if ((progress != null ? progress.phase : null) == DownloadProgress.Phase.COMPLETED || (progress != null ? progress.phase : null) == DownloadProgress.Phase.COMPLETED_METADATA_ONLY) {
                                    Boolean completed = Boolean.TRUE;
                                    unitState.previousDownloaded = unitState.previousDownloaded == null ? completed : unitState.downloaded;
                                    unitState.downloaded = completed;
                                }
                                matchedTasks++;
                                matched = true;
                                break;
                            }
                        }
                        if (matched) {
                            unitState.getClass();
                        }
                    } else {
                        return courseAndUnits;
                    }
                }
                return courseAndUnits;
            }
        }
    }

    /**
     * Recurses depth first and adds the on-screen rectangle of each view the StepSet marks as a
     * target, skipping any subtree whose root id is in ignoredIds and not descending below a
     * target view.
     */
    public void collectVisibleRects(ViewDescriber viewDescriber, ArrayList rects, int[] ignoredIds) {
        Object isIgnored;
        viewDescriber.getClass();
        Intrinsics.checkNotNullParameter(ignoredIds, "ibgComponentsIds");
        // Errors in the id lookup, including a null origin view, are caught here and turned into a
        // failure result.
        try {
            View view = (View) viewDescriber.originView.get();
            if (view != null) {
                int id = view.getId();
                int length = ignoredIds.length;
                int i = 0;
                while (true) {
                    // Linear search: i ends as the matching position, or -1 when the id is not
                    // listed.
                    if (i >= length) {
                        i = -1;
                        break;
                    } else if (id == ignoredIds[i]) {
                        break;
                    } else {
                        i++;
                    }
                }
                isIgnored = i >= 0;
            } else {
                throw new IllegalArgumentException("Origin View is null");
            }
        } catch (Throwable th) {
            isIgnored = kotlin.ResultKt.createFailure(th);
        }
        Boolean bool = Boolean.FALSE;
        // A failed result (the id lookup threw) counts as not ignored, so the view is still examined.
        if (isIgnored instanceof Failure) {
            isIgnored = bool;
        }
        if (((Boolean) isIgnored).booleanValue()) {
            return;
        }
        if (((StepSet) this.target).isTargetView(viewDescriber)) {
            View targetView = (View) viewDescriber.originView.get();
            if (targetView != null) {
                Rect rect = new Rect();
                // Views with no visible area on screen are left out rather than added as empty
                // rectangles.
                if (!targetView.getGlobalVisibleRect(rect)) {
                    rect = null;
                }
                if (rect != null) {
                    rects.add(rect);
                    return;
                }
                return;
            }
            // Unlike the lookup above, a null origin at this point is not caught and the exception
            // reaches the caller.
            throw new IllegalArgumentException("Origin View is null");
        }
        // Child rectangles are added in child order, and null children are skipped.
        int childCount = viewDescriber.getChildCount();
        for (int i2 = 0; i2 < childCount; i2++) {
            ViewDescriber child = viewDescriber.getChild(i2);
            if (child != null) {
                collectVisibleRects(child, rects, ignoredIds);
            }
        }
    }

    public void register(Node node) {
    }

    public void runOnBackground(TaskListener listener) {
        // Hands this holder and the listener to a DispatchRunnable of kind 4 and runs it through
        // BackgroundRunner.
        BackgroundRunner.run(new DispatchRunnable(this, 4, listener));
    }

    public ResultData getNullResult() {
        return null;
    }

    /**
     * Only valid for holders whose target is a DataStore; any other target makes the cast fail.
     */
    public DataStore getTarget() {
        return (DataStore) this.target;
    }

    public UUID getUuid() {
        // Every instance returns the same shared UUID.
        return UuidHolder.uuid;
    }

    public int getLayoutPriority() {
        return 1;
    }

    public void lockMonitor() {
        // Enters and leaves the target's monitor at once, so this returns only after any thread
        // holding that lock has released it.
        synchronized (this.target) {
        }
    }

    public void unregister(Node node) {
    }

    public boolean isAllowed(String str) {
        return false;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public String toString() {
        // Every kind falls through to Object's toString.
        switch (this.kind) {
            default:
                return super.toString();
        }
    }

    @Override
    public void onIoError(IOException exception) {
    }
}
