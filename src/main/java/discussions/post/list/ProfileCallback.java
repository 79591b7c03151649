package discussions.post.list;

import android.view.View;

/**
 * Click on a comment's like switch: the post takes the switch's new state, and the row goes to
 * likeClicks, which sends that state (the stored reply takes it once the portal agrees).
 */
public final class ProfileCallback implements View.OnClickListener {
    public final PostListAdapter adapter;
    public final DiscussionItem item;
    public final RealmObjectContext viewHolder;
    public final PostItemData data;
    public final int kind;

    public ProfileCallback(PostListAdapter adapter, DiscussionItem item, RealmObjectContext viewHolder, PostItemData data, int kind) {
        this.adapter = adapter;
        this.item = item;
        this.viewHolder = viewHolder;
        this.data = data;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        this.data.pinned = !this.data.pinned;
        this.adapter.likeClicks.onNext(this.item);
    }
}
