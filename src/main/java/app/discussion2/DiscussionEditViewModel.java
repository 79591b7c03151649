package app.discussion2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.dispatch4.ScreenCache;
import app.fragments.BaseViewModel;
import app.fragments.LongRunningTask;
import app.mapping.DiscussionsProvider;
import app.recipients.RecipientsViewModel;

/**
 * Keeps the new/edit topic or reply screen's state and runs its save requests as a long-running
 * task.
 */
public final class DiscussionEditViewModel extends BaseViewModel {
    /**
     * Key of the result that the recipients screen hands back to this screen: this view model's
     * class joined with the recipients view model's.
     */
    public static final String TAG = "" + Reflection.getOrCreateKotlinClass(DiscussionEditViewModel.class)
            + Reflection.getOrCreateKotlinClass(RecipientsViewModel.class);

    public final ScreenCache router;
    public final DiscussionsProvider useCase;
    public DiscussionEditState state;
    public final app.fragments.LongRunningTask requestHandler;

    public DiscussionEditViewModel(ScreenCache router, DiscussionsProvider useCase) {
        super();
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        this.router = router;
        this.useCase = useCase;
        // Starts as a new topic: no post, no discussion, every other field at its default.
        this.state = new DiscussionEditState(null, null, 63);
        // The handler's last kind builds the save request for each topic sent.
        this.requestHandler = startTask(BaseViewModel.LongRunningTask.Mode.FLAT_MAP, new DiscussionEditHandler(this, 6));
    }
}
