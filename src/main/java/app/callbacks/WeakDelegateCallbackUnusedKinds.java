package app.callbacks;

// Kinds of app.callbacks.WeakDelegateCallback that nothing builds, moved here verbatim from
// WeakDelegateCallback.java; this file stays out of the build (raw code, not compiled). The tree builds it
// (directly or as app.content.WeakFragmentConsumer) only as kinds 1, 2, 6-13, 16-20 and 22-25; these read
// members the tree does not hold (app.discussions.State filterIndex/filterEnabled, MessageListViewModel.refreshSubject).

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
            case 14:
                Intrinsics.checkNotNullParameter(p02, "it");
                Integer num2 = p02 instanceof Integer ? (Integer) p02 : null;
                // A non-Integer result is treated as position -1.
                int messagePosition = num2 != null ? num2 : -1;
                MessageListViewModel messageListViewModel = (MessageListViewModel) this.targetRef.get();
                if (messageListViewModel != null) {
                    MessageListState messageListState = messageListViewModel.state;
                    if (messageListState != null) {
                        // The position is stored before the refresh is emitted, so refresh
                        // handlers read the new position. The target is read again, so if it is
                        // collected in between, the refresh is skipped.
                        messageListState.messageIdToFlash = messagePosition;
                    }
                }
                MessageListViewModel messageListViewModel2 = (MessageListViewModel) this.targetRef.get();
                if (messageListViewModel2 != null) {
                    PublishSubject actionSubject = messageListViewModel2.refreshSubject;
                    if (actionSubject != null) {
                        actionSubject.onNext(Unit.INSTANCE);
                    }
                }
                return Unit.INSTANCE;
}
