package app.attachments;

import app.courselist.KoinProvider;
import app.data.realm.UnitUpdateDb;
import app.dispatch4.CallbackDispatcher;
import app.courses.testing.TestRepository;
import app.realm.RealmDeleteFunction;
import app.realm.UnitRepository;
import com.ixnolor.android.core.platform.data.entities.generated.unit.UnitUpdateJson;
import app.threading.DefaultSchedulerProvider;
import domain.UnitUpdate;
import instabug.util.InstabugHelpers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import io.realm.Realm;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function shared by several streams; the kind picks the work. Only the kinds whose callers
 * compile so far are written here.
 * Kind 26 (SearchActionHandler kind 0): pairs the courses with the stored units matching the term.
 * Kind 14 (UnitRepository.updateUnits, after the stored units and their courses are updated):
 * the same unit updates are kept as pending UnitUpdateDb rows (InstabugHelpers.toPartialJson),
 * the queue that RealmSortedListFunction reads back oldest first for sending and
 * RealmDeleteFunction kind 0 clears by id. Emits Unit once the write is done.
 */
public final class FileAttachmentTask implements Function, io.reactivex.rxjava3.functions.Consumer {
    public final Object owner;
    public final int kind;
    public final Object payload;

    public FileAttachmentTask(Object owner, int kind, Object payload) {
        this.owner = owner;
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 14: {
                Intrinsics.checkNotNullParameter((Unit) value, "it");
                ((UnitRepository) owner).getClass();
                List units = (List) payload;
                Function1 task = new Function1() {
                    @Override
                    public Object invoke(Object input) {
                        Realm realm = (Realm) input;
                        Intrinsics.checkNotNullParameter(realm, "realm");
                        Iterator it = units.iterator();
                        while (it.hasNext()) {
                            UnitUpdateDb pending = InstabugHelpers.toPartialJson((UnitUpdate) it.next(), null);
                            realm.insert(pending);
                        }
                        return Unit.INSTANCE;
                    }
                };
                DefaultSchedulerProvider provider = (DefaultSchedulerProvider) ((Lazy) new KoinProvider(19).koinLazy).getValue();
                return Observable.create(new CallbackDispatcher(28, task)).subscribeOn(provider.getBackgroundSerial()).observeOn(provider.getBackgroundSerial());
            }
            case 26: {
                // Unified search, after the courses are narrowed to the term: the stored units
                // whose name holds the term (app.jobs.TaskDispatcher kind 11) are paired with
                // those courses.
                List courses = (List) value;
                Intrinsics.checkNotNullParameter(courses, "courses");
                return Observable.create(new app.jobs.TaskDispatcher(((app.mapping.CourseSearchController) owner).dbCourses, 11, payload)).map(units -> new kotlin.Pair(courses, units));
            }
            case 17: {
                // UnitUpdateSender.upload, once the portal has answered the sent updates (unit id
                // -> update response): their pending rows (kind 14's queue) are cleared, as
                // RealmUnitSchemaBuilder does once the pending ones are sent, and the answer goes
                // on to the stored units (MultiRoleHandler kind 28).
                Map answer = (Map) value;
                Intrinsics.checkNotNullParameter(answer, "unitsUpdatedResponse");
                UnitRepository repository = ((TestRepository) owner).courseDb;
                ArrayList unitIds = new ArrayList();
                for (Object update : (List) payload) {
                    unitIds.add(Integer.valueOf(((UnitUpdateJson) update).getUnitId()));
                }
                RealmDeleteFunction clear = new RealmDeleteFunction(repository, (Integer[]) unitIds.toArray(new Integer[0]), 0);
                DefaultSchedulerProvider provider = (DefaultSchedulerProvider) ((Lazy) new KoinProvider(19).koinLazy).getValue();
                return Observable.create(new CallbackDispatcher(28, clear)).subscribeOn(provider.getBackgroundSerial()).observeOn(provider.getBackgroundSerial()).map(done -> answer);
            }
            default:
                throw new UnsupportedOperationException("FileAttachmentTask kind " + kind);
        }
    }

    /**
     * Kind 5 (a post, its row; each answer to the post's like request, the portal's success): the
     * count follows the like the click set on the post; a refused like is taken back; the row shows
     * it again (its stored action, on the main thread). Kind 6 (the post list adapter, a row; a click on the row's
     * attachment): the row's post goes to the adapter's attachmentClicks.
     */
    @Override
    public void accept(Object value) {
        switch (kind) {
            case 5: {
                discussions.post.list.PostItemData post = (discussions.post.list.PostItemData) owner;
                if (Boolean.TRUE.equals(value)) {
                    post.likes += post.pinned ? 1 : -1;
                } else {
                    post.pinned = !post.pinned;
                }
                Object action = ((discussions.post.list.DiscussionItem) payload).action;
                if (action instanceof kotlin.jvm.functions.Function0) {
                    concurrency.MainThreadExecutor.post((kotlin.jvm.functions.Function0) action);
                }
                return;
            }
            case 6:
                ((discussions.post.list.PostListAdapter) owner).attachmentClicks.onNext(((discussions.post.list.DiscussionItem) payload).data);
                return;
            default:
                throw new UnsupportedOperationException("FileAttachmentTask kind " + kind);
        }
    }
}
