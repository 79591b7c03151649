/*
 * Reacts to events on the message folder screen, with kind choosing what invoke does to the
 * fragment. Kind 0 queues a step-up sync whose callback pushes to reloadSignal; 1 returns a new
 * folder state; 2 stores the id to highlight; 3 replaces the adapter's list and may scroll to the
 * top; 4 applies a DeleteMessageResult; any other kind forwards an Integer to refreshSignal. Kinds
 * 3 and 4 share the adapter's messages list: 3 installs a mutable copy that 4 later shrinks in
 * place.
 */
package app.messages;

import android.support.v4.media.session.DialogExtensions;

import app.collections.CommonUtils;
import kotlin.collections.CollectionsKt;
import app.dialog.DialogManager;
import app.twofactor.stepup.StepUpCoordinator;

import com.ixnolor.android.core.application.ui.two_factor_auth.step_up.TwoFactorStepUpTriggerSource;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import messages.MessageAdapter;
import messages.MessageItem;

public final class MessageFolderUpdater implements Function1 {
    public final int kind;
    public final MessageFolderFragment fragment;

    public MessageFolderUpdater(MessageFolderFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Integer count = null;
        // Used when no flash id is known, so a missing id never passes the greater-than-zero
        // scroll test.
        int fallback = -1;
        Unit unitResult = Unit.INSTANCE;
        MessageFolderFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                {
                    Unit it = (Unit) obj;
                    // The Unit argument carries nothing; the reload signal is emitted only when
                    // the coordinator runs the callback passed to queueSync.
                    Intrinsics.checkNotNullParameter(it, "it");
                    ((StepUpCoordinator) ((Lazy) fragment.messagesViewModel).getValue())
                            .queueSync(TwoFactorStepUpTriggerSource.messagesSync,
                                    () -> { fragment.reloadSignal.onNext(Unit.INSTANCE); return Unit.INSTANCE; });
                    return unitResult;
                }
            case 1:
                {
                    Unit it = (Unit) obj;
                    Intrinsics.checkNotNullParameter(it, "it");
                    return MessageFolderFragment.createFolderState(fragment, true, true, null, 12);
                }
            case 2:
                {
                    MessagesRefreshParams params = (MessagesRefreshParams) obj;
                    Intrinsics.checkNotNullParameter(params, "it");
                    // Only the field is set; no adapter notification happens here.
                    fragment.adapter.highlightedId = params.messageIdToFlash;
                    return unitResult;
                }
            case 3:
                {
                    List messages = (List) obj;
                    Intrinsics.checkNotNullParameter(messages, "messages");
                    MessageListViewModel listViewModel = fragment.getParentActivity();
                    if (listViewModel != null) {
                        MessageListState contentReady = listViewModel.state;
                        if (contentReady != null) {
                            // count stays null when there is no parent, no state or no flash id.
                            count = contentReady.messageIdToFlash;
                        }
                    }
                    MessageAdapter adapter = fragment.adapter;
                    adapter.getClass();
                    // A mutable copy is installed so that kind 4 can remove rows from
                    // adapter.messages without touching the caller's list.
                    adapter.messages = messages.isEmpty() ? new ArrayList() : CollectionsKt.toMutableList((Collection) messages);
                    adapter.notifyDataSetChanged();
                    // E.g. flash id 42 scrolls to the top, while a null id becomes -1 and an id of
                    // 0 fails the test, so neither of those scrolls.
                    if ((count != null ? count.intValue() : fallback) > 0) {
                        CommonUtils.smoothScrollToTop(fragment.getRecyclerView());
                    }
                    return unitResult;
                }
            case 4:
                {
                    DeleteMessageResult result = (DeleteMessageResult) obj;
                    Intrinsics.checkNotNullParameter(result, "tuple");
                    boolean success = result.success;
                    MessageItem message = result.message;
                    if (!success) {
                        // Deletion failed: restore the row and report the error
                        message.dimmed = false;
                        DialogManager dialogManager = (DialogManager) ((Lazy) fragment.viewModel).getValue();
                        String text = fragment.getString(2131886889);
                        Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                        DialogExtensions.showMessage(dialogManager, text, null, false, null,
                                null, false,
                                null, null, null, 510);
                        MessageAdapter adapter = fragment.adapter;
                        adapter.getClass();
                        // indexOf uses equals; a message no longer in the list gives -1, and the
                        // row refresh is skipped.
                        int index = adapter.messages.indexOf(message);
                        if (index > -1) {
                            adapter.notifyItemChanged(index);
                        }
                    } else {
                        MessageAdapter adapter = fragment.adapter;
                        adapter.getClass();
                        Intrinsics.checkNotNullParameter(message, "message");
                        int index = adapter.messages.indexOf(message);
                        if (index > -1) {
                            // The list must shrink before notifyItemRangeRemoved, so the
                            // RecyclerView sees a count one lower at that index.
                            adapter.messages.remove(index);
                            adapter.notifyItemRangeRemoved(index, 1);
                        }
                    }
                    return unitResult;
                }
            default:
                {
                    Integer value = (Integer) obj;
                    // Unboxing makes a null Integer throw here before anything is emitted.
                    value.intValue();
                    fragment.refreshSignal.onNext(value);
                    return unitResult;
                }
        }
    }
}
