package app.coroutine;

import androidx.appcompat.widget.SwitchCompat;

import app.data.realm.UnitEntity;
import app.instabug.util.InstabugUtils;
import app.realm.UnitStore;
import io.realm.Realm;
import io.realm.RealmResults;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

import app.binding.AttachmentItemBinding;
import app.device.DeviceUtils;
import app.dispatch4.PlaceholderFragment;
import app.dispatch4.Router;
import app.screens.Screen;
import com.ixnolor.android.core.platform.data.entities.generated.course.CourseJson;
import concurrency.MainThreadExecutor;
import discussions.post.list.DiscussionItem;
import discussions.post.list.PostItemData;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import screenmapping.ScreenMappingKt;

import java.lang.ref.WeakReference;

/**
 * Like-state updates of a discussion post row; the kind picks the work.
 * Kind 11 (a comment row's binding, its post): shows the post's like count and like switch again;
 * PostListAdapter stores it as the row's action when it binds the row.
 * Kind 9 (the post, its row): when a like request fails, the post takes back the like its click
 * set, and the row's stored action runs on the main thread, so the row shows the post's like state.
 * Kind 18 (the file id, the SCORM package, each a holder): UnitDownloadSubscriber's update of a
 * unit's stored download (UnitContentDownloader.updateRecord).
 * Kind 19 (a course from the server, the unit repository): inside the caller's write transaction,
 * stores the course with its units and rules (CourseSyncFunction kind 0 reads it back).
 * Kind 26 (the MAIN_TABS router, a tab's screen): the main tabs' route callback, given the tab's
 * router once Router.navigateTo has placed and activated its placeholder; that router becomes the
 * root of the tabs' flow, and the tab's screen opens in its placeholder unless it shows one.
 */
public final class CoroutineAction implements Function0, Function1 {
    public final Object owner;
    public final int kind;
    public final Object payload;

    public CoroutineAction(Object owner, int kind, Object payload) {
        this.owner = owner;
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        if (kind == 11) {
            AttachmentItemBinding binding = (AttachmentItemBinding) owner;
            PostItemData data = (PostItemData) payload;
            binding.dateText.setText(String.valueOf(data.likes));
            ((SwitchCompat) binding.toggleLabel).setChecked(data.pinned);
            return Unit.INSTANCE;
        }
        throw new UnsupportedOperationException("CoroutineAction kind " + kind);
    }

    @Override
    public final Object invoke(Object result) {
        if (kind == 9) {
            // The like request failed: the post takes back the like its click set.
            ((PostItemData) owner).pinned = !((PostItemData) owner).pinned;
            Object action = ((DiscussionItem) payload).action;
            if (action instanceof Function0) {
                MainThreadExecutor.post((Function0) action);
            }
            // Nothing more comes of the failed request (CoreUtils.observeWithHandler goes on with this).
            return new app.rx3.RxStream(io.reactivex.rxjava3.core.Observable.empty());
        }
        if (kind == 18) {
            // UnitDownloadSubscriber: a stored download takes the unit's new file id (owner) and
            // SCORM package (payload), each where it is set.
            app.data.realm.UnitEntity record = (app.data.realm.UnitEntity) result;
            Object status = ((refs.ContextHelper) owner).value;
            Object title = ((refs.ContextHelper) payload).value;
            if (status != null) {
                record.setStatus((String) status);
            }
            if (title != null) {
                record.setTitle((String) title);
            }
            return Unit.INSTANCE;
        }
        if (kind == 21) {
            // The stored download statuses of the given unit ids, as detached copies (UnitStore;
            // run in a Realm by TaskDispatcher 13 before queueing and by
            // UnitContentDownloader.stopDownloads before stopping).
            Realm realm = (Realm) result;
            Intrinsics.checkNotNullParameter(realm, "realm");
            ((UnitStore) owner).getClass();
            RealmResults results = UnitStore.queryUnitsByIds(realm, (ArrayList) payload).findAll();
            ArrayList copies = new ArrayList(results.size());
            for (Object unit : results) {
                copies.add(InstabugUtils.copyExcludingFields((UnitEntity) unit, null));
            }
            return copies;
        }
        if (kind == 19) {
            ((Realm) result).insertOrUpdate(DeviceUtils.toCourseDb((CourseJson) owner, null));
            return Unit.INSTANCE;
        }
        if (kind == 26) {
            Router parent = (Router) owner;
            Router router = (Router) result;
            parent.rootFragmentRef = new WeakReference(router);
            PlaceholderFragment placeholder = (PlaceholderFragment) router.fragmentRef.get();
            if (placeholder.getChildFragmentManager().getFragments().isEmpty()) {
                ((com.github.terrakok.cicerone.Router) router.commandBuffer.getRouter()).replaceScreen(ScreenMappingKt.toCommandScreen((Screen) payload));
            }
            return Unit.INSTANCE;
        }
        throw new UnsupportedOperationException("CoroutineAction kind " + kind);
    }
}
