/*
 * Runs one of five Realm or network operations, chosen by kind, and reuses four untyped fields
 * whose meaning depends on that kind. Kind 0 builds a login request and calls the API. Kind 1
 * compares stored courses with viewed-unit progress and adds one update response per matched
 * course to a list. Kind 2 loads a folder's messages and emits them, and kind 3 deletes matching
 * recent searches and emits whether any existed. Any other kind builds a search pipeline. Callers
 * must supply field types that match the kind, because every field is cast without checks.
 */
package app.polling;

import com.ixnolor.android.core.domain.entities.app.RecentSearchContext;
import com.ixnolor.android.core.domain.entities.message.MessageFolder;
import com.ixnolor.android.core.platform.data.entities.generated.login.LoginRequestJson;
import com.ixnolor.android.core.platform.data.entities.generated.unit.UnitViewedUpdateResponseJson;

import app.admin.ui.FunctionSwitch;
import app.attachments.AttachmentUtils;
import kotlin.collections.EmptyList;
import app.core.util.DownloadQueueCleaner;
import app.alvonix.AlvoNixCommandHandler;
import app.alvonix.AlvoNixMapper;
import app.alvonix.AlvoNixViewModel;
import app.message.MessageRecord;
import app.network2.IxnoLorApi;
import ui.rxbinding.ViewEventObservable;
import app.realm.MessageRepository;
import app.realm.RecentSearchQueries;
import app.realm.UnitRepository;
import app.collections.CommonUtils;
import app.support.ErrorHandler;
import com.ixnolor.android.core.domain.entities.unit.CourseUnit;
import model.UnitItem;
import errors.ErrorTracker;
import course.model.CourseDb;

import io.realm.RealmQuery;
import io.realm.Sort;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RealmQueryTask implements Function1 {
    /**
     * Selects the branch in invoke; any value other than 0 to 3 falls to the search branch.
     */
    public final int kind;
    public final Object source;
    public final Object input;
    public final Object items;
    public final Object sink;

    public RealmQueryTask(Object source, Object input, Object items, Object sink, int kind) {
        this.kind = kind;
        this.source = source;
        this.input = input;
        this.items = items;
        this.sink = sink;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                IxnoLorApi api = (IxnoLorApi) obj;
                Intrinsics.checkNotNullParameter(api, "api");
                // For kind 0, source is the session manager, input is the first argument to
                // api.login, items is the username and sink is the password.
                UserSessionManager sessionManager = (UserSessionManager) this.source;
                sessionManager.networkManager.getClass();
                LoginRequestJson loginRequestJson = new LoginRequestJson();
                String username = (String) this.items;
                Intrinsics.checkNotNullParameter(username, "<set-?>");
                loginRequestJson.username = username;
                String password = (String) this.sink;
                Intrinsics.checkNotNullParameter(password, "<set-?>");
                loginRequestJson.password = password;
                // The device id is read fresh from the session's device info each time a login
                // request is built.
                loginRequestJson.deviceId = sessionManager.deviceInfo.getDeviceInfo().id;
                return api.login((String) this.input, loginRequestJson);
            }
            case 1: {
                io.realm.Realm realm = (io.realm.Realm) obj;
                Intrinsics.checkNotNullParameter(realm, "realm");
                // For kind 1, input is a list of course ids; an empty list skips the id filter, so
                // every stored course is checked.
                Collection collection = (ArrayList) this.input;
                ((UnitRepository) this.source).getClass();
                RealmQuery query = realm.where(CourseDb.class);
                if (!collection.isEmpty()) {
                    query.in("id", (Integer[]) collection.toArray(new Integer[0]));
                }
                RealmResults results = query.findAll();
                Iterator resultsIterator = results.iterator();
                while (resultsIterator.hasNext()) {
                    CourseDb courseDb = (CourseDb) resultsIterator.next();
                    UnitItem progress = null;
                    // items holds the progress entries. The first entry with the same course id is
                    // used, and a course with no matching entry adds nothing to sink.
                    Iterator it = ((List) this.items).iterator();
                    while (it.hasNext()) {
                        UnitItem candidate = (UnitItem) it.next();
                        if (courseDb.getCourseId() == candidate.getCourseId()) {
                            progress = candidate;
                            break;
                        }
                    }
                    if (progress != null) {
                        Intrinsics.checkNotNull(courseDb);
                        UnitViewedUpdateResponseJson unitViewedUpdateResponseJson = new UnitViewedUpdateResponseJson();
                        unitViewedUpdateResponseJson.setCourseId(progress.getCourseId());
                        // count is the entry's viewed timestamp narrowed to int, and it is
                        // compared below against the stored unit count.
                        int count = (int) progress.getViewedTimestamp();
                        int unitId = progress.getUnitId();
                        // Realm that owns the course, null when the course is not managed
                        io.realm.Realm courseRealm;
                        if (!(courseDb instanceof io.realm.internal.RealmObjectProxy)) {
                            courseRealm = null;
                        } else {
                            // getRealm checks the course's Realm and throws "the object is already
                            // deleted." for a deleted course.
                            courseRealm = io.realm.RealmObject.getRealm(courseDb);
                        }
                        CourseUnit unit = null;
                        // Both branches search the unit list linearly for unitId; the first match
                        // wins, and unit stays null when no unit has that id.
                        if (courseRealm == null) {
                            Iterator it2 = courseDb.getUnitList().iterator();
                            while (it2.hasNext()) {
                                CourseUnit next = (CourseUnit) it2.next();
                                if (next.getId() == unitId) {
                                    unit = next;
                                    break;
                                }
                            }
                        } else {
                            for (Object next2 : courseDb.getUnitList()) {
                                if (((CourseUnit) next2).getId() == unitId) {
                                    unit = (CourseUnit) next2;
                                    break;
                                }
                            }
                        }
                        Integer unitCount = courseDb.getUnitCount();
                        // A null stored count counts as 0, and a null completion flag passes. For
                        // example, stored count 3, count 5 and a found, unfinished unit update the
                        // course and report success; count 3 does not exceed 3, so it reports
                        // failure with the course's current position.
                        if (count > (unitCount != null ? unitCount.intValue() : 0) && unit != null && !Intrinsics.areEqual(unit.isCompleted(), Boolean.TRUE)) {
                            courseDb.setUnitCountValue(count);
                            courseDb.setPositionValue(unit.getId());
                            unitViewedUpdateResponseJson.setSuccess(Boolean.TRUE);
                            unitViewedUpdateResponseJson.setLastUnitViewed(unit.getId());
                        } else {
                            unitViewedUpdateResponseJson.setSuccess(Boolean.FALSE);
                            unitViewedUpdateResponseJson.setLastUnitViewed(courseDb.getPosition());
                        }
                        ((ArrayList) this.sink).add(unitViewedUpdateResponseJson);
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                io.realm.Realm realm2 = (io.realm.Realm) obj;
                Intrinsics.checkNotNullParameter(realm2, "realm");
                ((MessageRepository) this.source).getClass();
                // For kind 2, items is the folder and input is an optional message id; a null id
                // returns the whole folder.
                RealmQuery query2 = MessageRepository.queryFolder(realm2, (MessageFolder) this.items);
                Integer num = (Integer) this.input;
                if (num != null) {
                    query2.equalTo("id", num);
                }
                // Descending by timestamp, so the newest message comes first in the emitted list.
                query2.sort("timestamp", Sort.DESCENDING);
                RealmResults results2 = query2.findAll();
                ArrayList arrayList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(results2, 10));
                Iterator resultsIterator2 = results2.iterator();
                while (resultsIterator2.hasNext()) {
                    MessageRecord messageRecord = (MessageRecord) resultsIterator2.next();
                    Intrinsics.checkNotNull(messageRecord);
                    arrayList.add(new messages.MessageItem(messageRecord));
                }
                io.reactivex.rxjava3.core.ObservableEmitter emitter = (io.reactivex.rxjava3.core.ObservableEmitter) this.sink;
                // sink is an emitter that receives exactly one list, which is empty when nothing
                // matches, and then completes.
                emitter.onNext(arrayList);
                emitter.onComplete();
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                io.realm.Realm realm3 = (io.realm.Realm) obj;
                Intrinsics.checkNotNullParameter(realm3, "realm");
                List keys = (List) this.items;
                ((RecentSearchQueries) this.source).getClass();
                // For kind 3, input is the search context and items is the key list passed to the
                // query builder.
                RealmResults results3 = RecentSearchQueries.buildQuery(realm3, (RecentSearchContext) this.input, keys).findAll();
                boolean isEmpty = results3.isEmpty();
                io.reactivex.rxjava3.core.ObservableEmitter emitter2 = (io.reactivex.rxjava3.core.ObservableEmitter) this.sink;
                // Rows are deleted only when the query found some, and the emitted Boolean tells
                // whether a deletion happened. The emitter completes in both cases.
                if (!isEmpty) {
                    results3.deleteAllFromRealm();
                    emitter2.onNext(Boolean.TRUE);
                } else {
                    emitter2.onNext(Boolean.FALSE);
                }
                emitter2.onComplete();
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // For the default kind, source is the view model, input is the optional event
                // observable, items is the error tracker and sink receives each final list. Any
                // error in the chain is replaced by an empty list before the FunctionSwitch(18)
                // step and the handler run.
                String searchTerm = (String) obj;
                Intrinsics.checkNotNullParameter(searchTerm, "searchTerm");
                return ErrorTracker.track(CommonUtils.applyOptionalHandler(((AlvoNixViewModel) this.source).navigator.search(searchTerm, null), (ViewEventObservable) this.input),
                        (ErrorTracker) this.items).map(AlvoNixMapper.userListExtractor).onErrorReturnItem(EmptyList.INSTANCE).map(list -> new FunctionSwitch(18).invoke(list)).doOnNext(list -> ((AlvoNixCommandHandler) this.sink).invoke(list));
            }
        }
    }
}
