package discussions.post.list;

import android.view.View;

/**
 * Click on a post row's control: kind 0 (a comment's reply text) asks to reply to the post
 * (postClicks); kinds 1 and 2 (the menu of a comment or of the topic) ask for the post's action
 * sheet (menuClicks).
 */
public final class SheetCallback implements View.OnClickListener {
    public final PostListAdapter adapter;
    public final PostItemData data;
    public final int kind;

    public SheetCallback(PostListAdapter adapter, PostItemData data, int kind) {
        this.adapter = adapter;
        this.data = data;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.adapter.postClicks.onNext(this.data);
                return;
            default:
                this.adapter.menuClicks.onNext(this.data);
        }
    }
}
