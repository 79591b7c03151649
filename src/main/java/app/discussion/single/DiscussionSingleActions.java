/*
 * Reactive callbacks for DiscussionSingleFragment, all in one Function1 whose int action picks the
 * branch. The branches re-apply the args filter, set the toolbar title from the first discussion,
 * load posts into the adapter and scroll to a target post, push permissions into pageSubject, mark
 * the selected sort button and subtitle, and react to a sheet flag. Every branch except the filter
 * ones returns Unit. The filter branches return the result of updateFilter.
 */
package app.discussion.single;

import app.ui.player.ActionRunner;
import app.ui.util.SheetViewUtils;
import app.binding.ActionBinding;
import com.ixnolor.android.application.databinding.FragmentDiscussionSingleBinding;
import com.ixnolor.android.core.application.ui.discussions.discussion_single.DiscussionPostsSort;
import com.ixnolor.android.core.application.ui.toolbar_top.ToolbarTop;
import com.ixnolor.android.core.application.util.impl.DefaultSheetView;
import discussions.post.list.DiscussionItem;
import discussions.post.list.PostListAdapter;
import discussions.post.list.PostItemData;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import surveys.ErrorLogger;

import android.widget.Button;

import java.util.Iterator;
import java.util.List;

public final class DiscussionSingleActions implements Function1 {
    /**
     * Fixed at construction. Values 0 to 6 have their own cases, and any other value takes the
     * forced-reload branch at the end.
     */
    public final int action;
    public final DiscussionSingleFragment fragment;

    public DiscussionSingleActions(DiscussionSingleFragment discussionSingleFragment, int action) {
        this.action = action;
        this.fragment = discussionSingleFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        DiscussionSingleFragment discussionSingleFragment = this.fragment;
        switch (this.action) {
            case 0:
                Unit it = (Unit) obj;
                DiscussionSingleMapper companion = DiscussionSingleFragment.Companion;
                Intrinsics.checkNotNullParameter(it, "it");
                // The pending-reload flag is consumed here: it is read once and then cleared. The
                // next emission therefore updates the filter without reloading, unless something
                // sets the flag again.
                boolean reload = discussionSingleFragment.getViewModel().state.reloadPending;
                if (reload) {
                    discussionSingleFragment.getViewModel().state.reloadPending = false;
                }
                // Passes the consumed flag, then true, then the current args filter.
                return discussionSingleFragment.updateFilter(reload, true, discussionSingleFragment.getViewModel().state.args.filter);
            case 1:
                RefreshParams refreshParams = (RefreshParams) obj;
                DiscussionSingleMapper companion2 = DiscussionSingleFragment.Companion;
                Intrinsics.checkNotNullParameter(refreshParams, "refreshParams");
                discussionSingleFragment.getClass();
                return unit;
            case 2:
                List discussions = (List) obj;
                DiscussionSingleMapper companion3 = DiscussionSingleFragment.Companion;
                Intrinsics.checkNotNullParameter(discussions, "discussions");
                ToolbarTop toolbarTop = discussionSingleFragment.getBinding().toolbar;
                // The title comes from the first item only. An empty list or a null title gives an
                // empty string, so the toolbar title is set to "" rather than keeping its old
                // value.
                DiscussionItem discussionItem = (DiscussionItem) kotlin.collections.CollectionsKt.firstOrNull(discussions);
                String str = "";
                if (discussionItem != null) {
                    String title = discussionItem.data.title;
                    if (title != null) {
                        str = title;
                    }
                }
                toolbarTop.setTitle(str);
                return unit;
            case 3:
                List items = (List) obj;
                DiscussionSingleMapper companion4 = DiscussionSingleFragment.Companion;
                Intrinsics.checkNotNullParameter(items, "it");
                PostListAdapter listViewModel = discussionSingleFragment.getListViewModel();
                Number number = discussionSingleFragment.getViewModel().state.args.targetPostId;
                listViewModel.getClass();
                // The adapter list is replaced and redrawn before the target is searched, so the
                // index found below refers to the new list.
                listViewModel.items = items;
                listViewModel.notifyDataSetChanged();
                // Scrolling happens only when the args name a target post. A null target leaves
                // the list where it is.
                if (number != null) {
                    int postId = number.intValue();
                    // Linear search for the first item whose data id equals the target. For
                    // example, ids [4, 9, 9] with target 9 give index 1. If nothing matches, the
                    // index ends as -1 and no scroll happens.
                    Iterator iterator = listViewModel.items.iterator();
                    int index = 0;
                    while (true) {
                        if (iterator.hasNext()) {
                            if (((DiscussionItem) iterator.next()).data.id == postId) {
                                break;
                            }
                            index++;
                        } else {
                            index = -1;
                            break;
                        }
                    }
                    if (index != -1) {
                        PostItemData postItemData = ((DiscussionItem) listViewModel.items.get(index)).data;
                        // Move on to the last entry of the post's group
                        if (postItemData.position + 1 < postItemData.count) {
                            // Example: an item at index 5 with position 0 of count 3, followed by
                            // its group's entries in order, steps to 6 and then 7. It stops at 7,
                            // where position + 1 equals count.
                            do {
                                index++;
                            } while (((DiscussionItem) listViewModel.items.get(index)).data.position + 1 != ((DiscussionItem) listViewModel.items.get(index)).data.count);
                        }
                        // The scroll is wrapped in an ActionRunner for the recycler view and run
                        // through runSafely. DiscussionSingleTask kind 0 scrolls to the index and
                        // then clears targetPostId, so the jump is not repeated on later list
                        // updates.
                        ErrorLogger.runSafely(new ActionRunner(discussionSingleFragment.getBinding().recyclerView, 0, new DiscussionSingleTask(discussionSingleFragment, index, 0)));
                    }
                }
                return unit;
            case 4:
                ProfileFlags permissions = (ProfileFlags) obj;
                DiscussionSingleMapper companion5 = DiscussionSingleFragment.Companion;
                Intrinsics.checkNotNullParameter(permissions, "permissions");
                discussionSingleFragment.getClass();
                // Each new ProfileFlags value is pushed into pageSubject for its subscribers.
                discussionSingleFragment.pageSubject.onNext(permissions);
                return unit;
            case 5:
                DiscussionPostsSort sort = (DiscussionPostsSort) obj;
                DiscussionSingleMapper companion6 = DiscussionSingleFragment.Companion;
                Intrinsics.checkNotNullParameter(sort, "it");
                FragmentDiscussionSingleBinding binding = discussionSingleFragment.getBinding();
                // Both sort buttons are deselected first, so only the button for the current sort
                // is left selected.
                ActionBinding actionBinding = binding.sortMenu;
                ((Button) actionBinding.badge).setSelected(false);
                ((Button) actionBinding.content).setSelected(false);
                int ordinal = sort.ordinal();
                ToolbarTop toolbarTop2 = binding.toolbar;
                ActionBinding actionBinding2 = binding.sortMenu;
                // Ordinal 0 marks badge and ordinal 1 marks content, and each passes its own fixed
                // id to K for the subtitle. A further enum constant would reach the throw below.
                if (ordinal == 0) {
                    ((Button) actionBinding2.badge).setSelected(true);
                    toolbarTop2.setSubtitle(discussionSingleFragment.K(2131887080));
                } else {
                    if (ordinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    ((Button) actionBinding2.content).setSelected(true);
                    toolbarTop2.setSubtitle(discussionSingleFragment.K(2131887076));
                }
                return unit;
            case 6:
                // True calls setUpSheet(null). False calls showSheet with false only when a sheet
                // exists. A null Boolean fails when it is unboxed.
                if ((Boolean) obj) {
                    DiscussionSingleMapper companion7 = DiscussionSingleFragment.Companion;
                    discussionSingleFragment.setUpSheet(null);
                } else {
                    DefaultSheetView defaultSheetView = discussionSingleFragment.sheetView;
                    if (defaultSheetView != null) {
                        SheetViewUtils.showSheet$default(defaultSheetView, false, null, 3);
                    }
                }
                return unit;
            default:
                Unit event = (Unit) obj;
                DiscussionSingleMapper companion8 = DiscussionSingleFragment.Companion;
                Intrinsics.checkNotNullParameter(event, "it");
                // Same as case 0, except it always reloads and leaves reloadPending untouched.
                return discussionSingleFragment.updateFilter(true, true, discussionSingleFragment.getViewModel().state.args.filter);
        }
    }
}
