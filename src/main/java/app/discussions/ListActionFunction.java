/*
 * Bundles thirteen unrelated callbacks behind one Function1. The int kind chosen at construction
 * picks the branch of invoke, and each branch casts owner, context and extra (and sometimes the
 * argument) to the types it needs. Branches 0, 3, 9, 10 and 11 build reactive streams for list,
 * profile and search screens. Branches 4 through 8 work on a Realm passed as the argument: they
 * rewrite stored answers, search units, update download status, replace a message folder or read
 * discussion replies. Branches 1, 2 and the default change a view model, a login form or a unit
 * state directly, so each kind must be paired with objects of the types its branch casts to, or
 * the cast throws ClassCastException.
 */
package app.discussions;

import android.widget.EditText;

import app.domain.MessageRepository;
import app.domain.IndexedRequest;
import app.admin.ui.FunctionSwitch;
import app.admin.ui.ProfileAndStats;

import app.callbacks.ItemsConsumer;

import app.course.files.SharedFileListMapper;
import app.mapping.UnitLoader;
import app.course.files.SharedFilesPresenter;

import app.binding.FragmentLoginBinding;

import app.alvonix.AlvoNixCommandHandler;
import app.alvonix.AlvoNixMapper;
import app.alvonix.AlvoNixViewModel;

import app.login.LoginFragment;
import app.login.LoginTypeSpec;
import app.login.LoginViewModel;

import app.mapping.MessageMappers;
import app.mapping.QuestionMappers;
import app.mapping.ResultMapper;
import app.mapping.TimelineMappers;

import com.ixnolor.android.core.domain.entities.unit.QuestionUpdate;
import com.ixnolor.android.core.platform.data.entities.generated.message.MessageJson;
import com.ixnolor.android.core.domain.entities.unit.Question;
import com.ixnolor.android.core.domain.entities.unit.QuestionAnswers;
import com.ixnolor.android.core.platform.data.entities.generated.unit.ChildQuestionJson;
import com.ixnolor.android.core.platform.data.entities.generated.unit.UnitUpdateJson;

import course.model.CourseDb;
import app.data.discussion.DiscussionReplyRecord;
import app.data.realm.UnitDb;
import app.data.realm.UnitEntity;
import app.realm.UnitRepository;
import app.tracing2.AppTraceUtils;
import io.realm.Realm;
import kotlin.collections.CollectionsKt;

import app.courses.testing.DbListFallback;
import app.courses.testing.TestRepository;
import app.courses.testing.DiscussionsRepository;
import app.courses.testing.ErrorFlagConsumer;
import app.repository.RepositoryConsumer;
import app.courses.testing.DispatchFunction;
import app.courses.testing.ResponseMapper;

import app.threading.AppSchedulers;
import app.threading.DefaultSchedulerProvider;
import errors.ErrorTracker;
import ui.rxbinding.ViewEventObservable;
import app.rx.RefreshMapper;
import app.collections.CommonUtils;
import app.rx3.RxStream;
import streams.Streams;

import login.result.UnifiedSearchUnitResult;

import app.unit.UnitState;
import app.course.unit.UnitItemAndIndex;
import app.course.unit.CourseViewModel;

import app.store.CancelFlagAction;
import app.realm.UnitStore;

import morph.StylePreset;


import app.usecase.DiscussionsMappers;

import app.core.util.DownloadQueueCleaner;
import app.device.DeviceUtils;
import com.ixnolor.android.core.domain.entities.unit.CourseUnit;
import io.reactivex.rxjava3.core.ObservableEmitter;

import com.ixnolor.android.core.application.ui.administrator.domain_user_profile.DomainUserProfileViewModel;
import com.ixnolor.android.core.application.ui.units.types.base.BaseUnitViewModel;
import com.ixnolor.android.core.application.util.view.PasswordEditText;
import com.ixnolor.android.core.application.util.view.infinite_list.LoadTriggerEvent;
import com.ixnolor.android.core.application.util.view.morphable.MorphableButton;
import com.ixnolor.android.core.domain.entities.message.MessageFolder;
import com.ixnolor.android.core.domain.entities.unit.UnitType;
import com.ixnolor.android.core.platform.data.entities.generated.domain.DomainUserJson;
import com.ixnolor.android.core.platform.data.entities.generated.unit.QuestionJson;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.realm.Case;
import io.realm.RealmQuery;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

/**
 * Shared function object for several screens; {@code kind} selects which body runs.
 */
public final class ListActionFunction implements Function1 {

    /**
     * Branch selector for invoke: values 0 to 11 pick a case, and any other value runs the default
     * branch that clears a unit's download flags.
     */
    public final int kind;
    public final Object owner;
    /**
     * Holds an optional ViewEventObservable, a list, an emitter, a callback or a view model,
     * depending on kind; it is typed Object so that both constructors can fill it.
     */
    public final Object extra;
    public final Object context;

    /**
     * Differs from the other constructor only in parameter order and in typing extra as an
     * Observable; the fields end up holding the same objects either way.
     */
    public ListActionFunction(Object owner, io.reactivex.rxjava3.core.Observable extra, Object context, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
        this.context = context;
    }

    public ListActionFunction(Object owner, Object context, Object extra, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.context = context;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object o) {
        // Shared empty list, used as the starting value and error fallback of the stream branches
        // and in place of null child lists in branch 4.
        List emptyList = EmptyList.INSTANCE;
        Unit done = Unit.INSTANCE;
        // Result of the default branch's search; it stays null when no pending unit matches.
        Object found = null;
        Object context = this.context;
        Object extra = this.extra;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                {
                    // Refresh for the discussion list: reuses the items already held on the view
                    // model unless a reload is requested or nothing has been loaded yet.
                    RefreshParams params = (RefreshParams) o;
                    DiscussionListViewModel viewModel = (DiscussionListViewModel) owner;
                    boolean empty = viewModel.items.isEmpty();
                    boolean reload = params.reload;
                    AppSchedulers schedulers = viewModel.schedulers;
                    io.reactivex.rxjava3.core.Observable observable;
                    // Example: with reload=false and three held items, those three items are
                    // emitted at once without touching the server or the database; reload=true or
                    // an empty list falls through to the full load below.
                    if (!reload && !empty) {
                        observable = io.reactivex.rxjava3.core.Observable.just(viewModel.items);
                    } else {
                        boolean triggeredByUser = params.triggeredByUser;
                        // The same flag object is handed to both ErrorFlagConsumer and
                        // DbListFallback; it is the only link between the server error handling
                        // and the database fallback.
                        Ref.BooleanRef flag = new Ref.BooleanRef();
                        DiscussionsRepository repository = viewModel.useCase.repository;
                        MessageRepository api = repository.serverApi;
                        // Fetches discussions from the server, moves further work onto the
                        // repository's io scheduler and passes each response to DispatchFunction
                        // kind 0 together with the repository.
                        io.reactivex.rxjava3.core.Observable remote = MessageRepository.queryFolder(api, new FunctionSwitch(13))
                                .observeOn(((DefaultSchedulerProvider) repository.schedulers).getIo())
                                .flatMap(new DispatchFunction(0, repository));
                        ErrorFlagConsumer predicate = new ErrorFlagConsumer(flag);
                        // onErrorComplete turns a remote error into plain completion when the
                        // predicate accepts it, so an accepted server failure ends the remote part
                        // instead of failing the combined stream.
                        io.reactivex.rxjava3.core.Observable filtered = remote.onErrorComplete(predicate);
                        // The locally stored discussions; each emission goes through
                        // DbListFallback with the error flag, the user-trigger flag and the
                        // filtered remote stream.
                        io.reactivex.rxjava3.core.Observable cached = repository.loadDiscussions()
                                .flatMap(new DbListFallback(flag, triggeredByUser, filtered, 1));
                        // A user-triggered refresh subscribes to the database stream and then, in
                        // order, to the server stream (concat); an automatic refresh uses the
                        // database stream alone. Either result is mapped to a list, error-tracked,
                        // moved to the main thread and turned into items.
                        io.reactivex.rxjava3.core.Observable mapped = ErrorTracker.track((triggeredByUser ? io.reactivex.rxjava3.core.Observable.concat(cached, filtered) : cached)
                                .map(DiscussionsMappers.TO_LIST), (ErrorTracker) context)
                                .observeOn(((DefaultSchedulerProvider) schedulers).getMainThread())
                                .map(DiscussionListMappers.TO_ITEMS);
                        // Each emitted item list is handed to DiscussionItemsConsumer with the
                        // view model before it leaves this branch.
                        DiscussionItemsConsumer cacheItems = new DiscussionItemsConsumer(viewModel);
                        observable = mapped.doOnNext(cacheItems);
                    }
                    // Both paths end on the main scheduler and are tagged by RefreshMapper with
                    // these params. The stream starts from an empty list while loading is tracked.
                    // A failed load, already handed to the error tracker, ends with an empty list.
                    return Streams.withDefault(CommonUtils.applyOptionalHandler(observable.observeOn(((DefaultSchedulerProvider) schedulers).getMainThread())
                            .map(new RefreshMapper(8, params)), (ViewEventObservable) extra).onErrorReturnItem(emptyList), emptyList);
                }
            case 1:
                {
                    // Wires the unit view model passed as the argument to its data source, unit
                    // and repository, all taken from the captured objects, then returns Unit.
                    BaseUnitViewModel model = (BaseUnitViewModel) o;
                    model.setDataSource(owner);
                    model.setUnit((CourseUnit) context);
                    model.setRepository((courses.Course) extra);
                    return done;
                }
            case 2:
                {
                    LoginTypeSpec companion = LoginFragment.Companion;
                    LoginFragment fragment = (LoginFragment) owner;
                    // loginInProgress is set and the form state redrawn first. The setEnabled
                    // calls below sit in a catch-all, so a failure there is swallowed and the
                    // login still proceeds.
                    fragment.loginInProgress = true;
                    fragment.updateLoginState();
                    FragmentLoginBinding binding = (FragmentLoginBinding) context;
                    PasswordEditText passwordInput = (PasswordEditText) binding.passwordEditText;
                    EditText usernameInput = (EditText) binding.usernameField;
                    try {
                        usernameInput.setEnabled(false);
                        passwordInput.setEnabled(false);
                    } catch (Exception ignored) {}
                    ((MorphableButton) binding.primaryButton).morph(StylePreset.CIRCLE, true, null);
                    // Credentials are read after the fields are disabled; the password comes from
                    // PasswordEditText's own getText, which already yields a String.
                    String username = usernameInput.getText().toString();
                    String password = passwordInput.getText();
                    ((LoginViewModel) extra).login(username, password);
                    return done;
                }
            case 3:
                {
                    // Loads profile data for the current domain user; when there is no domain user
                    // the stream is empty and completes without emitting.
                    DomainUserProfileViewModel viewModel = (DomainUserProfileViewModel) owner;
                    DomainUserJson domainUser = viewModel.domainUser;
                    RxStream stream;
                    if (domainUser != null) {
                        int userId = domainUser.id;
                        MessageRepository api = viewModel.useCase.usersRepository.serverAPI;
                        // Queries by user id through IndexedRequest kind 9 and applies the
                        // optional ViewEventObservable before error tracking; ResultMapper kind 13
                        // then maps each result.
                        stream = new RxStream(ErrorTracker.track(CommonUtils.applyOptionalHandler(MessageRepository.queryFolder(api, new IndexedRequest(userId, 9)),
                                (ViewEventObservable) extra),
                                (ErrorTracker) context)).map(new ResultMapper(13));
                    } else {
                        stream = new RxStream(io.reactivex.rxjava3.core.Observable.empty());
                    }
                    return stream;
                }
            case 4:
                {
                    // For each stored unit among the given ids that is a test or a survey, copies
                    // the user's answers from the matching UnitUpdateJson in extra onto its
                    // questions and child questions, then replaces the stored questions.
                    Realm realm = (Realm) o;
                    ArrayList unitIds = (ArrayList) context;
                    List results = UnitRepository.queryByIds(realm, unitIds).findAll();
                    Iterator unitIterator = results.iterator();
                    while (unitIterator.hasNext()) {
                        UnitDb unit = (UnitDb) unitIterator.next();
                        // Units of any other type keep their questions untouched.
                        if (unit.getUnitType() != UnitType.test && unit.getUnitType() != UnitType.survey) {
                            continue;
                        }
                        Iterator answersIterator = ((List) extra).iterator();
                        UnitUpdateJson unitAnswers;
                        // Linear search for the update whose id equals the unit's id; it ends with
                        // null when none matches. Example: unit id 7 checked against updates with
                        // ids 3 and 7 stops on the second.
                        do {
                            if (!answersIterator.hasNext()) {
                                unitAnswers = null;
                                break;
                            }
                            unitAnswers = (UnitUpdateJson) answersIterator.next();
                        } while (unit.getId() != unitAnswers.getId());
                        List answers;
                        if (unitAnswers != null) {
                            answers = unitAnswers.getQuestions();
                        } else {
                            answers = null;
                        }
                        // Nothing is rewritten when there is no matching update, when the update
                        // carries no question list or when that list is empty.
                        if (unitAnswers != null && answers != null && !answers.isEmpty()) {
                            List questions = unit.getQuestionItems();
                            if (questions != null && !questions.isEmpty()) {
                                // Every question is converted to JSON and has its user answers
                                // cleared first, so a question with no matching answer is saved
                                // with none.
                                ArrayList questionJsons = new ArrayList<>();
                                // Counts the questions that received a non-null answer. Example:
                                // with two answers for a unit of five questions, once both have
                                // landed, questions three to five are only converted and cleared.
                                int answered = 0;
                                for (Question question : (List<Question>) questions) {
                                    QuestionJson json = QuestionMappers.toJson(question);
                                    questionJsons.add(json);
                                    json.setUserAnswers(null);
                                    // every answer has already been placed on an earlier question
                                    if (answered >= answers.size()) {
                                        continue;
                                    }
                                    // The first update whose id equals the question's id wins, and
                                    // the break after it ends the search whether or not that
                                    // update carried answers; a question with a null id never
                                    // matches.
                                    for (QuestionUpdate answer : (List<QuestionUpdate>) answers) {
                                        int id = answer.getId();
                                        Integer questionId = json.getId();
                                        if (questionId == null || id != questionId.intValue()) {
                                            continue;
                                        }
                                        QuestionAnswers value = answer.questionAnswers();
                                        // A null answer leaves the question cleared and does not
                                        // count toward answered, but its child answers are still
                                        // applied.
                                        if (value != null) {
                                            json.setUserAnswers(value);
                                            answered++;
                                        }
                                        List subAnswers = answer.childUpdates();
                                        if (subAnswers == null) {
                                            subAnswers = emptyList;
                                        }
                                        // Each child update is placed on the first child question
                                        // with the same id. A missing child list on either side
                                        // counts as empty, and child answers are set even when
                                        // they are null.
                                        for (QuestionUpdate subAnswer : (List<QuestionUpdate>) subAnswers) {
                                            List subQuestions = json.getChildQuestions();
                                            if (subQuestions == null) {
                                                subQuestions = emptyList;
                                            }
                                            for (ChildQuestionJson subQuestion : (List<ChildQuestionJson>) subQuestions) {
                                                int subAnswerId = subAnswer.getId();
                                                Integer subQuestionId = subQuestion.getId();
                                                if (subQuestionId == null || subAnswerId != subQuestionId.intValue()) {
                                                    continue;
                                                }
                                                QuestionAnswers subValue = subAnswer.questionAnswers();
                                                subQuestion.setUserAnswers(subValue);
                                                break;
                                            }
                                        }
                                        break;
                                    }
                                }
                                // The rebuilt JSON questions are turned back into stored entities
                                // with AppTraceUtils.toQuestionDb and replace the unit's whole
                                // question list.
                                ArrayList entities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(questionJsons, 10));
                                for (QuestionJson json : (ArrayList<QuestionJson>) questionJsons) {
                                    entities.add(AppTraceUtils.toQuestionDb(json, null));
                                }
                                unit.replaceQuestions(entities);
                            }
                        }
                    }
                    return done;
                }
            case 5:
                {
                    // Searches stored courses. The Realm query keeps courses that have any unit
                    // whose name contains the term, ignoring case, with the highest id first; the
                    // loop then collects each visible unit whose own name contains the term.
                    Realm realm = (Realm) o;
                    RealmQuery query = realm.where(CourseDb.class);
                    Case caseMode = Case.INSENSITIVE;
                    String term = (String) context;
                    query.contains("_units.name", term, caseMode);
                    query.sort("id", Sort.DESCENDING);
                    List results = query.findAll();
                    Ref.BooleanRef cancelled = new Ref.BooleanRef();
                    ArrayList matches = new ArrayList<>();
                    Iterator courseIterator = results.iterator();
                    while (courseIterator.hasNext()) {
                        CourseDb course = (CourseDb) courseIterator.next();
                        for (CourseUnit unit : (ArrayList<CourseUnit>) course.getUnits()) {
                            if (cancelled.element) {
                                break;
                            }
                            // Units flagged hidden are skipped; a null hidden value counts as
                            // visible.
                            if (Intrinsics.areEqual(unit.getHidden(), Boolean.TRUE)) {
                                continue;
                            }
                            String name = unit.getName();
                            // The per-unit check is needed because the query matches a course as a
                            // whole. Example: a course with units 'Intro' and 'Algebra' searched
                            // for 'alg' yields only the Algebra unit.
                            if (name != null && StringsKt.contains(name, term, true)) {
                                // Each result pairs the converted unit with a course copy built by
                                // DeviceUtils.toCourseDb, with "units" passed as its list
                                // argument.
                                matches.add(new UnifiedSearchUnitResult(DownloadQueueCleaner.convertToUnit(unit, null),
                                        DeviceUtils.toCourseDb(course, CollectionsKt.listOf("units"))));
                            }
                        }
                    }
                    boolean isCancelled = cancelled.element;
                    ObservableEmitter emitter = (ObservableEmitter) extra;
                    // The results are emitted as one list followed by completion unless the
                    // cancelled flag is set. The cancellable is registered afterwards, and
                    // CancelFlagAction kind 0 shares the same flag.
                    if (!isCancelled) {
                        emitter.onNext(matches);
                        emitter.onComplete();
                    }
                    CancelFlagAction cancelAction = new CancelFlagAction(0, cancelled);
                    emitter.setCancellable(cancelAction);
                    return done;
                }
            case 6:
                {
                    // Loads the units with the given ids and hands the result list to the callback
                    // in extra before it updates each entity's download status through UnitStore.
                    Realm realm = (Realm) o;
                    ArrayList ids = (ArrayList) context;
                    List results = UnitStore.queryUnitsByIds(realm, ids).findAll();
                    ((Function1) extra).invoke(results);
                    Iterator entityIterator = results.iterator();
                    while (entityIterator.hasNext()) {
                        UnitEntity entity = (UnitEntity) entityIterator.next();
                        UnitStore.updateDownloadStatus(entity);
                    }
                    return done;
                }
            case 7:
                {
                    Realm realm = (Realm) o;
                    // Deletes every stored message of the folder before inserting the new ones, so
                    // stored messages of that folder that are absent from extra are gone
                    // afterwards; an empty extra leaves the folder empty.
                    app.realm.MessageRepository.queryFolder(realm, (MessageFolder) context).findAll().deleteAllFromRealm();
                    Iterable messages = (Iterable) extra;
                    ArrayList entities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(messages, 10));
                    for (MessageJson message : (Iterable<MessageJson>) messages) {
                        entities.add(MessageMappers.toEntity(message, null));
                    }
                    realm.insertOrUpdate(entities);
                    return done;
                }
            case 8:
                {
                    Realm realm = (Realm) o;
                    // Reads discussion reply records with the newest timestamp first: all of them
                    // when the id is null, otherwise only those with that id. Each record is
                    // mapped to a model, and the list is emitted once before completion.
                    RealmQuery query = realm.where(DiscussionReplyRecord.class);
                    Integer id = (Integer) context;
                    if (id != null) {
                        query.equalTo("id", id);
                    }
                    query.sort("timestamp", Sort.DESCENDING);
                    List results = query.findAll();
                    ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(results, 10));
                    Iterator entityIterator = results.iterator();
                    while (entityIterator.hasNext()) {
                        DiscussionReplyRecord entity = (DiscussionReplyRecord) entityIterator.next();
                        items.add(TimelineMappers.toModel(entity, null));
                        // When an id is given, each model also receives a detached copy of its
                        // record from copyFromRealm, which stays usable outside this Realm
                        // instance.
                        if (id != null) {
                            ((discussion.StoredDiscussion) items.get(items.size() - 1)).detail = realm.copyFromRealm(entity);
                        }
                    }
                    ObservableEmitter emitter = (ObservableEmitter) extra;
                    emitter.onNext(items);
                    emitter.onComplete();
                    return done;
                }
            case 9:
                // Ignores the argument. Merges the two captured observables, tracks errors through
                // the ErrorTracker in context and passes the result to CoreUtils.observeElement
                // with a ProfileAndStats built from two nulls.
                return app.util2.CoreUtils.observeElement(ErrorTracker.track(io.reactivex.rxjava3.core.Observable.merge((io.reactivex.rxjava3.core.Observable) owner, (io.reactivex.rxjava3.core.Observable) extra), (ErrorTracker) context),
                        new ProfileAndStats(null, null));
            case 10:
                {
                    // Searches with the argument pair: the navigator receives the second value as
                    // the String and the first as the Integer. Results pass through two
                    // AlvoNixMapper steps, Streams.withDefault receives LoadTriggerEvent.SCROLL,
                    // and each emission goes to DispatchFunction kind 20 with the command handler.
                    Pair pair = (Pair) o;
                    return Streams.withDefault(CommonUtils.applyOptionalHandler(((AlvoNixViewModel) owner).navigator.search(
                            (String) pair.getSecond(), (Integer) pair.getFirst()), (ViewEventObservable) extra)
                            .map(AlvoNixMapper.userExtractor).map(AlvoNixMapper.listWrapper),
                            LoadTriggerEvent.SCROLL)
                            .doOnNext(new app.realm.DispatchFunction(20, (AlvoNixCommandHandler) context));
                }
            case 11:
                {
                    // Shared files for a course. A reload fetches them from the server by the
                    // state's course id; otherwise the files already held on the presenter are
                    // emitted once. Both paths start from an empty list.
                    app.course.files.RefreshParams params = (app.course.files.RefreshParams) o;
                    boolean reload = params.reload;
                    SharedFilesPresenter viewModel = (SharedFilesPresenter) owner;
                    io.reactivex.rxjava3.core.Observable observable;
                    if (reload) {
                        UnitLoader useCase = viewModel.useCase;
                        int courseId = viewModel.state.courseId;
                        TestRepository repository = useCase.coursesRepository;
                        MessageRepository api = repository.serverAPI;
                        io.reactivex.rxjava3.core.Observable remote = MessageRepository.queryFolder(api, new IndexedRequest(courseId, 4));
                        DefaultSchedulerProvider schedulers = (DefaultSchedulerProvider) repository.schedulers;
                        // Subscription stays on the io scheduler and downstream work runs on the
                        // main thread. Errors go to the handler before the mapping to items.
                        io.reactivex.rxjava3.core.Observable mapped = ErrorTracker.track(remote.subscribeOn(schedulers.getIo()).observeOn(schedulers.getMainThread())
                                .map(ResponseMapper.sharedFilesMapper), (ErrorTracker) context)
                                .map(SharedFileListMapper.instance);
                        // Each mapped list goes through ItemsConsumer kind 14 and then
                        // RepositoryConsumer kind 11 with the presenter, in that order, before the
                        // optional ViewEventObservable is applied.
                        ItemsConsumer cacheItems = new ItemsConsumer(14, viewModel);
                        observable = CommonUtils.applyOptionalHandler(mapped.doOnNext(cacheItems)
                                .doOnNext(new RepositoryConsumer(11, viewModel)), (ViewEventObservable) extra);
                    } else {
                        observable = io.reactivex.rxjava3.core.Observable.just(viewModel.sharedFiles);
                    }
                    return Streams.withDefault(observable, emptyList);
                }
            // Finds the pending unit state with the same unit id as the one in extra, clears its
            // downloading and downloaded flags and saves the old downloading flag into
            // previousDownloading. The unit item and index in context is returned whether or not a
            // match is found.
            default:
                {
                    for (Object item : (Iterable) ((CourseViewModel) owner).pendingResult) {
                        // Only the first match is changed; when nothing matches, no state changes.
                        if (((UnitState) item).unitId == ((UnitState) extra).unitId) {
                            found = item;
                            break;
                        }
                    }
                    UnitState match = (UnitState) found;
                    if (match != null) {
                        match.previousDownloading = match.downloading;
                        match.downloading = false;
                        Boolean no = Boolean.FALSE;
                        match.previousDownloaded = match.previousDownloaded == null ? no : match.downloaded;
                        match.downloaded = no;
                    }
                    return (UnitItemAndIndex) context;
                }
        }
    }
}
