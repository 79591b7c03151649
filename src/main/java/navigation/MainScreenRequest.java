package navigation;

import app.navigation.ScreenRequest;
import app.screens.ContainerScreen;
import app.search.SearchObjectFactory;

import com.ixnolor.android.application.R;
import com.ixnolor.android.core.application.ui.NavigationScreens;

import kotlin.jvm.functions.Function0;

/**
 * The request that opens the main tabs: a screen that hosts the flow of its tabs in
 * R.id.main_tabs_content, so the router made for it gets a command buffer of its own and each tab
 * opens there (Router.navigateTo).
 */
public final class MainScreenRequest extends ScreenRequest implements ContainerScreen {
    public MainScreenRequest(NavigationScreens.Ids id, Function0 factory) {
        super(id, factory);
    }

    @Override
    public final int getContainerId() {
        return R.id.main_tabs_content;
    }

    @Override
    public final boolean getTransition() {
        return false;
    }

    @Override
    public final Function0 getTransitionOptions() {
        return new SearchObjectFactory(11);
    }
}
