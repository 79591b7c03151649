package app.flags;

import app.discussion.single.DiscussionSingleViewModel;
import app.dispatch5.ActionDispatcher;
import io.reactivex.rxjava3.functions.Function;

/**
 * Kind 12 (the single-discussion view model; a loaded topic, wrapped): the topic's rows for the
 * post list. The signed-in user's stored profile is read, and ActionDispatcher kind 3 builds the
 * rows from the topic for that profile (the topic first, then each reply group) and keeps them as
 * the view model's posts. One profile a topic: the profile stream then asks the portal, and its late
 * answer would build the stored topic's rows again after the portal's newer topic.
 */
public final class FlagAction implements Function {
    public final int kind;
    public final Object owner;

    public FlagAction(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object apply(Object loaded) {
        if (kind == 12) {
            DiscussionSingleViewModel viewModel = (DiscussionSingleViewModel) owner;
            return viewModel.useCase.usersRepository.syncUserWithFollowersAndFollowing(false).take(1).map(new ActionDispatcher(viewModel, 3, loaded));
        }
        throw new UnsupportedOperationException("FlagAction kind " + kind);
    }
}
