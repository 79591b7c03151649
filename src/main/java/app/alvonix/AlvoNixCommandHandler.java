package app.alvonix;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import com.ixnolor.android.core.application.util.view.infinite_list.InfiniteListEvent;
import com.ixnolor.android.core.application.util.view.infinite_list.LoadTriggerEvent;
import com.ixnolor.android.core.application.util.view.infinite_list.ReloadEvent;
import com.ixnolor.android.core.application.util.view.infinite_list.UsersEvent;
import com.ixnolor.android.core.platform.data.entities.generated.domain.DomainUserJson;

import kotlin.Unit;

/**
 * Four handlers over one AlvoNixInput, chosen by $r8$classId. Case 0 records the last listed
 * user's id. Cases 1 and the default forward list events to updateTableView. Case 2 turns a bare
 * signal into a scroll load trigger.
 */
public final /* synthetic */ class AlvoNixCommandHandler implements Function1 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ AlvoNixInput selectPrimaryAction;

    public /* synthetic */ AlvoNixCommandHandler(AlvoNixInput alvoNixInput, int i) {
        this.$r8$classId = i;
        this.selectPrimaryAction = alvoNixInput;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        int i = this.$r8$classId;
        AlvoNixInput alvoNixInput = this.selectPrimaryAction;
        switch (i) {
            case 0:
                InfiniteListEvent infiniteListEvent = (InfiniteListEvent) obj;
                Intrinsics.checkNotNullParameter(infiniteListEvent, "updateCommand");
                // Only a UsersEvent whose last element is a DomainUserJson updates lastUserId. An
                // empty list, another element type or another event kind passes without effect.
                if (infiniteListEvent instanceof UsersEvent) {
                    Object lastOrNull = CollectionsKt.lastOrNull(((UsersEvent) infiniteListEvent).getUsers());
                    if (lastOrNull != null && (lastOrNull instanceof DomainUserJson)) {
                        alvoNixInput.lastUserId.onNext(((DomainUserJson) lastOrNull).getId());
                        return Unit.INSTANCE;
                    }
                }
                return Unit.INSTANCE;
            case 1:
                InfiniteListEvent infiniteListEvent2 = (InfiniteListEvent) obj;
                Intrinsics.checkNotNullParameter(infiniteListEvent2, "updateCommand");
                alvoNixInput.updateTableView.onNext(infiniteListEvent2);
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                // The incoming Unit carries no data, so every signal becomes the same
                // LoadTriggerEvent.SCROLL.
                alvoNixInput.updateTableView.onNext(LoadTriggerEvent.SCROLL);
                return Unit.INSTANCE;
            default:
                ReloadEvent reloadEvent = (ReloadEvent) obj;
                Intrinsics.checkNotNullParameter(reloadEvent, "updateCommand");
                alvoNixInput.updateTableView.onNext(reloadEvent);
                return Unit.INSTANCE;
        }
    }
}
