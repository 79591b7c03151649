package app.callbacks;

// Kinds of app.callbacks.WeakDelegateCallback that nothing builds, moved here verbatim from
// WeakDelegateCallback.java; this file stays out of the build (raw code, not compiled). The tree builds it
// (directly or as app.content.WeakFragmentConsumer) only as kinds 1, 2, 6-14, 16-20 and 22-25; these read
// members the tree does not hold (app.discussions.State filterIndex/filterEnabled).

final class WeakDelegateCallbackUnusedKinds {

    // invoke(Object p02), switch (this.callbackId):
            case 3:
                Intrinsics.checkNotNullParameter(p02, "result");
                // Non-Integer results leave the filter index unchanged.
                Integer num = p02 instanceof Integer ? (Integer) p02 : null;
                if (num != null) {
                    DiscussionListViewModel discussionListViewModel = (DiscussionListViewModel) this.targetRef.get();
                    if (discussionListViewModel != null) {
                        State state = discussionListViewModel.state;
                        if (state != null) {
                            state.filterIndex = num;
                        }
                    }
                }
                return Unit.INSTANCE;
            case 4:
                Intrinsics.checkNotNullParameter(p02, "result");
                // Non-Boolean results leave the filter flag unchanged.
                if (p02 instanceof Boolean) {
                    DiscussionListViewModel discussionListViewModel2 = (DiscussionListViewModel) this.targetRef.get();
                    if (discussionListViewModel2 != null) {
                        State state2 = discussionListViewModel2.state;
                        if (state2 != null) {
                            state2.filterEnabled = (Boolean) p02;
                        }
                    }
                }
                return Unit.INSTANCE;
}
