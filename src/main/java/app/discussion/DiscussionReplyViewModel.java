/*
 * Keeps the reply screen's router, use case and current ReplyState, which starts with no topic and
 * no reply.
 */
package app.discussion;

import kotlin.jvm.internal.Intrinsics;
import app.dispatch4.ScreenCache;
import app.fragments.BaseViewModel;
import app.fragments.LongRunningTask;
import app.mapping.DiscussionsProvider;



public final class DiscussionReplyViewModel extends BaseViewModel {
    public final ScreenCache router;
    public ReplyState state;
    public final app.fragments.LongRunningTask stateFlow;
    public final DiscussionsProvider useCase;

    public DiscussionReplyViewModel(ScreenCache router, DiscussionsProvider useCase) {
        super();
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        this.router = router;
        this.useCase = useCase;
        this.state = new ReplyState(null, null);
        // Variant 3 falls into ReplyDispatcher's default branch, so this task sends each
        // DiscussionCounters it receives to the server API.
        this.stateFlow = startTask(BaseViewModel.LongRunningTask.Mode.FLAT_MAP, new ReplyDispatcher(this, 3));
    }
}
