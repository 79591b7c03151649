/*
 * Handles three kinds of events for the discussion list view model, chosen by mode. Mode 0 takes
 * new refresh parameters, stores them in the view model state, saves their sort in the settings
 * store and emits that sort on sortSubject. Mode 1 navigates to the single-discussion screen for a
 * topic, and any other mode navigates to the discussion edit screen.
 */
package app.discussions;

import kotlin.Unit;
import discussion.DiscussionTopic;
import app.navigation.ScreenRequest;
import app.screens.ScreenFactory;
import app.search.SearchObjectFactory;
import settings.AppSettingsStore;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import com.ixnolor.android.core.application.app.settings.DiscussionListSort;
import com.ixnolor.android.core.application.ui.NavigationScreens;

public final class DiscussionEventHandler implements Function1 {

    public final DiscussionListViewModel owner;
    public final int mode;

    public DiscussionEventHandler(DiscussionListViewModel owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0: {
                RefreshParams refreshParams = (RefreshParams) obj;
                Intrinsics.checkNotNullParameter(refreshParams, "it");
                DiscussionListViewModel viewModel = owner;

                viewModel.state.getClass();
                // The params must be stored here first, because the sort emitted below is read
                // back from state rather than from the argument.
                viewModel.state.refreshParams = refreshParams;

                DiscussionListSort sort = refreshParams.sort;
                AppSettingsStore settingsManager = (AppSettingsStore) viewModel.settingsManager;
                settingsManager.getClass();
                Intrinsics.checkNotNullParameter(sort, "value");
                // Stores the sort's enum constant name together with the settings key, so the
                // chosen sort is kept in the settings store.
                settingsManager.keyValueStore.put(sort.name(), "settings.discussion_list_sort");
                DiscussionListSort sort2 = viewModel.state.refreshParams.sort;
                // Emitting only after state and settings are updated means subscribers of
                // sortSubject see a sort that is already stored in both.
                viewModel.sortSubject.onNext(sort2);
                return Unit.INSTANCE;
            }
            case 1: {
                DiscussionTopic discussion = (DiscussionTopic) obj;
                Intrinsics.checkNotNullParameter(discussion, "discussion");
                DiscussionListViewModel viewModel2 = owner;

                // The topic is passed to the ScreenFactory together with selector 4, so the target
                // screen is built for this discussion.
                viewModel2.router.navigateTo(new ScreenRequest(NavigationScreens.Ids.DISCUSSION_SINGLE, new ScreenFactory(4, discussion)));
                // Unlike the other modes, this returns the topic itself rather than Unit.
                return discussion;
            }
            default: {
                Unit it = (Unit) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                DiscussionListViewModel viewModel3 = owner;

                // The Unit argument carries no data; only the navigation to the edit screen
                // matters here.
                viewModel3.router.navigateTo(new ScreenRequest(NavigationScreens.Ids.DISCUSSION_EDIT, new SearchObjectFactory(18)));

                return Unit.INSTANCE;

            }
        }
    }
}
