/*
 * Callbacks that the discussion list fragment attaches to view model and UI streams, with one
 * reaction per mode. Modes 0 to 2 reapply the filter state using the sort from the view model's
 * current refresh params. Modes 3 and 4 feed the topic adapter a highlight ID and a new list. Mode
 * 5 shows or hides the toolbar's right button, and mode 6 marks the chosen sort on the buttons and
 * toolbar subtitle. Any other mode starts a two-factor step-up. They share state on the fragment,
 * namely sortOrder and the lazily created adapter.
 */
package app.discussions;

import app.binding.ContainerLayoutBinding;
import app.binding.FragmentDiscussionListBinding;
import app.callbacks.ScreenAction;
import kotlin.Lazy;
import kotlin.Unit;
import app.discussion.single.ProfileFlags;
import app.discussions2.DiscussionTopicAdapter;
import kotlin.NoWhenBranchMatchedException;
import discussion.DiscussionTopic;
import app.twofactor.stepup.StepUpCoordinator;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.widget.Button;

import com.ixnolor.android.core.application.app.settings.DiscussionListSort;
import com.ixnolor.android.core.application.ui.toolbar_top.ToolbarTop;
import com.ixnolor.android.core.application.ui.two_factor_auth.step_up.TwoFactorStepUpTriggerSource;

import java.util.List;

public final class DiscussionViewModelFunction implements Function1 {
    public final DiscussionListFragment fragment;
    public final int mode;

    public DiscussionViewModelFunction(DiscussionListFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        DiscussionListFragment fragment = this.fragment;
        switch (mode) {
            case 0: {
                Unit unit6 = (Unit) obj;
                Intrinsics.checkNotNullParameter(unit6, "it");
                // Unlike mode 1, the second flag is true and no integer is passed.
                return fragment.applyFilterState(true, true, fragment.getViewModel().state.refreshParams.sort, null);
            }
            case 1: {
                Integer n = (Integer) obj;
                // n is not null-checked and may be passed through as null.
                return fragment.applyFilterState(true, false, fragment.getViewModel().state.refreshParams.sort, n);
            }
            case 2: {

                Unit it = (Unit) obj;
                return fragment.applyFilterState(true, true, fragment.getViewModel().state.refreshParams.sort, null);
            }
            case 3: {
                RefreshParams refreshParams = (RefreshParams) obj;
                Intrinsics.checkNotNullParameter(refreshParams, "refreshParams");
                DiscussionTopicAdapter adapter = (DiscussionTopicAdapter) fragment.adapter.getValue();
                // Only stores the ID to flash; no notify call follows here, whereas mode 4 redraws
                // the adapter after replacing its items.
                adapter.highlightedTopicId = refreshParams.discussionIdToFlash;
                return unit;
            }
            case 4: {
                List<DiscussionTopic> list = (List<DiscussionTopic>) obj;
                Intrinsics.checkNotNullParameter(list, "discussions");
                Integer n2 = fragment.getViewModel().state.discussionIdToFlash;
                DiscussionTopicAdapter adapter2 = (DiscussionTopicAdapter) fragment.adapter.getValue();
                adapter2.getClass();
                // The list reference is assigned as is, and the whole adapter is redrawn with
                // notifyDataSetChanged rather than with item-level updates.
                adapter2.items = list;
                adapter2.notifyDataSetChanged();
                // Scrolls only for a positive flash ID: null maps to -1, and 0 is also skipped.
                // For example, ID 42 scrolls, while no ID does not.
                if ((n2 != null ? n2.intValue() : -1) > 0) {
                    fragment.updateScrollPosition();
                }
                return unit;
            }
            case 5: {
                ProfileFlags permissions = (ProfileFlags) obj;
                Intrinsics.checkNotNullParameter(permissions, "permissions");
                // 8 and 0 are View.GONE and View.VISIBLE, so disabled permissions hide the button
                // without keeping its space.
                fragment.getBinding().toolbar.getRightButton().setVisibility(!permissions.enabled ? 8 : 0);
                return unit;
            }
            case 6: {
                DiscussionListSort l = (DiscussionListSort) obj;
                Intrinsics.checkNotNullParameter(l, "it");
                FragmentDiscussionListBinding binding = fragment.getBinding();
                // All three buttons are cleared first, so only the one for the current sort ends
                // up selected.
                ContainerLayoutBinding sortButtons = binding.sortButtons;
                ((Button) sortButtons.actionView).setSelected(false);
                ((Button) sortButtons.bodyView).setSelected(false);
                ((Button) sortButtons.footerView).setSelected(false);
                // Ordinals 0, 1 and 2 map to the action, body and footer buttons with their
                // subtitle strings; any other ordinal throws NoWhenBranchMatchedException, so a
                // new sort constant needs its own branch here.
                int ordinal = l.ordinal();
                ToolbarTop toolbar = binding.toolbar;
                // mark the button of the chosen sort order and show it as subtitle
                if (ordinal == 0) {
                    ((Button) binding.sortButtons.actionView).setSelected(true);
                    toolbar.setSubtitle(fragment.getString(2131887080));
                } else if (ordinal == 1) {
                    ((Button) binding.sortButtons.bodyView).setSelected(true);
                    toolbar.setSubtitle(fragment.getString(2131887075));
                } else if (ordinal == 2) {
                    ((Button) binding.sortButtons.footerView).setSelected(true);
                    toolbar.setSubtitle(fragment.getString(2131887077));
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                // Compares the view model's current sort, not the argument, with the value saved
                // on the previous call; scrolling happens only when it changed, and the sort is
                // then saved for the next comparison.
                if (fragment.sortOrder != fragment.getViewModel().state.refreshParams.sort) {
                    fragment.updateScrollPosition();
                }
                fragment.sortOrder = fragment.getViewModel().state.refreshParams.sort;
                return unit;
            }
            default: {
                Unit unit7 = (Unit) obj;
                Intrinsics.checkNotNullParameter(unit7, "it");
                // snackbarHelper is cast to Lazy and yields the StepUpCoordinator here.
                StepUpCoordinator stepUpCoordinator = (StepUpCoordinator) ((Lazy) fragment.snackbarHelper).getValue();
                // The step-up is tagged with the discussions-sync trigger source, and a
                // ScreenAction holding this fragment is passed along with it.
                stepUpCoordinator.requestStepUp(TwoFactorStepUpTriggerSource.discussionsSync, new ScreenAction(5, fragment));
                return unit;
            }
        }
    }
}
