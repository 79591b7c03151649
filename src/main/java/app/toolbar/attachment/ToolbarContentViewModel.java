/*
 * View model for the toolbar attachment content. It starts with a ToolbarState whose two fields
 * are null and registers itself with a BroadcastManager under a key unique to the instance.
 * contentSelected is derived from a PublishSubject of Unit. onCleared undoes the registration and
 * disposes any subscription held in the subscription field.
 */
package app.toolbar.attachment;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.upload.AttachmentUploader;
import app.callbacks.WeakDelegateCallback;
import app.feedback2.BroadcastManager;
import app.fragments.BaseViewModel;
import app.rx3.RxStream;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.disposables.Disposable;
import app.util2.CoreUtils;

import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;

import java.lang.ref.WeakReference;
import java.util.UUID;


public final class ToolbarContentViewModel extends BaseViewModel {

    public final BroadcastManager eventBus;

    public final AttachmentUploader attachmentUploader;

    public final ToolbarState state;

    public final PublishSubject<Unit> contentSelectedSubject;

    public final String eventKey;

    public final RxStream contentSelected;

    public final UUID receiverId;

    public Disposable subscription;

    public ToolbarContentViewModel(BroadcastManager broadcastManager, AttachmentUploader attachmentUploader) {
        Intrinsics.checkNotNullParameter(broadcastManager, "eventBus");
        Intrinsics.checkNotNullParameter(attachmentUploader, "attachmentUploader");
        this.eventBus = broadcastManager;
        this.attachmentUploader = attachmentUploader;
        ToolbarState toolbarState = new ToolbarState();
        toolbarState.attachment = null;
        toolbarState.attachmentCategory = null;
        this.state = toolbarState;
        this.contentSelectedSubject = PublishSubject.create();
        // The random UUID suffix makes sure two instances never register under the same key.
        this.eventKey = "ToolbarContentSelected" + UUID.randomUUID();
        this.contentSelected = CoreUtils.observeElement(this.contentSelectedSubject, Unit.INSTANCE);
        // the receiver only holds this view model weakly
        this.receiverId = broadcastManager.registerReceiver(this.eventKey, new WeakDelegateCallback(new WeakReference(this), 25));
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        Disposable disposable = this.subscription;
        if (disposable != null) {
            disposable.dispose();
        }
        // The id returned at registration is the handle unregisterReceiver takes to drop the
        // receiver added in the constructor.
        UUID uuid = this.receiverId;
        if (uuid != null) {
            this.eventBus.unregisterReceiver(uuid);
        }
    }
}
