/*
 * Describes a screen, keyed by a string id, that renders into the activity's activityContainer
 * view, reports no transition and supplies a fixed transition-options function. Router.navigateTo
 * skips the placeholder-fragment transaction for this type even though it is a ContainerScreen.
 */
package app.dispatch4;

import app.navigation.NamedScreenKey;
import app.screens.ContainerScreen;
import app.screens.ScreenId;
import app.search.SearchObjectFactory;

import com.ixnolor.android.application.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentScreen implements ContainerScreen {
    public final boolean getTransition;
    public final SearchObjectFactory transitionOptions;
    public final NamedScreenKey screenId;

    public FragmentScreen(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        // The id string becomes the screen key, so its name is what routers use as the fragment
        // tag and registry key.
        this.screenId = new NamedScreenKey(id);
        this.getTransition = false;
        // The same factory instance is returned by every getTransitionOptions call.
        this.transitionOptions = new SearchObjectFactory(11);
    }

    @Override
    public final boolean getTransition() {
        return this.getTransition;
    }

    @Override
    public final Function0 getTransitionOptions() {
        return this.transitionOptions;
    }

    @Override
    public final int getContainerId() {
        return R.id.activityContainer;
    }

    @Override
    public final ScreenId getId() {
        return this.screenId;
    }
}
