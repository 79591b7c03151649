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
import concurrency.MainThreadExecutor;
import discussions.post.list.DiscussionItem;
import discussions.post.list.PostItemData;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Like-state updates of a discussion post row; the kind picks the work.
 * Kind 11 (a comment row's binding, its post): shows the post's like count and like switch again;
 * PostListAdapter stores it as the row's action when it binds the row.
 * Kind 9 (the post, its row): once a like request has answered, runs the row's stored action on
 * the main thread, so the row shows the post's new like state.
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
            Object action = ((DiscussionItem) payload).action;
            if (action instanceof Function0) {
                MainThreadExecutor.post((Function0) action);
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
        throw new UnsupportedOperationException("CoroutineAction kind " + kind);
    }
}
