/*
 * View model of the unified file viewer, owning its State and a PublishSubject that delivers only
 * to subscribers present at each emission. On construction it registers a receiver with the
 * broadcast manager under a per-instance key. When cleared, it unregisters that receiver using the
 * returned id.
 */
package app.callbacks;

import app.feedback2.BroadcastManager;
import app.fragments.BaseViewModel;
import io.reactivex.rxjava3.subjects.PublishSubject;
import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;
import java.util.UUID;

public final class UnifiedFileViewerViewModel extends BaseViewModel {
    public final BroadcastManager eventBus;

    public final UUID subscriptionId;

    public final String subscriberKey;

    public final PublishSubject resultSubject;

    public final State state;
    public UnifiedFileViewerViewModel(BroadcastManager broadcastManager) {
        Intrinsics.checkNotNullParameter(broadcastManager, "eventBus");
        this.eventBus=broadcastManager;
        this.resultSubject=PublishSubject.create();
        // The random suffix keeps keys distinct when several viewer instances are registered at
        // the same time.
        this.subscriberKey = "UnifiedFileViewerWritePermissionsRequest" + UUID.randomUUID();
        // The receiver only holds a weak reference so it does not keep this view model alive.
        WeakReference weakReference=new WeakReference(this);
        this.subscriptionId=broadcastManager.registerReceiver(this.subscriberKey, new WeakDelegateCallback(weakReference,1));

        State state=new State();
        state.fileDetails=null;
        state.didEncounterError=false;
        state.isFirstAppearance=true;
        state.awaitingWritePermissionResult=false;
        state.wasDownloaded=false;
        state.embeddedModeOptions=null;
        this.state=state;
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        UUID uuid = this.subscriptionId;
        // Pairs with the registration in the constructor, so the broadcast manager stops calling
        // back once the view model is cleared.
        if (uuid != null) {
            this.eventBus.unregisterReceiver(uuid);
        }
    }


}
