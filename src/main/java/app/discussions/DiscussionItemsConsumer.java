package app.discussions;

import io.reactivex.rxjava3.functions.Consumer;
import java.util.List;

/**
 * Keeps each list the discussion stream delivers as the view model's items, so a later refresh
 * without reload re-emits it.
 */
public final class DiscussionItemsConsumer implements Consumer {
    public final DiscussionListViewModel viewModel;

    public DiscussionItemsConsumer(DiscussionListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object obj) {
        this.viewModel.items = (List) obj;
    }
}
